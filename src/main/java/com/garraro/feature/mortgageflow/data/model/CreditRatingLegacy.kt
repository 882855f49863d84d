/*
 * Older credit score bands, each pairing a string with an integer code from 4 down to 1.
 */
package com.garraro.feature.mortgageflow.data.model

/**
 * Legacy credit rating values.
 */
enum class CreditRatingLegacy(val value: String, val numericValue: Int) {
    RATING_760_PLUS(
        value = "EXCELLENT",
        numericValue = 4
    ),
    RATING_680_759(
        value = "GOOD",
        numericValue = 3
    ),
    RATING_620_679(
        value = "FAIR",
        numericValue = 2
    ),
    RATING_619_OR_BELOW(
        value = "POOR",
        numericValue = 1
    );

    companion object {
        fun fromString(value: String): CreditRatingLegacy? {
            // toCreditRatingNumericValue only reaches this lookup when CreditRating.fromString
            // returns null, and a string with no match here gives null too.
            return entries.find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
