/*
 * Saves the last searched coordinates as strings in the last search store.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.UpdateSearchLocation
import com.garraro.android.persistence.room.spao.LastSearchSPAO

import javax.inject.Inject

class UpdateSearchLocationImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
) : UpdateSearchLocation {
    override fun updateLastLatLong(latitude: Double?, longitude: Double?) {
        // A null coordinate is stored as null rather than text; 47.5 is stored as "47.5".
        lastSearchSPAO.lastLatitude = latitude?.toString()
        lastSearchSPAO.lastLongitude = longitude?.toString()
    }
}
