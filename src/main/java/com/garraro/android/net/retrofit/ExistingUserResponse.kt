/*
 * Reports whether the user exists, a suggested sign-in authority and whether a password is set.
 */
package com.garraro.android.net.retrofit

data class ExistingUserResponse(
    val exists: Boolean,
    val suggestedSignInAuthority: String,
    val hasPasswordSet: Boolean
)
