/*
 * Implements every sign-in callback as an empty body, giving a handler that ignores all user
 * input.
 */
package com.garraro.android.core.feature.login.compose

/**
 * As a stateless object, this single instance can be shared by any number of screens.
 */
public object TrivialSignInScreenUiHandler : SignInScreenUiHandler {
    override fun onCtaClick() {}
    override fun onFacebookClick() {}
    override fun onGoogleClick() {}
    override fun onOTPCtaClick() {}
    override fun onForgotPasswordClick() {}
    override fun onEmailChange(email: String) {}
    override fun onPasswordChange(password: String) {}
    override fun onBackPressed() {}
    override fun onTermsClick() {}
    override fun onPrivacyClick() {}
}
