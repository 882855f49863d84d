/*
 * Forwards remote log calls to an injected Datadog Logger and ignores calls that are not marked
 * remote. The login id is stored as a logger attribute, and each message or error carries its tag
 * as an attribute.
 */
package com.garraro.android.core.logging

import com.datadog.android.log.Logger
import com.garraro.android.logging.LogLevel
import com.garraro.android.logging.LogMill
import com.garraro.android.logging.LoggedError

class DatadogLogMill(private val datadogLogger: Logger) : LogMill {

    companion object {
        private const val LOGIN_ID = "login_id"
    }

    override fun setUserInfo(loginId: String?) {
        datadogLogger.addAttribute(LOGIN_ID, loginId)
    }

    override fun logMessage(logLevel: LogLevel, tag: String, message: String, remote: Boolean) {
        if (!remote) return
        // The tag goes into a one-entry "tag" attribute map instead of the message text. Each
        // LogLevel then picks the logger method for that level, so a WARN call becomes a w() call.
        val tagToLog = mapOf("tag" to tag)

        when (logLevel) {
            LogLevel.VERBOSE -> datadogLogger.v(message, attributes = tagToLog)
            LogLevel.DEBUG -> datadogLogger.d(message, attributes = tagToLog)
            LogLevel.INFO -> datadogLogger.i(message, attributes = tagToLog)
            LogLevel.WARN -> datadogLogger.w(message, attributes = tagToLog)
            LogLevel.ERROR -> datadogLogger.e(message, attributes = tagToLog)
        }
    }

    override fun logError(tag: String, message: String, exception: LoggedError, remote: Boolean) {
        if (!remote) return
        // The cast assumes that LoggedError values are Throwables, and the tag is attached the
        // same way as for plain messages.
        datadogLogger.e(message, exception as Throwable, attributes = mapOf("tag" to tag))
    }
}
