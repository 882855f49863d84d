/*
 * Tells a deep-link sign-in apart from a password reset.
 */
package com.garraro.android.domain

enum class DeepLinkSignInType {
    SIGN_IN,
    PASSWORD_RESET
}
