/*
 * Holds the login screen's state: entered credentials, which fields and errors show, and the
 * call-to-action button's enabled, loading and label state.
 */
package com.garraro.android.feature.onboarding.compose

import androidx.annotation.StringRes

/**
 * Six values have no defaults and must be passed: email, displayEmailError, password,
 * displayPassword, isCtaEnabled and buttonTextId.
 */
data class AppOnboardingLoginScreenState(
    val isOTPEnable : Boolean = false,
    val email: String,
    val displayEmailError: Boolean,
    val password: String,
    val displayPassword: Boolean,
    val displayFacebookButton: Boolean = true,
    val isCtaEnabled: Boolean,
    val isCtaLoading: Boolean = false,
    val displayGeneralError: Boolean = false,
    val generalError: String = "",
    @StringRes val buttonTextId: Int
)
