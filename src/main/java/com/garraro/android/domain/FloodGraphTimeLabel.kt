/*
 * Seven time windows, declared in order from within one year to thirty years.
 */
package com.garraro.android.domain

enum class FloodGraphTimeLabel {
    WITHIN_1_YEAR,
    WITHIN_5_YEARS,
    WITHIN_10_YEARS,
    WITHIN_15_YEARS,
    WITHIN_20_YEARS,
    WITHIN_25_YEARS,
    WITHIN_30_YEARS,
}
