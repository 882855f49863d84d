/*
 * Rounding modes that decide how RatingBar draws the partial star and counts empty stars.
 */
package com.garraro.android.uikit.compose.component

enum class RatingType {
    WHOLE_STARS_ONLY,
    WHOLE_STARS_ONLY_ROUNDED_DOWN,
    FRACTIONAL_STARS,
    ROUND_TO_CLOSEST_HALF,
}
