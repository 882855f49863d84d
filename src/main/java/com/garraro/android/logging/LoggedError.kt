package com.garraro.android.logging

/**
 * Base class to use for reporting errors
 */
open class LoggedError(message: String?, cause: Throwable?) : Throwable(message, cause) {
    init { // this removes this particular instance's depth from the stacktrace
        // drops the frames from LoggedError and Logger from the stack trace
        stackTrace = stackTrace.filter {
            val className = it.className
            (className != LoggedError::class.java.name && className != Logger::class.java.name)
        }.toTypedArray()
    }
}
