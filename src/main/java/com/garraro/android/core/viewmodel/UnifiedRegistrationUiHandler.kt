/*
 * Declares the callbacks a unified registration screen sends: email edits, the main
 * call-to-action, Facebook and Google sign-in, back navigation, and the privacy and terms links;
 * NO_OP gives an implementation that ignores them all.
 */
package com.garraro.android.core.viewmodel

interface UnifiedRegistrationUiHandler {

    fun onEmailChange(email: String)

    fun onCtaClick()

    fun onFacebookClick()

    fun onGoogleClick()

    fun onBackPressed()

    fun onPrivacyClick()

    fun onTermsClick()

    companion object {
        /** Ignores every action; for previews and places where events don't matter. */
        val NO_OP = object : UnifiedRegistrationUiHandler {
            override fun onEmailChange(email: String) {}
            override fun onCtaClick() {}
            override fun onFacebookClick() {}
            override fun onGoogleClick() {}
            override fun onBackPressed() {}
            override fun onPrivacyClick() {}
            override fun onTermsClick() {}
        }
    }
}
