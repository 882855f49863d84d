/*
 * Pairs a group title with the amenity entries listed beneath it.
 */
package com.garraro.android.core.model.homes.amenities

data class AmenityGroupDisplayInfo(
    val groupTitle: String,
    val amenityEntries: List<AmenityEntryDisplayInfo>
)
