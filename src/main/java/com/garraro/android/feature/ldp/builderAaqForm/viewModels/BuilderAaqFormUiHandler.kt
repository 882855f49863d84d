/*
 * Declares the callbacks the builder question form UI raises for field edits, focus changes,
 * submission, legal-link taps and closing, so the screen never depends on what handles them.
 */
package com.garraro.android.feature.ldp.builderAaqForm.viewModels

interface BuilderAaqFormUiHandler {
    fun onFirstNameChange(newValue: String)
    fun onLastNameChange(newValue: String)
    fun onEmailChange(newValue: String)
    fun onPhoneChange(newValue: String)
    /**
     * optionSelected defaults to null, so callers that only edit the text need not pass a choice.
     */
    fun onMessageChange(message: String, optionSelected: Int? = null)
    fun onFirstNameFocus(isFocused: Boolean)
    fun onLastNameFocus(isFocused: Boolean)
    fun onEmailFocus(isFocused: Boolean)
    fun onPhoneFocus(isFocused: Boolean)
    fun onMessageFocus(isFocused: Boolean)
    fun onSubmitClick()
    fun onRedfinTermsOfUseClick()
    fun onRedfinPrivacyPolicyClick()
    fun onZillowPrivacyPolicyClick()
    fun onClose()
}
