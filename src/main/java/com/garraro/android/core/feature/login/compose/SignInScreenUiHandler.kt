/*
 * Declares the callbacks a sign-in screen raises for button clicks, email and password edits,
 * links and back navigation; each implementation decides what they do.
 */
package com.garraro.android.core.feature.login.compose

/**
 * Handles user interactions on the sign-in screen.
 */
public interface SignInScreenUiHandler {
    public fun onCtaClick()
    public fun onFacebookClick()
    public fun onGoogleClick()
    public fun onOTPCtaClick()
    public fun onForgotPasswordClick()
    public fun onEmailChange(email: String)
    public fun onPasswordChange(password: String)
    public fun onBackPressed()
    public fun onTermsClick()
    public fun onPrivacyClick()
}
