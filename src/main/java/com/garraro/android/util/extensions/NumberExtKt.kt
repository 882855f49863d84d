/*
 * Rounding and formatting helpers for Double and Float.
 */
package com.garraro.android.util.extensions

import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.rint

fun Double.toPlainString(): String = String.format("%.0f", this)

fun Double.roundTo(decimalPlaces: Int): Double {
    val multiplier = 10.0.pow(decimalPlaces)
    // rint rounds halves to even, so 2.5 with 0 places gives 2.0.
    return rint(this * multiplier) / multiplier
}

fun Float.roundUpToInt(): Int = ceil(this).toInt()
