/*
 * Supplies a handler whose every callback does nothing, for places that need a
 * BuilderAaqFormUiHandler without reacting to input; JvmName fixes the Java class name for these
 * top-level declarations.
 */
@file:JvmName("BuilderAaqFormUiHandlerKt")

package com.garraro.android.core.feature.ldp.builderAaqForm.viewModels

/**
 * One shared object: each override ignores its arguments and returns Unit, so calls change no
 * state.
 */
val trivialBuilderAaqFormUiHandler = object : BuilderAaqFormUiHandler {

    override fun onMessageChange(message: String,optionSelected: Int?) { }
    override fun onMessageFocus(isFocused: Boolean) { }

    override fun onFirstNameChange(newValue: String) { }
    override fun onFirstNameFocus(isFocused: Boolean) { }

    override fun onLastNameChange(newValue: String) { }
    override fun onLastNameFocus(isFocused: Boolean) { }

    override fun onEmailChange(newValue: String) { }
    override fun onEmailFocus(isFocused: Boolean) { }

    override fun onPhoneChange(newValue: String) { }
    override fun onPhoneFocus(isFocused: Boolean) { }

    override fun onSubmitClick() { }

    override fun onRedfinPrivacyPolicyClick() { }
    override fun onZillowPrivacyPolicyClick() { }
    override fun onRedfinTermsOfUseClick() { }

    override fun onClose() { }
}
