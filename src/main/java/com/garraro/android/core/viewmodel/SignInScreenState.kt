/*
 * Immutable snapshot of the sign-in form: field text, error flags, string resource ids for the
 * header, message and disclaimer, and visibility toggles. The defaults describe an empty, editable
 * form with social options shown and the CTA enabled, and SignInViewModel replaces it through
 * copy.
 */
package com.garraro.android.core.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.R

data class SignInScreenState(
    val isOtpEnabled: Boolean = false, // default is false
    @StringRes val headerId: Int = R.string.bp_signin_nudge_header,
    val showSignInMessage: Boolean = false,
    @StringRes val signInMessageId: Int = R.string.sign_in_reauth_message,
    val email: String = "",
    val canEditEmail: Boolean = true,
    val displayEmailError: Boolean = false,
    val password: String = "",
    val displayPasswordError: Boolean = false,
    val displayGeneralError: Boolean = false,
    val displayFacebookButton: Boolean = true, // default is true
    val generalError: String = "",
    val isCtaEnabled: Boolean = true,
    val showSocialSignIn: Boolean = true,
    @StringRes val disclaimerId: Int = R.string.app_onboarding_login_disclaimer,
    val showTopAppBar: Boolean = true,
)
