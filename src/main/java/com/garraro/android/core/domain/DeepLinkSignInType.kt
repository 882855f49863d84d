/*
 * Names the two deep-link sign-in flows: sign-in and password reset.
 */
package com.garraro.android.core.domain

enum class DeepLinkSignInType {
    SIGN_IN,
    PASSWORD_RESET,
}
