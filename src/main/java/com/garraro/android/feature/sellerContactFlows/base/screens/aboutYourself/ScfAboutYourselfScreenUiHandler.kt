/*
 * Declares the callbacks a contact-details screen sends to whatever drives it: text and focus
 * changes for the first name, last name, email and phone fields, the call-to-action, back
 * navigation, dialog dismissal, disclaimer link taps and the three have-we-met actions. The
 * companion's trivial instance provides a handler that ignores every event.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

interface ScfAboutYourselfScreenUiHandler {
    fun trackScreenImpression()

    fun trackBackClick()

    fun onFirstNameChange(firstName: String)

    /**
     * The Boolean reports whether the field now holds focus; each focus callback is separate from
     * its change callback, so edits and focus moves arrive as distinct events.
     */
    fun onFirstNameFocus(hasFocus: Boolean)

    fun onLastNameChange(lastName: String)

    fun onLastNameFocus(hasFocus: Boolean)

    fun onEmailChange(email: String)

    fun onEmailFocus(hasFocus: Boolean)

    fun onPhoneChange(phone: String)

    fun onPhoneFocus(hasFocus: Boolean)

    fun onCtaClicked()

    fun onBack()

    fun onDismissDialogs()

    fun resetDisplayFieldErrors()

    /**
     * Passes the tapped link's text, so one callback can tell apart several links in the
     * disclaimer.
     */
    fun onDisclaimerClick(linkText: String)
    fun onDismissHaveWeMet()
    fun onHaveWeMetChangeEmailClick()
    fun onHaveWeMetSignInClick()

    companion object {
        // Every override has an empty body, so any call on this object has no effect.
        val trivial =
            object : ScfAboutYourselfScreenUiHandler {
                override fun trackScreenImpression() {}

                override fun trackBackClick() {}

                override fun onFirstNameChange(firstName: String) {}

                override fun onFirstNameFocus(hasFocus: Boolean) {}

                override fun onLastNameChange(lastName: String) {}

                override fun onLastNameFocus(hasFocus: Boolean) {}

                override fun onEmailChange(email: String) {}

                override fun onEmailFocus(hasFocus: Boolean) {}

                override fun onPhoneChange(phone: String) {}

                override fun onPhoneFocus(hasFocus: Boolean) {}

                override fun onCtaClicked() {}

                override fun onBack() {}

                override fun onDismissDialogs() {}

                override fun resetDisplayFieldErrors() {}

                override fun onDisclaimerClick(linkText: String) {}
                override fun onDismissHaveWeMet() {}
                override fun onHaveWeMetChangeEmailClick() {}
                override fun onHaveWeMetSignInClick() {}
            }
    }
}
