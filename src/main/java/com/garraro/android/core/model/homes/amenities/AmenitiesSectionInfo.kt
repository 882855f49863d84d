/*
 * Holds the amenity super groups and an access flag that may be null, defaulting to false.
 */
package com.garraro.android.core.model.homes.amenities

data class AmenitiesSectionInfo(
    val superGroups: List<SuperGroup>,
    val userHasAccess: Boolean? = false
)
