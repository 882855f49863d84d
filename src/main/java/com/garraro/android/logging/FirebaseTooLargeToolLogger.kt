/*
 * Takes bundle size messages from toolargetool and records those at or above 300 KB to Crashlytics
 * as non-fatal exceptions. When isDebug is set, it also sends each message to Logger.
 */
package com.garraro.android.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class FirebaseTooLargeToolLogger(
    private val isDebug: Boolean
) : com.gu.toolargetool.Logger {
    private val logTag = "FirebaseTooLargeToolLogger"
    private val reportThresholdKb = 300 // 300 KB is a LOT

    private val firebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun log(msg: String) {
        // Reads the number between "measures " and " KB", e.g. "measures 412.5 KB" gives 412.5; no
        // match or a non-number gives 0.0, which is never reported.
        val sizeInt = Regex(
            pattern = ".*measures (?<num>.*) KB.*"
        ).find(msg)?.groups?.get("num")?.value?.toDoubleOrNull() ?: 0.0

        val errorMsg = "saving a very large Bundle (risk of TransactionTooLargeException) -- $msg"
        if (sizeInt >= reportThresholdKb) {
            logException(TransactionTooLargeWarningException(errorMsg))
        }

        if (isDebug) {
            Logger.d(logTag, msg)
        }
    }

    override fun logException(e: Exception) {
        firebaseCrashlytics.recordException(e)
    }
}
