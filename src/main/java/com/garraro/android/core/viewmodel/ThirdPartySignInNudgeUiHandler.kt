/*
 * Declares the actions a third-party sign-in nudge screen hands to its implementer.
 */
package com.garraro.android.core.viewmodel

interface ThirdPartySignInNudgeUiHandler {
    fun onBackPressed()
    fun onFacebookClick()
    fun onGoogleClick()
    fun signInWithEmail()
    fun onPrivacyClick()
    fun onTermsClick()
}
