/*
 * String values used by CreditRating entries, visible only inside this module.
 */
package com.garraro.feature.mortgageflow.data.model

internal object CreditRatingValues {
    const val EXCELLENT = "EXCELLENT"
    const val GOOD = "GOOD"
    const val FAIR = "FAIR"
    const val BELOW_AVERAGE = "BELOW_AVERAGE"
    const val POOR = "POOR"
}
