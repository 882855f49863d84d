/*
 * Six score explanation values, from unknown to weather and sea-level increases.
 */
package com.garraro.android.domain

enum class FloodFactorScoreExplanation {
    UNKNOWN,
    MINIMAL,
    STATIONARY,
    DECREASING,
    INCREASING_WEATHER,
    INCREASING_SEA_LEVEL_WEATHER,
}
