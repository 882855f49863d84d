/*
 * Declares the callbacks a builder question form's UI reports: a change and a focus callback for
 * each text field, plus submit, close and three legal-link clicks, each handled by the
 * implementer.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.viewModels

interface BuilderAaqFormUiHandler {

    /**
     * optionSelected defaults to null so callers can pass only the text; overrides cannot
     * redeclare it and use this default.
     */
    fun onMessageChange(message: String, optionSelected: Int? = null)
    fun onMessageFocus(isFocused: Boolean)

    fun onFirstNameChange(newValue: String)
    fun onFirstNameFocus(isFocused: Boolean)

    fun onLastNameChange(newValue: String)
    fun onLastNameFocus(isFocused: Boolean)

    fun onEmailChange(newValue: String)
    fun onEmailFocus(isFocused: Boolean)

    fun onPhoneChange(newValue: String)
    fun onPhoneFocus(isFocused: Boolean)

    fun onSubmitClick()

    fun onRedfinPrivacyPolicyClick()
    fun onZillowPrivacyPolicyClick()
    fun onRedfinTermsOfUseClick()

    fun onClose()
}
