/*
 * Lists flood graph time windows, from one year to thirty.
 */
package com.garraro.android.core.domain

enum class FloodGraphTimeLabel {
    WITHIN_1_YEAR,
    WITHIN_5_YEARS,
    WITHIN_10_YEARS,
    WITHIN_15_YEARS,
    WITHIN_20_YEARS,
    WITHIN_25_YEARS,
    WITHIN_30_YEARS,
}
