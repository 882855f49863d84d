/*
 * Holds a selector's display name, costs and fee overrides, each of which may be null.
 */
package com.garraro.feature.rentalfees.model

data class SelectorDetailDto(
    val displayName: String?,
    val costs: RentalCostsDto?,
    val feeOverrides: FeeCategoryGroupDto?
)
