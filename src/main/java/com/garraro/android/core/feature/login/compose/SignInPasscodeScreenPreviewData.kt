/*
 * Three preview states built from one base. The other two copy it, so each keeps the base email
 * and changes only its passcode and error fields.
 */
package com.garraro.android.core.feature.login.compose

import com.garraro.android.core.viewmodel.SignInPasscodeScreenState
import com.garraro.android.core.viewmodel.SignInPasscodeUiHandler

/**
 * Fixed states and a do-nothing handler for the SignInPasscodeScreen previews.
 */
internal val SignInPasscodeScreenPreviewState = SignInPasscodeScreenState(email = "someone@example.com")

/**
 * Adds a six-digit passcode and turns on both the passcode error and the attempt info.
 */
internal val SignInPasscodeScreenWithPasscodeErrorPreviewState = SignInPasscodeScreenPreviewState.copy(
    passcode = "123456",
    displayPasscodeError = true,
    displayAttemptInfo = true,
)

/**
 * Only the general error flag is set; the passcode keeps the state's default.
 */
internal val SignInPasscodeScreenWithGeneralErrorPreviewState = SignInPasscodeScreenPreviewState.copy(
    displayGeneralError = true,
)

/**
 * An object, so all previews share a single handler.
 */
internal object SignInPasscodeUiHandlerPreview : SignInPasscodeUiHandler {
    override fun onTermsClick() {}
    override fun onPrivacyClick() {}
    override fun onPasscodeChange(passcode: String) {}
    override fun onContinue() {}
    override fun onBackPressed() {}
    override fun onPasswordCTAClick(hasPasswordSet: Boolean) {}
}
