/*
 * Groups the bed and unit selector lists; either list may be null.
 */
package com.garraro.feature.rentalfees.model

data class SelectorsDto(
    val beds: List<BedSelectorDto>?,
    val units: List<UnitSelectorDto>?
)
