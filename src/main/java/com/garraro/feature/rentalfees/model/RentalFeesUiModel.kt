/*
 * Carries what a rental fees screen shows: bed and unit options with the current selection, totals
 * as text, and fee lists split into required and optional, monthly and move-in.
 */
package com.garraro.feature.rentalfees.model

/**
 * Only originalResponse lacks a default, so an instance can be built from that response alone.
 */
data class RentalFeesUiModel(
    val bedOptions: List<BedSelectorDto> = emptyList(),
    val selectedBed: BedSelectorDto? = null,

    val unitOptions: List<UnitSelectorDto> = emptyList(),
    val selectedUnit: UnitSelectorDto? = null,

    val monthlyTotal: String = "",
    val oneTimeTotal: String = "",

    val requiredMonthlyFees: List<FeeUiModel> = emptyList(),
    val optionalMonthlyFees: List<FeeUiModel> = emptyList(),

    val requiredMoveInFees: List<FeeUiModel> = emptyList(),
    val optionalMoveInFees: List<FeeUiModel> = emptyList(),

    val additionalFees: List<FeeUiModel> = emptyList(),

    val disclaimer: String? = null,

    val originalResponse: RentalFeesResponse,
    val optionalFeeTotals: Map<String, Int> = emptyMap()
)
