/*
 * Maps a registration authority to the click target of its social sign-in button: Google and
 * Facebook each get a fixed string, and any other authority gets null.
 */
@file:JvmName("RegistrationTrackingUtilsKt")

package com.garraro.android.core.analytics

fun getSocialLoginGAEventTarget(registrationAuthority: RegistrationAuthority): String? {
    return when (registrationAuthority) {
        RegistrationAuthority.GOOGLE -> "google_plus_sign_in_button"
        RegistrationAuthority.FACEBOOK -> "facebook_sign_in_button"
        else -> null
    }
}
