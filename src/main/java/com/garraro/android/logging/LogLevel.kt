package com.garraro.android.logging

/**
 * Severity of a log message, lowest first. Logger compares [level] against its
 * minimalLoggingLevel; the values follow android.util.Log's priorities.
 */
enum class LogLevel(val level: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6)
}
