// Stand-in for com.datadog.android.log.Logs (dd-sdk-android-logs; only 3.x is served, the code uses the
// 2.x SDK). No log leaves the device, so enabling does nothing.
package com.datadog.android.log

object Logs {
    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
    }
}
