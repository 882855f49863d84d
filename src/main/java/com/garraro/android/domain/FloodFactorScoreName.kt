/*
 * Seven score names, declared in order from unknown through minimal up to extreme.
 */
package com.garraro.android.domain

enum class FloodFactorScoreName {
    SCORE_UNKNOWN,
    SCORE_MINIMAL,
    SCORE_MINOR,
    SCORE_MODERATE,
    SCORE_MAJOR,
    SCORE_SEVERE,
    SCORE_EXTREME,
}
