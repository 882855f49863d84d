/*
 * Turns the last search coordinates, which LastSearchSPAO stores as text, into Doubles on each
 * read.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.GetSearchLocation
import com.garraro.android.persistence.room.spao.LastSearchSPAO

import javax.inject.Inject

class GetSearchLocationImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
) : GetSearchLocation {

    /**
     * Null when nothing is stored or the text does not parse; for example "abc" gives null instead
     * of throwing.
     */
    override val lastLatitude: Double?
        get() = lastSearchSPAO.lastLatitude?.toDoubleOrNull()

    override val lastLongitude: Double?
        get() = lastSearchSPAO.lastLongitude?.toDoubleOrNull()
}
