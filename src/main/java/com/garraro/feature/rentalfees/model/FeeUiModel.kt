/*
 * Display-ready fee: label and formatted text, min/max unit price and count bounds, range and
 * info-icon flags, two disclaimer lists, an optional flag and a nullable fee kind.
 */
package com.garraro.feature.rentalfees.model

data class FeeUiModel(
    val label: String,
    val formattedValue: String,
    val unitPriceMin: Double,
    val unitPriceMax: Double,
    val minCount: Int,
    val maxCount: Int,
    val isRange: Boolean,
    val showInfoIcon: Boolean,
    val zillowDisclaimers: List<String>,
    val partnerDisclaimers: List<String>,
    val isOptional: Boolean,
    val feeType: FeeTypeDto?
)
