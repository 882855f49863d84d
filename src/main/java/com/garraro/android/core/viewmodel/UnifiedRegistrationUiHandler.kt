package com.garraro.android.core.viewmodel

/**
 * The unified registration screen reports each user action through one of these callbacks.
 */
interface UnifiedRegistrationUiHandler {

    fun onEmailChange(email: String)

    fun onCtaClick()

    fun onFacebookClick()

    fun onGoogleClick()

    fun onBackPressed()

    fun onPrivacyClick()

    fun onTermsClick()

}
