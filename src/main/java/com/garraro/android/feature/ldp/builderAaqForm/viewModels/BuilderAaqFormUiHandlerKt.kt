/*
 * Provides a handler whose every callback does nothing, for places that need a
 * BuilderAaqFormUiHandler but no reaction. The JvmName annotation fixes the name of the Java class
 * that holds this top-level value.
 */
@file:JvmName("BuilderAaqFormUiHandlerKt")

package com.garraro.android.feature.ldp.builderAaqForm.viewModels

val trivialBuilderAaqFormUiHandler = object : BuilderAaqFormUiHandler {
    override fun onFirstNameChange(newValue: String) {}
    override fun onLastNameChange(newValue: String) {}
    override fun onEmailChange(newValue: String) {}
    override fun onPhoneChange(newValue: String) {}
    // Overrides cannot restate default values, so this one keeps the interface's null default for
    // optionSelected.
    override fun onMessageChange(message: String, optionSelected: Int?) {}
    override fun onFirstNameFocus(isFocused: Boolean) {}
    override fun onLastNameFocus(isFocused: Boolean) {}
    override fun onEmailFocus(isFocused: Boolean) {}
    override fun onPhoneFocus(isFocused: Boolean) {}
    override fun onMessageFocus(isFocused: Boolean) {}
    override fun onSubmitClick() {}
    override fun onRedfinTermsOfUseClick() {}
    override fun onRedfinPrivacyPolicyClick() {}
    override fun onZillowPrivacyPolicyClick() {}
    override fun onClose() {}
}
