package com.garraro.android.core.net.retrofit

/**
 * Result of a password login made to enable MFA: the token handed on to the one-time-passcode step.
 */
data class LoginForMfaResult(val token: String)
