/*
 * Declares search actions on a map viewport: saving, searching an area or a school zone, paging,
 * and repeating the last search, with matching checks.
 */
package com.garraro.android.model

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.model.searchparams.BrokerageSearchParameters

interface SearchRequestManager {
    /**
     * The parameters are handed to the callback instead of being returned, and they may be null.
     */
    fun handleSaveSearch(onSearchParametersReady: (searchParameters: BrokerageSearchParameters?) -> Unit)
    fun handleSearchHere(viewPortBounds: LatLngBounds?, forceClearRegions: Boolean = false)
    fun handleSchoolAttendanceZoneSearch(school: SchoolMarkerInfo)
    fun retrieveMoreHomes()
    fun canSearchHere(): Boolean
    fun canSaveSearch(): Boolean
    fun repeatLastSearch()
    fun hasMoreHomesToRetrieve(): Boolean
}
