package com.garraro.android.core.util.extensions

import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.round

/**
 * Converts a Double to a plain string representation without scientific notation or exponents.
 * For example, 1.0E + 09 becomes "1000000000".
 *
 * @return A plain string representation of the Double without scientific notation.
 */
fun Double.toPlainString(): String {
    // Formats with no fraction digits, so fractions are rounded, e.g. 1234.6 gives "1235";
    // grouping follows the default locale.
    return String.format("%.0f", this)
}

fun Double.roundTo(decimalPlaces: Int): Double {
    val factor = 10.0.pow(decimalPlaces)
    // For example, 3.14159 with 2 places gives factor 100, round(314.159) = 314, and 314 / 100 =
    // 3.14; exact ties round to even.
    return round(this * factor) / factor
}

/**
 * Rounds a Float value up to the nearest integer.
 *
 * This extension function provides an idiomatic way to force a float
 * upwards to a whole number, particularly useful when a floor operation
 * is not desired and rounding up is necessary, such as in pixel-based
 * calculations or grid layounts.
 *
 * @return The smallest integer greater than or equal to the float value, as an Int.
 */
fun Float.roundUpToInt(): Int{
    // For example, 2.1 gives 3 and -1.5 gives -1; NaN gives 0, and out-of-range values clamp to
    // Int bounds.
    return ceil(this).toInt()
}
