/*
 * Pairs historical AVM data with a property id, an optional listing id and an access level id.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.AvmHistoricalDataV2

data class AvmHistoricalDataWrapper(
    val historicalData: AvmHistoricalDataV2,
    val propertyId: Long,
    val listingId: Long?,
    val accessLevelId: Int
)
