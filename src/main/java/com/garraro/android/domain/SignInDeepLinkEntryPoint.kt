/*
 * Lists the screens a sign-in deep link can enter from.
 */
package com.garraro.android.domain

enum class SignInDeepLinkEntryPoint {
    LOGIN_SCREEN, SIGN_IN_LINK_SCREEN, PASSWORD_RESET_SCREEN,
    OTHER
}
