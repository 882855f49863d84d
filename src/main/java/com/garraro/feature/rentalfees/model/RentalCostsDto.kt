/*
 * Groups three non-null cost totals: move-in, monthly and base rent.
 */
package com.garraro.feature.rentalfees.model

data class RentalCostsDto(
    val moveIn: CostTotalDto,
    val monthly: CostTotalDto,
    val baseRent: CostTotalDto
)
