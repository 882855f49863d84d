/*
 * Pairs AvmData with a property id, an optional listing id, an access level id and a comparables
 * flag.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.homes.avm.AvmData

data class AvmDataWrapper (
    val avmData: AvmData,
    val propertyId: Long,
    val listingId: Long?,
    val accessLevelId: Int,
    val includeComparables: Boolean
)
