package com.garraro.android.core.net.retrofit

/**
 * Body of the sign-in passcode email request.
 */
data class SendOtpRequest(val email: String)
