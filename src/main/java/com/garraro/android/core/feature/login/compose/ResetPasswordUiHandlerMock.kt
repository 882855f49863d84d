/*
 * Stands in for the view model so that ResetPasswordScreen previews can compose without one.
 */
package com.garraro.android.core.feature.login.compose

import com.garraro.android.core.viewmodel.ResetPasswordUiHandler

/**
 * Handler for the ResetPasswordScreen previews: every action is ignored.
 */
internal class ResetPasswordUiHandlerMock : ResetPasswordUiHandler {
    override fun onOTPCtaClick() {}
    override fun onResetPasswordClick() {}
    override fun onDismissDialog() {}
    /**
     * The typed email is dropped and nothing is stored.
     */
    override fun onEmailChange(email: String) {}
    override fun onBackPressed() {}
    override fun onTermsClick() {}
    override fun onPrivacyClick() {}
}
