/*
 * Holds one recommended product's figures and texts; every field is nullable, so a missing value
 * arrives as null.
 */
package com.garraro.feature.mortgageflow.data.model

data class RecommendedProductDto(
    val apr: Double?,
    val loanType: String?,
    val monthlyPayment: Double?,
    val points: Double?,
    val pointsCurrency: Double?,
    val principalAmount: Double?,
    val productName: String?,
    val rate: Double?,
    val productDisclaimer: String?
)
