/*
 * Declares the events the about-yourself form sends upward: focus changes and text edits for each
 * of the four fields, the button and error actions, the two legal-link taps, and agent-question
 * choices. The companion's trivial instance implements every callback as a no-op, so it can fill
 * any slot that needs a handler when no reaction is wanted.
 */
package com.garraro.android.feature.tourCheckout.base.arch.aboutYourself

interface TcAboutYourselfUiHandler {
    fun onFirstNameFocus(hasFocus: Boolean)
    fun onLastNameFocus(hasFocus: Boolean)
    fun onEmailAddressFocus(hasFocus: Boolean)
    fun onPhoneNumberFocus(hasFocus: Boolean)

    fun onFirstNameChange(firstName: String)
    fun onLastNameChange(lastName: String)
    fun onEmailAddressChange(email: String)
    fun onPhoneNumberChange(phoneNumber: String)

    fun onResetDisplayFieldErrors()
    fun onCtaClick()
    fun onErrorDismiss()

    fun onPrivacyPolicyClick()
    fun onTermsOfUseClick()

    /**
     * Receives the chosen option together with its position, matching the element and index shapes
     * the state exposes.
     */
    fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int)

    companion object {
        val trivial = object : TcAboutYourselfUiHandler {
            override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int) {}
            override fun onCtaClick() {}
            override fun onEmailAddressChange(email: String) {}
            override fun onEmailAddressFocus(hasFocus: Boolean) {}
            override fun onErrorDismiss() {}
            override fun onFirstNameChange(firstName: String) {}
            override fun onFirstNameFocus(hasFocus: Boolean) {}
            override fun onLastNameChange(lastName: String) {}
            override fun onLastNameFocus(hasFocus: Boolean) {}
            override fun onPhoneNumberChange(phoneNumber: String) {}
            override fun onPhoneNumberFocus(hasFocus: Boolean) {}
            override fun onPrivacyPolicyClick() {}
            override fun onResetDisplayFieldErrors() {}
            override fun onTermsOfUseClick() {}
        }
    }
}
