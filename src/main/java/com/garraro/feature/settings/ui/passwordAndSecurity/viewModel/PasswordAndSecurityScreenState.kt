/*
 * Immutable state of the password and security screen; the dialog starts hidden, with title and
 * message defaulting to the reset-password email strings.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel

import com.garraro.android.core.R

data class PasswordAndSecurityScreenState(
    val isFacebookLogin: Boolean = false,
    val isGoogleLogin: Boolean = false,
    val hasPassword: Boolean = false,
    val isMfaEnabled: Boolean = false,
    val isMfaRequired: Boolean = false,
    val showDialog: Boolean = false,
    val dialogTitle: Int = R.string.reset_password_email_header,
    val dialogMessage: Int = R.string.reset_password_email_message,
)
