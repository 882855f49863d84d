/*
 * Lists the callbacks a login screen sends for text edits, social and email sign-in buttons,
 * password recovery, and the privacy and terms links.
 */
package com.garraro.android.core.fragment.apponboarding

interface AppOnboardingLoginUiHandler {
    fun onEmailChange(email: String)
    fun onPasswordChange(password: String)
    fun onGoogleClick()
    fun onFacebookClick()
    fun onForgotPasswordClick()
    fun onCtaClick()
    fun onPrivacyClick()
    fun onTermsClick()
}
