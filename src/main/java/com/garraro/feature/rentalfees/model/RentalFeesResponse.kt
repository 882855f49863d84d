package com.garraro.feature.rentalfees.model

/* ---------------------------- Root response ---------------------------- */

data class RentalFeesResponse(
    val fees: FeeCategoryGroupDto? = null,
    val disclaimer: String? = null,
    val costs: RentalCostsDto? = null,
    val selectors: SelectorsDto? = null
)
