package com.garraro.android.core.domain

/**
 * Defines an enum of possible entry points for sign in deep link
 */
enum class SignInDeepLinkEntryPoint {
    /**
     * OTHER covers entry points besides the named screens.
     */
    LOGIN_SCREEN, SIGN_IN_LINK_SCREEN, PASSWORD_RESET_SCREEN, OTHER
}
