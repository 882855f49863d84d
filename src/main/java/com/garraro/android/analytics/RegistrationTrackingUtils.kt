/*
 * Maps a sign-in authority to its click target. Only GOOGLE and FACEBOOK have a target; any other
 * authority returns null.
 */
package com.garraro.android.analytics

import com.garraro.android.core.analytics.RegistrationAuthority
fun getSocialLoginGAEventTarget(registrationAuthority: RegistrationAuthority): String? =
    when (registrationAuthority) {
        RegistrationAuthority.GOOGLE -> "google_plus_sign_in_button"
        RegistrationAuthority.FACEBOOK -> "facebook_sign_in_button"
        else -> null
    }
