/*
 * Implements the sign-in passcode handler with every callback doing nothing, so callers get a
 * handler that ignores all passcode screen input.
 */
package com.garraro.android.core.viewmodel

object TrivialSignInPasscodeScreenUiHandler : SignInPasscodeUiHandler {
    override fun onContinue() {
        // no-op
    }

    override fun onBackPressed() {
        // no-op
    }

    override fun onPrivacyClick() {
        // no-op
    }

    override fun onTermsClick() {
        // no-op
    }

    override fun onPasscodeChange(passcode: String) {
        // no-op
    }

    override fun onPasswordCTAClick(hasPasswordSet: Boolean) {
        // no-op
    }
}
