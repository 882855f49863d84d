/*
 * Lists the callbacks the about-yourself contact form calls when the user acts: each field's text
 * and focus changes, the CTA, the terms and privacy links, error dismissal and reset, and the
 * agent question. The companion's trivial instance implements every callback as a no-op. It fits
 * any place that needs a handler but should not react to input.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself

interface KtcAboutYourselfUiHandler {
    fun onCtaClick()
    fun onResetDisplayFieldErrors()
    fun onTermsOfUseClick()
    fun onPrivacyPolicyClick()
    fun onFirstNameChange(firstName: String)
    fun onLastNameChange(lastName: String)
    fun onEmailAddressChange(email: String)
    fun onPhoneNumberChange(phoneNumber: String)
    fun onFirstNameFocus(hasFocus: Boolean)
    fun onLastNameFocus(hasFocus: Boolean)
    fun onEmailAddressFocus(hasFocus: Boolean)
    fun onPhoneNumberFocus(hasFocus: Boolean)
    fun onErrorDismiss()
    /**
     * The chosen answer arrives as a Boolean and String pair, together with its index in the
     * options.
     */
    fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int)

    companion object {
        // Every override returns Unit and touches no state, so any call on this shared object has
        // no effect.
        val trivial = object : KtcAboutYourselfUiHandler {
            override fun onCtaClick() = Unit
            override fun onResetDisplayFieldErrors() = Unit
            override fun onTermsOfUseClick() = Unit
            override fun onPrivacyPolicyClick() = Unit
            override fun onFirstNameChange(firstName: String) = Unit
            override fun onLastNameChange(lastName: String) = Unit
            override fun onEmailAddressChange(email: String) = Unit
            override fun onPhoneNumberChange(phoneNumber: String) = Unit
            override fun onFirstNameFocus(hasFocus: Boolean) = Unit
            override fun onLastNameFocus(hasFocus: Boolean) = Unit
            override fun onEmailAddressFocus(hasFocus: Boolean) = Unit
            override fun onPhoneNumberFocus(hasFocus: Boolean) = Unit
            override fun onErrorDismiss() = Unit
            override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int) = Unit
        }
    }
}
