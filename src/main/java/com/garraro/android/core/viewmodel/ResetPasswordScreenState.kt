/*
 * Immutable state for the forgot-password screen: the email input and its error flag, visibility
 * and editability switches, and string resource ids for the header, button, dialog and disclaimer.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.R

/**
 * Defaults give an empty, editable, error-free email field with the dialog hidden; each Int field
 * holds an R.string id.
 */
data class ResetPasswordScreenState(
    val isOtpEnabled: Boolean = false,
    val showEmail: Boolean = true,
    val canEditEmail: Boolean = true,
    val email: String = "",
    val displayEmailError: Boolean = false,
    val headerTitle: Int = R.string.bp_forgot_password_header,
    val headerDescription: Int = R.string.bp_forgot_password_description,
    val sendPasswordResetCta: Int = R.string.bp_forgot_password_reset_cta,
    val showDialog: Boolean = false,
    val dialogTitle: Int = R.string.bp_forgot_password_reset_sent,
    val dialogMessage: Int = R.string.bp_forgot_password_check_inbox,
    val dialogTargetEmail: String = "",
    val disclaimerTextId: Int = R.string.app_onboarding_login_disclaimer,
    val showTopAppBar: Boolean = true,
)
