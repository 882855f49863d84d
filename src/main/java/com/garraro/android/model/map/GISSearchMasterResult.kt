/*
 * Combines an optional cluster result set with an optional home result, so the map sees a single
 * mappable result set. At construction, homes from the low-level solds result are folded into the
 * home result when there are no clusters. Mapping prefers cluster markers and falls back to homes.
 * List queries, visible markers and sorting go to the home result only. The out-of-area and
 * viewport-too-large flags are true if either part reports them.
 */
package com.garraro.android.model.map

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.model.AbstractMappableSearchResultSet
import com.garraro.android.model.Login
import com.garraro.android.model.Region
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult

class GISSearchMasterResult(
    clusterSearchResultSet: GISClusterSearchResultSet?,
    private var homeSearchResult: GISHomeSearchResult?,
    lowLevelSoldsResult: GISHomeSearchResult?
) : AbstractMappableSearchResultSet() {

    /**
     * Transient, so serialization skips the region; after deserialization it stays null until
     * setRegionToMap is called.
     */
    @Transient
    private var mRegion: Region? = null

    @Transient
    private var mDisplayBounds: LatLngBounds? = null

    /**
     * This is declared above the init block, so its null initializer runs first and the init
     * assignment is kept. If it were moved below init, it would be reset to null.
     */
    private var clusterSearchResultSet: GISClusterSearchResultSet? = null

    init {
        // Low-level solds are only merged in when there are no clusters to show
        var homes = homeSearchResult
        if (clusterSearchResultSet?.clusters.isNullOrEmpty()
            && lowLevelSoldsResult != null
        ) {
            // addAll mutates the list inside the caller's home result object, and that list must
            // be mutable.
            if (homes?.homes != null) {
                lowLevelSoldsResult.homes?.let { homes.homes.addAll(it) }
            } else {
                // With no home list to extend, the low-level result replaces the home result
                // outright, including one whose homes list is null.
                homes = lowLevelSoldsResult
            }
        }
        this.homeSearchResult = homes
        this.clusterSearchResultSet = clusterSearchResultSet
    }

    fun getHomeSearchResult(): GISHomeSearchResult? {
        return homeSearchResult
    }

    fun setHomeSearchResult(homeSearchResult: GISHomeSearchResult?) {
        this.homeSearchResult = homeSearchResult
    }

    fun getClusterSearchResultSet(): GISClusterSearchResultSet? {
        return clusterSearchResultSet
    }

    fun setClusterSearchResultSet(clusterSearchResultSet: GISClusterSearchResultSet?) {
        this.clusterSearchResultSet = clusterSearchResultSet
    }

    override fun getResults(currentLocation: Location?, login: Login?): List<GISHome> {
        return homeSearchResult?.getResults(currentLocation, login) ?: emptyList()
    }

    override fun setLastVisibleMarkers(visibleMarkers: MutableCollection<*>?) {
        // The base class records the markers first, then the home result receives them so
        // getLastVisibleResults can filter against them.
        super.setLastVisibleMarkers(visibleMarkers)
        homeSearchResult?.setLastVisibleMarkers(visibleMarkers)
    }

    override fun getLastVisibleResults(currentLocation: Location?, login: Login?): List<GISHome> {
        return homeSearchResult?.getLastVisibleResults(currentLocation, login) ?: emptyList()
    }

    override fun getResultsToMap(login: Login?): List<GISHome> {
        // Cluster results are cast to GISHome. Null or empty cluster output, for example zero
        // clusters, falls through to the home result's markers.
        var maps = clusterSearchResultSet?.getResultsToMap(login)?.map { it as GISHome }

        if (maps.isNullOrEmpty()) {
            return homeSearchResult?.getResultsToMap(login) ?: emptyList()
        }
        return maps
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
        // Elvis binds tighter than ||, so each missing part counts as false.
        return homeSearchResult?.isOutOfArea() ?: false
                || clusterSearchResultSet?.isOutOfArea() ?: false
    }

    override fun setSortMethod(sortMethod: SearchResultSortMethod?, reverseSort: Boolean) {
        // Only the home result is sorted; cluster ordering is left unchanged.
        homeSearchResult?.setSortMethod(sortMethod, reverseSort)
    }

    override fun isViewportTooLarge(): Boolean {
        return homeSearchResult?.isViewportTooLarge() ?: false || clusterSearchResultSet?.isViewportTooLarge() ?: false
    }

}
