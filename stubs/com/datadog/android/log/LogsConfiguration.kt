// Stand-in for com.datadog.android.log.LogsConfiguration (dd-sdk-android-logs; only 3.x is served, the code
// uses the 2.x SDK). Nothing is sent anywhere, so the configuration holds nothing.
package com.datadog.android.log

class LogsConfiguration private constructor() {
    class Builder {
        fun build(): LogsConfiguration = LogsConfiguration()
    }
}
