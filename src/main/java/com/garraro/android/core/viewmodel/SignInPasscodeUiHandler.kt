/*
 * Callbacks the passcode screen invokes for user actions, such as passcode edits and button taps.
 */
package com.garraro.android.core.viewmodel

interface SignInPasscodeUiHandler {
    fun onTermsClick()
    fun onPrivacyClick()
    fun onPasscodeChange(passcode: String)
    fun onContinue()
    fun onBackPressed()
    fun onPasswordCTAClick(hasPasswordSet: Boolean)
}
