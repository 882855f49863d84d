/*
 * Holds the immutable UI state for the sign-in passcode screen. The defaults describe the first
 * screen: no errors, not loading, a six-character passcode limit and the set-a-password CTA shown.
 * A new state is made by copying with only the changed fields.
 */
package com.garraro.android.core.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.R

data class SignInPasscodeScreenState(
    val email: String = "",
    val passcode: String = "",
    val displayAttemptInfo: Boolean = false,
    val displayRemainingAttemptsText: String = "",
    val displayPasscodeError: Boolean = false,
    val hasPasswordSet: Boolean = false,
    val isLoading: Boolean = false,
    val displayGeneralError: Boolean = false,
    val maxPasscodeLength: Int = 6,
    val showSetAPasswordCta: Boolean = true,
    @StringRes val passwordCtaString: Int = R.string.otp_set_password,
    @StringRes val otpError: Int = R.string.otp_code_error,
    @StringRes val headerTitle: Int = R.string.bp_signin_nudge_header,
    @StringRes val headerDescription: Int = R.string.otp_header,
    @StringRes val continueCTA: Int = R.string.fast_forms_continue,
    val showTopAppBar: Boolean = true,
    val passcodeExpired: Boolean = false
)
