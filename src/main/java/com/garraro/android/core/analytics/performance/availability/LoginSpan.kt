/*
 * Names the child spans of a login trace, from sign-in and registration through Google requests to
 * completion.
 */
package com.garraro.android.core.analytics.performance.availability

enum class LoginSpan(override val value: String): ChildSpan {
    /**
     * The value differs from the constant name: AUTHENTICATE_USER_REQUEST reports
     * "authenticate_user", not its name.
     */
    AUTHENTICATE_USER_REQUEST("authenticate_user"),
    REGISTER_USER_REQUEST("register_user"),
    GOOGLE_ONETAP_REQUEST("google_onetap_request"),
    GOOGLE_AUTH_REQUEST("google_auth_request"),
    GOOGLE_REDFIN_SIGN_IN("google_redfin_sign_in"),
    LOGIN_COMPLETE("login_complete")
}
