/*
 * Pairs which deep-link sign-in flow ran with whether it succeeded.
 */
package com.garraro.android.core.domain

data class DeepLinkSignInResult(
    val type: DeepLinkSignInType,
    val isSuccess: Boolean,
)
