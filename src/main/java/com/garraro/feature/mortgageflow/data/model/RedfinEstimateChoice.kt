/*
 * Two choices, each carrying a lowercase string form in value.
 */
package com.garraro.feature.mortgageflow.data.model

enum class RedfinEstimateChoice(val value: String) {
    CONTINUE("continue"),
    CUSTOMIZE("customize")
}
