/*
 * Logout payload whose logout flag defaults to true and deviceType to 2; pushToken may be null.
 */
package com.garraro.android.core.model.login

data class LogoutRequest(
    val logout: Boolean = true,
    val deviceType: Int = 2,
    val pushToken: String?
)
