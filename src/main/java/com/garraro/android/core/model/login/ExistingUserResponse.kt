/*
 * Carries whether an account exists, the suggested sign-in route, and password and MFA flags.
 */
package com.garraro.android.core.model.login

data class ExistingUserResponse(
    val exists: Boolean,
    val suggestedSignInAuthority: String,
    val suggestSignInViaEmail: Boolean,
    val hasPasswordSet: Boolean,
    val mfaRequired: Boolean,
    val mfaEnabled: Boolean)
