/*
 * Pairs a deep-link sign-in type with whether it succeeded.
 */
package com.garraro.android.domain

data class DeepLinkSignInResult(
    val type: DeepLinkSignInType,
    val isSuccess: Boolean
)
