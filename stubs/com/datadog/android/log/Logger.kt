// Stand-in for com.datadog.android.log.Logger (dd-sdk-android-logs; only 3.x is served, the code uses the
// 2.x SDK). Local only: with logcat logs enabled a message goes to android.util.Log under the service name,
// otherwise it is dropped. Nothing is sent remotely.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(
    private val serviceName: String,
    private val logcatLogsEnabled: Boolean,
) {
    private val attributes = mutableMapOf<String, Any?>()

    /**
     * Attributes added here are stored but never printed, unlike the Datadog logger, which
     * attaches them to every later log.
     */
    fun addAttribute(key: String, value: String?) {
        synchronized(attributes) { attributes[key] = value }
    }

    fun v(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.VERBOSE, message, throwable, attributes)

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    private fun log(priority: Int, message: String, throwable: Throwable?, localAttributes: Map<String, Any?>) {
        if (!logcatLogsEnabled) return
        val text = if (localAttributes.isEmpty()) message else "$message $localAttributes"
        Log.println(priority, serviceName, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    class Builder {
        private var serviceName = "android"
        private var logcatLogsEnabled = true

        fun setService(service: String): Builder = apply { serviceName = service }

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        fun setRemoteSampleRate(sampleRate: Float): Builder = this

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun build(): Logger = Logger(serviceName, logcatLogsEnabled)
    }
}
