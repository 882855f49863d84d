package com.garraro.android.core.logging

import android.util.Log
import com.garraro.android.logging.LogLevel
import com.garraro.android.logging.LogMill
import com.garraro.android.logging.LoggedError

/**
 * Writes log messages and errors to logcat. Production builds leave out verbose and debug
 * messages.
 */
data class AndroidLogMill(private val isProduction: Boolean) : LogMill {

    override fun logMessage(logLevel: LogLevel, tag: String, message: String, remote: Boolean) {
        if (isProduction && logLevel.level < LogLevel.INFO.level) return
        Log.println(logLevel.level, tag, message)
    }

    override fun logError(tag: String, message: String, exception: LoggedError, remote: Boolean) {
        Log.e(tag, message, exception)
    }

    override fun setUserInfo(loginId: String?) {
        // logcat has no user to attach.
    }
}
