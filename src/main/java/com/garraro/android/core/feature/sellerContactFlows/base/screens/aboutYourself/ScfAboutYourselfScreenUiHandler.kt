/*
 * Defines the callbacks through which the screen reports text input, focus, navigation, clicks,
 * tracking and dialog dismissal, with a do-nothing implementation in the companion. Each of the
 * four text fields has a pair of callbacks: one receives the field's new text, the other whether
 * the field now has focus. Every other callback takes no arguments except the disclaimer click,
 * which receives link text.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

interface ScfAboutYourselfScreenUiHandler {
    fun onFirstNameChange(firstName: String)

    fun onFirstNameFocus(hasFocus: Boolean)

    fun onLastNameChange(lastName: String)

    fun onLastNameFocus(hasFocus: Boolean)

    fun onEmailChange(email: String)

    fun onEmailFocus(hasFocus: Boolean)

    fun onPhoneChange(phone: String)

    fun onPhoneFocus(hasFocus: Boolean)

    fun onBack()

    fun onCtaClicked()

    fun trackScreenImpression()

    fun trackBackClick()

    /**
     * The clicked link is identified only by its text, so implementations must tell links apart by
     * that string.
     */
    fun onDisclaimerClick(linkText: String)

    fun onHaveWeMetChangeEmailClick()

    fun onHaveWeMetSignInClick()

    fun onDismissHaveWeMet()

    fun onDismissDialogs()

    fun resetDisplayFieldErrors()

    companion object {
        // No-op handler, used for previews
        val trivial: ScfAboutYourselfScreenUiHandler = object : ScfAboutYourselfScreenUiHandler {
            override fun onFirstNameChange(firstName: String) {
            }

            override fun onFirstNameFocus(hasFocus: Boolean) {
            }

            override fun onLastNameChange(lastName: String) {
            }

            override fun onLastNameFocus(hasFocus: Boolean) {
            }

            override fun onEmailChange(email: String) {
            }

            override fun onEmailFocus(hasFocus: Boolean) {
            }

            override fun onPhoneChange(phone: String) {
            }

            override fun onPhoneFocus(hasFocus: Boolean) {
            }

            override fun onBack() {
            }

            override fun onCtaClicked() {
            }

            override fun trackScreenImpression() {
            }

            override fun trackBackClick() {
            }

            override fun onDisclaimerClick(linkText: String) {
            }

            override fun onHaveWeMetChangeEmailClick() {
            }

            override fun onHaveWeMetSignInClick() {
            }

            override fun onDismissHaveWeMet() {
            }

            override fun onDismissDialogs() {
            }

            override fun resetDisplayFieldErrors() {
            }
        }
    }
}
