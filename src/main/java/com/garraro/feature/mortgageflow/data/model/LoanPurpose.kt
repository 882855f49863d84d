/*
 * Pairs each loan purpose with its lowercase string value.
 */
package com.garraro.feature.mortgageflow.data.model

/**
 * Loan Purpose
 */
enum class LoanPurpose(val value: String) {
    PURCHASE("purchase"),
    REFINANCE("refinance")
}
