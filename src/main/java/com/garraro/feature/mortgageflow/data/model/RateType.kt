/*
 * Two rate categories: refinance and equity loan options.
 */
package com.garraro.feature.mortgageflow.data.model

enum class RateType {
    REFINANCE, EQUITY_LOAN_OPTIONS
}
