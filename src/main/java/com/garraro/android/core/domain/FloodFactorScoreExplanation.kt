/*
 * Lists explanation categories for a flood factor score, including UNKNOWN.
 */
package com.garraro.android.core.domain

enum class FloodFactorScoreExplanation {
    UNKNOWN,
    MINIMAL,
    STATIONARY,
    DECREASING,
    INCREASING_WEATHER,
    INCREASING_SEA_LEVEL_WEATHER,
}
