/*
 * Sends log output to Firebase Crashlytics, and only when a call is flagged as remote. Plain
 * messages become breadcrumb logs. Errors attach their tag and message as custom keys before the
 * exception is recorded.
 */
package com.garraro.android.core.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garraro.android.logging.LogLevel
import com.garraro.android.logging.LogMill
import com.garraro.android.logging.LoggedError

object CrashlyticsLogMill : LogMill {

    private val firebaseCrashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    override fun setUserInfo(loginId: String?) {
        // Kotlin's toString on a null String gives the text "null", so Crashlytics always receives
        // some user id.
        firebaseCrashlytics.setUserId(loginId.toString())
    }

    override fun logMessage(logLevel: LogLevel, tag: String, message: String, remote: Boolean) {
        if (remote) {
            firebaseCrashlytics.log(message)
        }
    }

    override fun logError(tag: String, message: String, exception: LoggedError, remote: Boolean) {
        if (remote) {
            // Both keys are set before recordException, so the recorded report carries this tag
            // and message.
            firebaseCrashlytics.setCustomKey("tag", tag)
            firebaseCrashlytics.setCustomKey("message", message)
            firebaseCrashlytics.recordException(exception as Throwable)
        }
    }
}
