/*
 * Supplies a no-op SearchRequestManager; since every capability query returns false, callers that
 * gate actions on those queries see search-here, saving and paging as unavailable.
 */
package com.garraro.android.fragment

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.model.SearchRequestManager
import com.garraro.android.model.searchparams.BrokerageSearchParameters

/**
 * A [SearchRequestManager] that ignores every request and reports that nothing can be done.
 */
class SearchRequestManagerStub : SearchRequestManager {
    override fun handleSearchHere(viewPortBounds: LatLngBounds?, forceClearRegions: Boolean) {}
    override fun handleSchoolAttendanceZoneSearch(school: SchoolMarkerInfo) {}
    /**
     * The callback is never invoked, so no search parameters are ever delivered to the caller.
     */
    override fun handleSaveSearch(onSearchParametersReady: (BrokerageSearchParameters) -> Unit) {}
    override fun retrieveMoreHomes() {}
    override fun repeatLastSearch() {}
    override fun canSearchHere(): Boolean {
        return false
    }

    override fun canSaveSearch(): Boolean {
        return false
    }

    override fun hasMoreHomesToRetrieve(): Boolean {
        return false
    }
}
