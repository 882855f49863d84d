/*
 * A sink that Logger forwards level-checked messages, every error and the user login ID to.
 */
package com.garraro.android.logging

interface LogMill {
    fun logMessage(logLevel: LogLevel, tag: String, message: String, remote: Boolean)
    fun logError(tag: String, message: String, exception: LoggedError, remote: Boolean)
    fun setUserInfo(loginId: String?)
}
