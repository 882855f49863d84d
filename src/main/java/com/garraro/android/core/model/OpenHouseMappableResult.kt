/*
 * Wraps a fixed list of homes as a map result set that hands back that list for every query.
 * Location, login, sort, region and bounds inputs are ignored, setters do nothing, and getters for
 * region, bounds and root marker return null, so callers always see the list in its given order.
 */
package com.garraro.android.core.model

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MappableSearchResultSet
import com.garraro.android.core.model.map.HomeMarker

/**
 * Special implementation of mappable result data for open house.
 */
class OpenHouseMappableResult(
    private val data: List<IHome>,
) : MappableSearchResultSet<IHome> {
    /**
     * Always false because setSortMethod never stores the requested direction.
     */
    private val reverse: Boolean = false
    override fun getResults(currentLocation: Location?, login: Login?): List<IHome?> = data
    override fun getLastVisibleResults(currentLocation: Location?, login: Login?) = data

    override fun setLastVisibleMarkers(visibleMarkers: Collection<HomeMarker>?) {}

    override fun setSortMethod(sortMethod: SearchResultSortMethod, reverseSort: Boolean) {}
    override fun getRegionToMap() = null

    override fun setRegionToMap(regionToMap: Region?) {}

    override fun setResultDisplayBounds(displayBounds: LatLngBounds) {}

    override fun getResultDisplayBounds(): LatLngBounds? = null

    override fun isOutOfArea(): Boolean = false

    override fun isViewportTooLarge() = false
    override fun setRootHomeOverlay(root: HomeMarker) {}
    override fun getRootHomeOverlay(): HomeMarker? = null
    /**
     * Builds a new mutable copy on each call, so callers changing it leave data untouched.
     */
    override fun getResultsToMap(login: Login?) = data.toMutableList()
    override fun isReverseSort() = reverse

    /**
     * Returns null rather than a comparator, whatever location is given.
     */
    override fun getComparator(
        location: Location?,
        @Suppress("UNUSED_PARAMETER")
        login: Login?,
    ): Comparator<IHome?>? = null
}
