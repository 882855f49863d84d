/*
 * Holds the 300 ms throttle window and a factory that returns a new, unshared cutter on each call.
 */
package com.garraro.android.core.util

internal const val EVENT_DELAY_TIME_MS = 300L

fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter {
    return MultipleEventsCutterImpl()
}
