/*
 * Holds the registration screen's header and button string resources, the typed email, whether its
 * error shows, and whether the Facebook button appears.
 */
package com.garraro.android.core.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.R

data class UnifiedRegistrationScreenState(
    // header
    @StringRes val headerTextId: Int = R.string.unified_registration_copy,

    // form
    val email: String = "",
    val displayEmailError: Boolean = false,

    // cta buttons
    val displayFacebookButton: Boolean = true,

    // main cta
    @StringRes val buttonTextId: Int = R.string.app_onboarding_login_continue_with_email
)
