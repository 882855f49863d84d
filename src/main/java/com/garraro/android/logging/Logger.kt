package com.garraro.android.logging

/** Centralized logging */
object Logger {

    // by changing the minimalLoggingLevel to a value above ERROR (only one above)
    // no logging will occur, but still want to log errors so errorRemote = true
    // when use Logger functions to log error-related things
    private val defaultErrorRemote = true
    private val defaultLogLevel = LogLevel.DEBUG

    /**
     * mutableSetOf keeps insertion order, so mills are called in the order they were added; adding
     * the same mill twice still delivers each entry once.
     */
    private val logMills = mutableSetOf<LogMill>()

    /**
     * Messages below this level are dropped; errors sent through exception() skip this check.
     */
    @JvmStatic
    var minimalLoggingLevel = LogLevel.VERBOSE

    fun addLogMill(logMill: LogMill) {
        logMills.add(logMill)
    }

    fun setUserInfo(loginId: String?) {
        logMills.forEach { logMill ->
            logMill.setUserInfo(loginId)
        }
    }

    @JvmStatic
    fun v(tag: String, message: String) = log(LogLevel.VERBOSE, tag, message)

    @JvmStatic
    fun d(tag: String, message: String, remote: Boolean = true) = log(LogLevel.DEBUG, tag, message, remote)

    /**
     * Java can't use Kotlin default arguments, so this overload gives Java callers d(tag, message)
     * with remote set to true.
     */
    @JvmStatic
    fun d(tag: String, message: String) = d(tag, message, true)

    @JvmStatic
    fun i(tag: String, message: String, remote: Boolean = true) = log(LogLevel.INFO, tag, message, remote)

    @JvmStatic
    fun i(tag: String, message: String) = i(tag, message, true)

    @JvmStatic
    fun w(tag: String, message: String, remote: Boolean = true) = log(LogLevel.WARN, tag, message, remote)

    @JvmStatic
    fun w(tag: String, message: String) = w(tag, message, true)

    /**
     * Reports under tag "Redfin" with an empty message, remotely.
     */
    @JvmStatic
    fun exception(throwable: Throwable?) = exception("Redfin", "", throwable, true)

    /**
     * Wraps the throwable in a new LoggedError, so the trace starts at the caller; a null
     * throwable yields an error with no cause.
     */
    @JvmStatic
    fun exception(tag: String, message: String, throwable: Throwable?, remote: Boolean) = logError(tag, message, LoggedError(message, throwable), remote)

    @JvmStatic
    fun exception(tag: String, message: String, throwable: Throwable?) = exception(tag, message, throwable, true)

    @JvmStatic
    fun exception(tag: String, message: String) = exception(tag, message, null, true)

    /**
     * A null message becomes an empty string.
     */
    @JvmStatic
    fun exception(tag: String, exception: LoggedError, remote: Boolean = true) = logError(tag, exception.message ?: "", exception, remote)

    /**
     * Logs an error-level message when the duration reaches the threshold.
     *
     * @param tag
     * @param durationMs - time in miliseconds
     * @param thresholdMs - if durationMs >= thresholdMs, an error-level message is logged -- in millis
     */
    fun logErrorIfDurationExceedsThreshold(tag: String, durationMs: Long, thresholdMs: Long) {
        // Equal counts as exceeding, e.g. 500 ms against a 500 ms threshold logs. This goes
        // through the level filter, unlike exception().
        if (durationMs >= thresholdMs) {
            val msg = "Duration of $durationMs exceeded threshold of $thresholdMs (millis)"
            log(LogLevel.ERROR, tag, msg)
        }
    }

    private fun log(logLevel: LogLevel = defaultLogLevel, tag: String, message: String, remote: Boolean = true) = logMessage(logLevel, tag, message, remote)

    private fun logMessage(logLevel: LogLevel, tag: String, message: String, remote: Boolean) {
        if (canLog(logLevel)) {
            for (logMill in logMills) {
                logMill.logMessage(logLevel = logLevel, tag = tag, message = message, remote = remote)
            }
        }
    }

    private fun logError(tag: String, message: String, exception: LoggedError, remote: Boolean) {
        for (logMill in logMills) {
            logMill.logError(tag = tag, message = message, exception = exception, remote = remote)
        }
    }

    /**
     * Inclusive: a message at exactly minimalLoggingLevel is logged.
     */
    private fun canLog(logLevel: LogLevel): Boolean = logLevel.level >= minimalLoggingLevel.level
}
