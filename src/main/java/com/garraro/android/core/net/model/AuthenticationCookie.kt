package com.garraro.android.core.net.model

/**
 * One authentication cookie parsed by RedfinAuthenticationCookieParser; stored under [type]'s name.
 */
data class AuthenticationCookie(
    val type: AuthenticationCookieType,
    val value: String,
)
