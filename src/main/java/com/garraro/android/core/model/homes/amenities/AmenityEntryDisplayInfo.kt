/*
 * Describes one amenity's name, its values and how visible it is, defaulting to public access.
 */
package com.garraro.android.core.model.homes.amenities

import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.DisplayLevel

/**
 * displayLevel holds the Int id of a DisplayLevel rather than the enum itself, defaulting to
 * ACCESSIBLE's id.
 */
data class AmenityEntryDisplayInfo(
    val amenityName: String?,
    val accessLevel: AccessLevel? = AccessLevel.PUBLIC,
    val displayLevel: Int? = DisplayLevel.ACCESSIBLE.id,
    val amenityValues: List<String>
)
