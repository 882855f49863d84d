package com.garraro.feature.mortgageflow.data.model

/**
 * Home Usage Types
 */
enum class HomeUsage {
    /**
     * Reordering these constants changes their ordinals.
     */
    PRIMARY,
    VACATION,
    INVESTMENT
}
