package com.garraro.android.core.model.searchparams

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.SearchGeoResult

import java.io.Serializable

/**
 * Extends Serializable, so implementation state must be serializable or transient, or
 * serialization fails at runtime.
 */
interface SearchParameters : Serializable {

    var searchUrl: String?
    var searchQueryText: String?
    var geocodedRegion: String?
    var addressSearch: Boolean
    var soldSearch: Boolean
    var useCurrentLocation: Boolean
    val useMapLocation: Boolean
    var mapViewport: String?
    var searchGeoResult: SearchGeoResult
    var regions: List<Region>
    val baseRegion: Region
    var zoomToAvmLevel: Boolean

    val poly: String?

    fun filtersAreEqualTo(other: SearchParameters): Boolean

    fun setGeocoderFallback(searchGeoResult: SearchGeoResult, mapBounds: LatLngBounds? = null)
    fun setSearchViewport(mapViewport: LatLngBounds, useCurrentLocation: Boolean = false)
    fun setUseMapLocation(useMapLocation: Boolean, mapViewport: LatLngBounds)
    fun setUseMapLocation(useMapLocation: Boolean, mapVisibleBounds: String, mapSearchBounds: String)
    fun isDrawYourOwnSearch(): Boolean
    fun setIsDrawYourOwnSearch(isDrawYourOwnSearch: Boolean, coordinates: String?, viewport: LatLngBounds?)
    fun setIsDrawYourOwnSearch()
    fun addRegion(region: Region)
    fun addRegion(region: Region, visibleMapViewPort: LatLngBounds?)
    fun clearAllRegions()
    fun <T : SearchParameters> setPoly(poly: String)

    /**
     * The typed key ties the value type to the parameter, so get and set need no casts at the call
     * site.
     */
    operator fun <T> get(sqp: SearchQueryParam<T>): T
    operator fun <T> set(sqp: SearchQueryParam<T>, value: T): Boolean
    fun <T> setDefault(sqp: SearchQueryParam<T>): Boolean
    /**
     * Changes only one end of a Range-valued parameter.
     */
    fun <U, T : Range<U>> setMin(sqp: SearchQueryParam<T>, value: U)
    fun <U, T : Range<U>> setMax(sqp: SearchQueryParam<T>, value: U)

    /**
     * The use case takes a MutableMap and edits it in place, so boundary keys may be added,
     * replaced or removed.
     */
    fun toAdjustedQueryMap(
        setToCurrentBoundaries: Boolean = false,
        setToCurrentBoundariesUseCase: SetToCurrentBoundariesUseCase? = null
    ): Map<String, String>
}
