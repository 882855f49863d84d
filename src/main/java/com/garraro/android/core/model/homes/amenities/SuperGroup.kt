/*
 * Puts amenity groups under one title, the level between a section and its groups.
 */
package com.garraro.android.core.model.homes.amenities

data class SuperGroup(
    val amenityGroups: List<AmenityGroupDisplayInfo>,
    val titleString: String
)
