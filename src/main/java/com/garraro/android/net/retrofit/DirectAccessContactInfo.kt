/*
 * Holds contact details for a direct access registration. The phone may be null, and the platform
 * defaults to Android.
 */
package com.garraro.android.net.retrofit

data class DirectAccessContactInfo(
    val signIdentifier: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val registrationPlatform: String = "Android"
)
