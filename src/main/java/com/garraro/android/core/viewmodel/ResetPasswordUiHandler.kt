/*
 * Callbacks a reset-password UI calls for each user action.
 */
package com.garraro.android.core.viewmodel

interface ResetPasswordUiHandler {
    fun onOTPCtaClick()
    fun onResetPasswordClick()
    fun onDismissDialog()
    fun onEmailChange(email: String)
    fun onBackPressed()
    fun onTermsClick()
    fun onPrivacyClick()
}
