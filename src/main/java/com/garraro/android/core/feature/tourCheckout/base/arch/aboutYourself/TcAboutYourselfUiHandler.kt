/*
 * Lists the callbacks that the about-yourself screen fires for field edits, focus changes, the
 * agent-question choice, the legal links, error dismissal and the call-to-action. It also provides
 * an instance that does nothing.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.aboutYourself

interface TcAboutYourselfUiHandler {

    fun onErrorDismiss()
    fun onFirstNameChange(firstName: String)
    fun onLastNameChange(lastName: String)
    fun onEmailAddressChange(email: String)
    fun onPhoneNumberChange(phoneNumber: String)
    /**
     * Each focus callback receives the focus state as a Boolean rather than being called only when
     * a field gains focus.
     */
    fun onFirstNameFocus(hasFocus: Boolean)
    fun onLastNameFocus(hasFocus: Boolean)
    fun onEmailAddressFocus(hasFocus: Boolean)
    fun onPhoneNumberFocus(hasFocus: Boolean)
    fun onResetDisplayFieldErrors()
    /**
     * This receives one option in the same Pair<Boolean, String> shape as the state's
     * hasAgentValueLabelList, together with its index.
     */
    fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int)
    fun onPrivacyPolicyClick()
    fun onTermsOfUseClick()
    fun onCtaClick()

    companion object {
        // Every method here does nothing, so this handler can be passed wherever one is required
        // but the events should be ignored.
        val trivial = object : TcAboutYourselfUiHandler {

            override fun onErrorDismiss() {}
            override fun onFirstNameChange(firstName: String) {}
            override fun onLastNameChange(lastName: String) {}
            override fun onEmailAddressChange(email: String) {}
            override fun onPhoneNumberChange(phoneNumber: String) {}
            override fun onFirstNameFocus(hasFocus: Boolean) {}
            override fun onLastNameFocus(hasFocus: Boolean) {}
            override fun onEmailAddressFocus(hasFocus: Boolean) {}
            override fun onPhoneNumberFocus(hasFocus: Boolean) {}
            override fun onResetDisplayFieldErrors() {}
            override fun onAgentQuestionSelected(
                agentSelected: Pair<Boolean, String>,
                index: Int,
            ) {}

            override fun onPrivacyPolicyClick() {}
            override fun onTermsOfUseClick() {}
            override fun onCtaClick() {}
        }
    }
}
