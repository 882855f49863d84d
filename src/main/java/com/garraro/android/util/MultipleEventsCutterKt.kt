/*
 * Holds the throttle window and a factory that returns a new cutter on each call.
 */
@file:JvmName("MultipleEventsCutterKt")

package com.garraro.android.util

internal const val EVENT_DELAY_TIME_MS = 300L

fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter {
    return MultipleEventsCutterImpl()
}
