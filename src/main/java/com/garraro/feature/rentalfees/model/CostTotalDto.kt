/*
 * A named cost total: a display label plus its amount, both required.
 */
package com.garraro.feature.rentalfees.model

data class CostTotalDto(
    val displayName: String,
    val amount: FeeAmountDto
)
