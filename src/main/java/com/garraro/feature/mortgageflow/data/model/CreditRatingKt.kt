@file:JvmName("CreditRatingKt")

package com.garraro.feature.mortgageflow.data.model

/**
 * Extension function to get numeric value from credit rating string
 */
fun String.toCreditRatingNumericValue(): Int {
    // CreditRating is checked first, so a string in both tables gets its CreditRating number, e.g.
    // "FAIR" gives 7, not 2. A string in neither gives 0.
    CreditRating.fromString(this)?.let { return it.numericValue }
    // Fallback for legacy values
    return CreditRatingLegacy.fromString(this)?.numericValue ?: 0
}
