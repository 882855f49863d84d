/*
 * Maps each credit score band to the string stored for it and an integer code, and finds a band
 * from its string.
 */
package com.garraro.feature.mortgageflow.data.model

enum class CreditRating(val value: String, val numericValue: Int) {
    RATING_720_PLUS(
        value = CreditRatingValues.EXCELLENT,
        numericValue = 3
    ),
    RATING_660_719(
        value = CreditRatingValues.GOOD,
        numericValue = 5
    ),
    RATING_620_659(
        value = CreditRatingValues.FAIR,
        numericValue = 7
    ),
    RATING_580_619(
        value = CreditRatingValues.BELOW_AVERAGE,
        numericValue = 11
    ),
    RATING_579_OR_BELOW(
        value = CreditRatingValues.POOR,
        numericValue = 9
    );

    companion object {
        fun fromString(value: String): CreditRating? {
            // The match ignores case, so "good" yields RATING_660_719, and a string that matches
            // no entry yields null.
            return entries.find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
