/*
 * Lists flood factor score names from minimal to extreme, after UNKNOWN.
 */
package com.garraro.android.core.domain

enum class FloodFactorScoreName {
    SCORE_UNKNOWN,
    SCORE_MINIMAL,
    SCORE_MINOR,
    SCORE_MODERATE,
    SCORE_MAJOR,
    SCORE_SEVERE,
    SCORE_EXTREME,
}
