/*
 * Reply telling whether an account exists, which sign-in authority to suggest and whether it has a
 * password.
 */
package com.garraro.android.core.net.retrofit

data class ExistingUserResponse(
    val exists: Boolean,
    val suggestedSignInAuthority: String,
    val hasPasswordSet: Boolean
)
