package com.garraro.android.model.searchparams

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.model.Range
import com.garraro.android.model.Region
import com.garraro.android.model.SearchGeoResult
import java.io.Serializable

/**
 * Extends Serializable, so every field an implementation holds must itself be serializable or
 * transient, or serialization fails at runtime.
 */
interface SearchParameters: Serializable {
    /**
     * The set of regions to search within.
     */
    var regions: List<Region>

    /**
     * Build the search's query parameters as a map, optionally adjusted to the
     * current boundaries.
     */
    fun toAdjustedQueryMap(setToCurrentBoundaries: Boolean = false): Map<String, String>

    /**
     * Get a query string parameter.
     * Generified by querying with a SearchQueryParam.
     */
    operator fun <T> get(sqp: SearchQueryParam<T>): T

    /**
     * Set a search param to its default.
     * Generified by querying with a SearchQueryParam.
     */
    fun <T> setDefault(sqp: SearchQueryParam<T>): Boolean

    /**
     * Set a search parameter.
     * @return True if any of the values were changed.
     */
    operator fun <T> set(sqp: SearchQueryParam<T>, value: T): Boolean

    /**
     * Set a Range max search parameter.
     */
    fun <U, T : Range<U>> setMax(sqp: SearchQueryParam<T>, value: U)

    /**
     * Set a Range min search parameter.
     */
    fun <U, T : Range<U>> setMin(sqp: SearchQueryParam<T>, value: U)

    /**
     * The full target URL for this search.
     */
    var searchUrl: String

    /**
     * @return true if use my current location needs to be set or has been set.
     */
    var useCurrentLocation: Boolean

    var searchQueryText: String

    /**
     * Sets whether to search by the map location, given the visible and search bounds of the map.
     */
    fun setUseMapLocation(useMapLocation: Boolean, mapVisibleBounds: String, mapSearchBounds: String)

    /**
     * Whether the map should zoom to the default AVM heatmap zoom level.
     */
    var zoomToAvmLevel: Boolean

    /**
     * The search area as a polygon.
     */
    val poly: String

    /**
     * Adds a search region.
     */
    fun addRegion(region: Region)

    /**
     * Adds a search region, given the viewport of the visible map.
     */
    fun addRegion(region: Region, visibleMapViewPort: LatLngBounds)

    /**
     * Removes all regions.
     */
    fun clearAllRegions()

    /**
     * The base region of the search.
     */
    val baseRegion: Region

    /**
     * Values for when the search parameters change to an address in which we can search within a bounding box.
     */
    fun setSearchViewport(mapViewport: LatLngBounds, useCurrentLocation: Boolean = false)

    /**
     * This is the visible bounds of the original address search.
     */
    var mapViewport: String

    /**
     * Sets whether to search by the map location bounded by the given map viewport.
     */
    fun setUseMapLocation(useMapLocation: Boolean, mapViewport: LatLngBounds)

    /**
     * Read-only here; it changes only through the setUseMapLocation overloads.
     */
    val useMapLocation: Boolean

    /**
     * mapBounds defaults to null, so callers can pass only the geocoder result.
     */
    fun setGeocoderFallback(searchGeoResult: SearchGeoResult, mapBounds: LatLngBounds? = null)

    var geocodedRegion: String

    var searchGeoResult: SearchGeoResult

    var soldSearch: Boolean

    var addressSearch: Boolean

    /**
     * Read-only here; it changes only through the setIsDrawYourOwnSearch overloads. The
     * no-argument overload marks the search as draw-your-own, and the three-argument overload can
     * also return to a region-bounded search.
     */
    val isDrawYourOwnSearch: Boolean

    /**
     * Marks this as a draw-your-own search.
     */
    fun setIsDrawYourOwnSearch()

    /**
     * Return to a search constrained by a region specified by the provided coordinates
     */
    fun setIsDrawYourOwnSearch(isDrawYourOwnSearch: Boolean, coordinates: String, viewport: LatLngBounds)
}
