/*
 * The result of a passcode sign-in, holding two independent boolean flags.
 */
package com.garraro.android.core.net.retrofit

data class OtpResult(
    val isLoggedIn: Boolean,
    val hasValidPasscode: Boolean
)
