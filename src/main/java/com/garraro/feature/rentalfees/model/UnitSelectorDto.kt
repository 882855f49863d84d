/*
 * Describes one unit option by its id, bed count and nullable selector details.
 */
package com.garraro.feature.rentalfees.model

data class UnitSelectorDto(
    val unitFeedModelId: String,
    val numBeds: Int,
    val selector: SelectorDetailDto?
)
