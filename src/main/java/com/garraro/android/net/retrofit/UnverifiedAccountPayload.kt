package com.garraro.android.net.retrofit

/**
 * The server's answer about an Apple ID that is already registered to an unverified account: the Apple ID token and
 * the account's e-mail, which the account confirmation screen asks the password for.
 */
data class UnverifiedAccountPayload(
    val appleIdToken: String,
    val email: String
)
