/*
 * Declares the search actions a caller can trigger (searching a map viewport, saving a search,
 * searching a school attendance zone, repeating a search or loading more homes) together with
 * checks for whether those actions are currently possible.
 */
package com.garraro.android.core.model

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.domain.model.SchoolMarkerInfo

interface SearchRequestManager {
    fun handleSearchHere(viewPortBounds: LatLngBounds, forceClearRegions: Boolean = false)
    fun handleSaveSearch(onSearchParametersReady: (BrokerageSearchParameters) -> Unit)
    fun handleSchoolAttendanceZoneSearch(school: SchoolMarkerInfo)
    fun repeatLastSearch()
    fun retrieveMoreHomes()
    fun hasMoreHomesToRetrieve(): Boolean
    fun canSearchHere(): Boolean
    fun canSaveSearch(): Boolean
}
