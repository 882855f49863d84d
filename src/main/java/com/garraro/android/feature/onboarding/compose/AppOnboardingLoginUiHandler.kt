/*
 * Declares the callbacks a login screen invokes for field edits, sign-in buttons, password
 * recovery and one-time-code entry.
 */
package com.garraro.android.feature.onboarding.compose

interface AppOnboardingLoginUiHandler {
    fun onEmailChange(email: String)
    fun onPasswordChange(password: String)
    fun onCtaClick()
    fun onGoogleClick()
    fun onFacebookClick()
    fun onForgotPasswordClick()
    fun onOtpClick()

    /**
     * Callbacks for the terms and privacy links.
     */
    fun onTermsClick()
    fun onPrivacyClick()
}
