/*
 * Keeps a time as whole seconds plus nanoseconds and converts it into a java.util.Date.
 */
package com.garraro.android.domain.model

import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

class Instant : Serializable {
    private var seconds: Long = 0
    private var nanos = 0
    fun toDate(): Date {
        // Nanoseconds are truncated to whole milliseconds; seconds 2 with nanos 1,500,000 gives
        // 2001 ms.
        val ms = TimeUnit.SECONDS.toMillis(seconds) + TimeUnit.NANOSECONDS.toMillis(nanos.toLong())
        return Date(ms)
    }
}
