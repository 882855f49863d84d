package com.garraro.android.logging

// To get a logger with a particular tag, use the constructor like so:
//      `private val lager = Lager("ClassName")`
fun Lager(tag: String) : Lager {
    // Each call builds a new wrapper that forwards to Logger under this tag, always with remote
    // set to true.
    return object : Lager {
        override fun d(msg: String) {
            Logger.d(tag, msg)
        }

        override fun i(msg: String) {
            Logger.i(tag, msg)
        }

        override fun w(msg: String) {
            Logger.w(tag, msg)
        }

        override fun e(msg: String, e: Error) {
            Logger.exception(tag, msg, e)
        }
    }
}

/**
 * Logs an exception under the tag, as Logger.exception does.
 */
fun exception(tag: String, message: String, throwable: Throwable? = null) = Logger.exception(tag, message, throwable)
