/*
 * Combines an optional cluster result set and an optional home result into one mappable result
 * set, and most list queries delegate to the home result. During construction, when there are no
 * clusters, the low-level solds are merged into the home result, or replace a missing one. Marker
 * mapping prefers a non-empty cluster list and falls back to the home result. The out-of-area and
 * viewport-too-large flags are true if either source reports them. Display bounds and region are
 * kept locally in @Transient fields and are not delegated.
 */
package com.garraro.android.core.model.map

import android.location.Location

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.AbstractMappableSearchResultSet
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.clusters.GISCluster
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult

class GISSearchMasterResult(
    clusterSearchResultSet: GISClusterSearchResultSet?,
    homeSearchResult: GISHomeSearchResult?,
    lowLevelSoldsResult: GISHomeSearchResult?
) : AbstractMappableSearchResultSet<GISHome>() {
    /**
     * Assigned in init, possibly after low-level solds were merged in; when null, the delegating
     * queries return empty lists.
     */
    var homeSearchResult: GISHomeSearchResult?
    var clusterSearchResultSet: GISClusterSearchResultSet?
    @Transient
    private var mDisplayBounds: LatLngBounds? = null
    @Transient
    private var mRegion: Region? = null

    override fun getResults(currentLocation: Location?, login: Login?): List<GISHome?> {
        if (homeSearchResult != null) {
            // A null list from the home result also falls through to the empty list.
            homeSearchResult!!.getResults(currentLocation, login)?.let { return it }
        }
        return emptyList()
    }

    override fun setLastVisibleMarkers(visibleMarkers: Collection<HomeMarker>?) {
        // Calls the base implementation, then forwards the same markers to the home result; the
        // cluster set receives none.
        super.setLastVisibleMarkers(visibleMarkers)
        if (homeSearchResult != null) {
            homeSearchResult!!.setLastVisibleMarkers(visibleMarkers)
        }
    }

    override fun getLastVisibleResults(currentLocation: Location?, login: Login?): List<GISHome?> {
        if (homeSearchResult != null) {
            homeSearchResult!!.getLastVisibleResults(currentLocation, login)?.let { return it }
        }
        return emptyList()
    }

    override fun getResultsToMap(login: Login?): List<GISHome?> {
        var homeSearch: List<GISHome?>? = null
        // Cluster results win only when the cluster set returns a non-null, non-empty list, with
        // each entry cast to GISHome; an empty list falls back to the home result.
        if (clusterSearchResultSet != null && clusterSearchResultSet!!.getResultsToMap(login)?.also { homeSearch = it.map { homeResult -> homeResult?.let { it as GISHome? } } } != null && homeSearch!!.isNotEmpty()) {
            return homeSearch!!
        } else if (homeSearchResult != null) {
            homeSearchResult!!.getResultsToMap(login)?.let { return it }
        }
        return emptyList()
    }

    override fun getRegionToMap(): Region? {
        return mRegion
    }

    override fun setRegionToMap(regionToMap: Region?) {
        mRegion = regionToMap
    }

    override fun getResultDisplayBounds(): LatLngBounds? {
        return mDisplayBounds
    }

    override fun setResultDisplayBounds(displayBounds: LatLngBounds) {
        mDisplayBounds = displayBounds
    }

    override fun isOutOfArea(): Boolean {
        return (homeSearchResult != null && homeSearchResult!!.isOutOfArea)
                || (clusterSearchResultSet != null && clusterSearchResultSet!!.isOutOfArea)
    }

    override fun setSortMethod(sortMethod: SearchResultSortMethod?, reverseSort: Boolean) {
        // Sorting reaches only the home result; cluster results are not re-sorted here.
        if (homeSearchResult != null) {
            homeSearchResult!!.setSortMethod(sortMethod, reverseSort)
        }
    }

    override fun isViewportTooLarge(): Boolean {
        return homeSearchResult != null && homeSearchResult!!.isViewportTooLarge
                || clusterSearchResultSet != null && clusterSearchResultSet!!.isViewportTooLarge
    }

    init {
        // A local copy, so the solds result can stand in for a null home result before the
        // property is assigned.
        var homeSearchResult = homeSearchResult
        // Without clusters, the low level solds are shown together with the regular homes
        if (clusterSearchResultSet?.clusters
                ?.isEmpty() != false && lowLevelSoldsResult != null
        ) {
            // Reached when the cluster set, its cluster list or the list contents are null or
            // empty (isEmpty() != false) and solds exist; solds are appended in place to the
            // passed-in list, so 3 homes plus 2 solds give 5.
            if (homeSearchResult?.homes != null) {
                lowLevelSoldsResult.homes?.let { homeSearchResult.homes?.addAll(it) }
            } else {
                // With no home list, the solds result itself becomes the home result, and a home
                // result whose homes is null is dropped.
                homeSearchResult = lowLevelSoldsResult
            }
        }

        this.homeSearchResult = homeSearchResult
        this.clusterSearchResultSet = clusterSearchResultSet

    }
}
