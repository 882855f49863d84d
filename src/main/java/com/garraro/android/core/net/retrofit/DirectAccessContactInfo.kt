/*
 * Contact details for registration; phone may be null and the platform defaults to Android.
 */
package com.garraro.android.core.net.retrofit

data class DirectAccessContactInfo(
    val signIdentifier: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val registrationPlatform: String = "Android",
)
