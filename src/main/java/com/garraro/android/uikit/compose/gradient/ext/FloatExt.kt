package com.garraro.android.uikit.compose.gradient.ext

/**
 * Converts/normalizes a given degree measure to be in the range of `[0, 360)`.
 *
 * @receiver The degree value to normalize.
 * @return The normalized degree value, within the range `[0, 360)`.
 */
fun Float.normalizeDegrees(): Float {
    // Kotlin's % keeps the sign of the dividend, so -90 % 360 is -90. Adding 360 gives 270, and
    // the second % folds values already positive, e.g. 450 -> 90.
    return (this % 360 + 360) % 360
}

/**
 * Converts a CSS angle (where 0° means "to top") to standard mathematical angle
 * (where 0° means "to the right"). This is necessary because CSS angles are measured
 * clockwise from the top, while mathematical angles are measured counterclockwise
 * from the right.
 *
 * @receiver The CSS angle in degrees (0° = "to top", 90° = "to right", etc.)
 * @return The corresponding mathematical angle in degrees.
 */
fun Float.normalizeCssDegrees(): Float {
    // The result is not normalized: 0 -> 90, 90 -> 0, 180 -> -90.
    return 90f - this
}

/**
 * Shifts an angle by -270° for use with [smallAngleGradientBackground].
 *
 * @receiver The angle in degrees.
 * @return The angle minus 270°.
 */
fun Float.transformForSmallAngleGradient(): Float {
    return this - 270f
}
