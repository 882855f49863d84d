/*
 * Stores a Double as the raw bits of a Long, and getDouble decodes those bits back to a Double.
 */
package com.garraro.android.core.util.extensions

import android.content.SharedPreferences

fun SharedPreferences.Editor.putDouble(key: String, value: Double) =
    putLong(key, java.lang.Double.doubleToRawLongBits(value))

/**
 * The default is encoded the same way, so a missing key returns defaultValue exactly.
 */
fun SharedPreferences.getDouble(key: String, defaultValue: Double) = java.lang.Double.longBitsToDouble(
    getLong(key, java.lang.Double.doubleToRawLongBits(defaultValue))
)
