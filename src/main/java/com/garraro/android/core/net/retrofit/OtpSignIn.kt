/*
 * The request body for passcode sign-in: an email and a numeric passcode.
 */
package com.garraro.android.core.net.retrofit

data class OtpSignIn(
    val email: String,
    val passcode: Int
)
