/*
 * Before a search runs, works out a center point from the current location or a geocoder result,
 * then moves the map and writes the search viewport into the SearchParameters, sending map events
 * through MapLegacyEventManager. viewportProvider and getCurrentViewState must be set before
 * moveMapViewPortBeforeSearchIfNeeded is subscribed; otherwise it fails with a SearchException.
 * When no center point is available, it falls back to a region search over the current viewport.
 * It also keeps the last viewport in SearchRepository as a serialized string and falls back to
 * default US bounds when none is stored.
 */
package com.garraro.android.core.domain.search

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.R
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.feature.search.model.SearchActivityState
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.core.map.MapUtil
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.repo.SearchRepository
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MapViewPortUseCase @Inject constructor(
    private val displayUtil: DisplayUtil,
    private val mapEventManager: MapLegacyEventManager,
    private val redfinLocationManager: RedfinLocationManager,
    private val mapUtility: MapUtility,
    private val searchRepository: SearchRepository,
) {

    /**
     * Provides the current map viewport
     */
    var viewportProvider: ViewportProvider? =  null

    /**
     * Provide the current state of the views of the search activity
     */
    var getCurrentViewState: (() -> SearchActivityState)? = null

    companion object {
        /**
         * Padding that expandViewPort passes to mapUtility each time the viewport is widened.
         */
        const val DEFAULT_PADDING = 0.01

        /**
         * Default bounds over the US; the eastern edge is pulled in on tablets
         */
        fun defaultUsaBounds(isTablet: Boolean): LatLngBounds {
            // The corners are the south-west and north-east points. The tablet version moves the
            // eastern edge from -69.78 to -74.78, which is 5 degrees west.
            val southWest = LatLng(37.775, -122.4183333)
            val northEast = if (isTablet) LatLng(44.3105556, -74.78) else LatLng(44.3105556, -69.78)
            return LatLngBounds(southWest, northEast)
        }

        /**
         * Bounds that show all of Seattle
         */
        val seattleBounds: LatLngBounds
            get() {
                // The builder takes the smallest bounds that hold both points, so their order does
                // not matter. Each read builds a new instance.
                val nw = LatLng(47.738982, -122.440963)
                val se = LatLng(47.5048, -122.21231)
                val builder = LatLngBounds.builder()
                builder
                    .include(nw)
                    .include(se)

                return builder.build()
            }
    }

    /**
     * Completes once the parameters and map are updated, or immediately when the view state says
     * not to move. Otherwise it fails with a SearchException or an upstream error.
     */
    fun moveMapViewPortBeforeSearchIfNeeded(searchParameters: SearchParameters): Completable {
        if (viewportProvider == null) {
            // Checked eagerly, before any location lookup is started.
            return Completable.error(SearchException.NoViewportProviderException)
        }

        return getCenterPointForBounds(searchParameters)
            .map {
                // Only move the viewport if the list is visible or the search view isn't
                val state = getCurrentViewState?.invoke() ?: throw SearchException.NoViewStateProviderSet
                // When the search view is shown and the list is hidden, no viewport change is
                // made, but the Completable still completes.
                if (state.listVisible || !state.searchVisible) {
                    // A list-only layout shows no map to read bounds from, so bounds are estimated
                    // around the center.
                    if (state.listOnlyViewState) {
                        setMapViewportUsingEstimatedBounds(searchParameters, it)
                    } else {
                        setMapViewportUsingScreenBounds(searchParameters, it)
                    }
                }
            }
            .onErrorResumeNext {
                // Only the missing-location case is recovered, by searching the current viewport
                // as a region. Any other error, including those thrown inside map, is passed on
                // to the caller.
                when (it) {
                    is SearchException.NoCurrentLocationOrPerformingRegionSearchException -> {
                        // This throw happens inside the resume function. RxJava turns it into an
                        // error of the returned Completable.
                        val currentViewport = viewportProvider?.getCurrentViewport()
                            ?: throw SearchException.CurrentViewportNullException
                        currentViewport.map { currentViewportBounds ->
                            val regions = searchParameters.regions

                            // A null region list or a non-empty one gets the current viewport
                            // added as a region under baseRegion. A non-null empty list fails
                            // instead.
                            if (regions == null || !regions.isEmpty()) {
                                searchParameters.addRegion(searchParameters.baseRegion, currentViewportBounds)
                            } else {
                                throw SearchException.NoRegionsInRegionSearchException
                            }
                            // The same viewport bounds, serialized, become the GIS polygon query.
                            searchParameters[SearchQueryParam.gisPolygon] =
                                mapUtility.serializeBoundsToString(currentViewportBounds)
                        }
                    }
                    else -> {
                        // Errors other than the missing-location case are passed on unchanged.
                        Single.error<Unit>(it)
                    }
                }
            }.ignoreElement()
    }

    /**
     * Hold onto the last view port, using a sensible default if not defined.
     */
    var lastViewPort: LatLngBounds
        get() = searchRepository.lastViewPort?.let { mapUtility.deserializeCoordinateBounds(it) } ?: defaultUsaBounds(
            displayUtil.isTablet()
        )
        set(value) {
            // Stored as a string. The getter deserializes it and returns the default bounds
            // without storing them when nothing is saved.
            searchRepository.lastViewPort = MapUtil.serializeBoundsToString(value)
        }

    /**
     * Serializes whatever the getter returns, so this gives the default US bounds when nothing is
     * stored.
     */
    val serializedLastViewPort: String
        get() = mapUtility.serializeBoundsToString(lastViewPort)

    /**
     * The widened bounds are saved back, so each call grows the viewport further from the previous
     * result.
     */
    fun expandViewPort(): LatLngBounds = mapUtility.expandViewPort(lastViewPort, DEFAULT_PADDING).also {
        lastViewPort = it
    }

    /**
     * useCurrentLocation takes precedence over the geocoder result. With neither, the error raised
     * here triggers the region-search fallback in the caller.
     */
    private fun getCenterPointForBounds(searchParameters: SearchParameters): Single<LatLng> {
        val searchGeoResult = searchParameters.searchGeoResult
        return if (searchParameters.useCurrentLocation) {
            redfinLocationManager.getCurrentLocation().map { locationResult ->
                val nonNullValue = locationResult.getOrNull
                    ?: throw SearchException.NoCurrentLocationOrPerformingRegionSearchException
                LatLng(nonNullValue.latitude, nonNullValue.longitude)
            }
        } else if (searchGeoResult != null) {
            Single.just(searchGeoResult.centerLatLng)
        } else {
            Single.error<LatLng>(SearchException.NoCurrentLocationOrPerformingRegionSearchException)
        }
    }

    // Use the current screen bounds, falling back to estimated bounds when there are none
    private fun setMapViewportUsingScreenBounds(searchParameters: SearchParameters, center: LatLng) {
        // A null provider, a null bounds function or null bounds all lead to estimated bounds.
        val currentViewportBounds = viewportProvider?.getCurrentLatLngBounds?.invoke()
        if (currentViewportBounds != null) {
            setMapViewportZoomLocation(searchParameters, center)
            updateSearchParametersSearchViewport(searchParameters, center, currentViewportBounds)
        } else {
            setMapViewportUsingEstimatedBounds(searchParameters, center)
        }
    }

    private fun setMapViewportUsingEstimatedBounds(searchParameters: SearchParameters, center: LatLng) {
        // The cushion is a pixel size read from a dimension resource. The estimated bounds are
        // built around the center using it.
        val cushion = displayUtil.getPixelsFromResourceFloat(R.dimen.list_view_nearby_search_viewport_cushion)
        val boundsFromCenter = mapUtility.makeBoundsFromPoint(center, cushion)
        // The geocoder result takes precedence over the current location. The map event is emitted
        // in every case, even when neither branch runs.
        if (searchParameters.searchGeoResult != null) {
            searchParameters.setGeocoderFallback(searchParameters.searchGeoResult, boundsFromCenter)
        } else if (searchParameters.useCurrentLocation) {
            searchParameters.setSearchViewport(boundsFromCenter, true)
        }
        mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.SetMapViewportUsingEstimatedBounds(boundsFromCenter, true))
    }

    private fun setMapViewportZoomLocation(searchParameters: SearchParameters, center: LatLng) {
        // Nearest-home brokerage searches skip this zoom; their viewport is set from mapUtility in
        // updateSearchParametersSearchViewport.
        if (searchParameters is BrokerageSearchParameters && !searchParameters.nearestHomeForSaleSearch) {
            mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToLocation(center))
        }
        if (searchParameters.zoomToAvmLevel) {
            // Zooms to 0.1 above the repository threshold. For example, a threshold of 14 emits
            // zoom level 14.1.
            val threshold: Float = searchRepository.avmZoomLevelTriggerThreshold.toFloat() + 0.1F
            mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToZoomLevel(threshold))
        }
    }

    // Update the search area from the geocoder result, a nearest-homes search or the current location
    private fun updateSearchParametersSearchViewport(
        searchParameters: SearchParameters,
        center: LatLng,
        currentViewportBounds: LatLngBounds,
    ) {
        // Precedence is the geocoder result first, then a nearest-home brokerage search, then the
        // current location. If none apply, the parameters are left unchanged.
        if (searchParameters.searchGeoResult != null) {
            searchParameters.setGeocoderFallback(searchParameters.searchGeoResult, currentViewportBounds)
        } else if (searchParameters is BrokerageSearchParameters && searchParameters.nearestHomeForSaleSearch) {
            // Uses bounds computed from the center by mapUtility rather than the screen bounds.
            searchParameters.setSearchViewport(mapUtility.getBoundsForNearestHomesSearch(center), true)
        } else if (searchParameters.useCurrentLocation) {
            // Only this branch also emits a nearby-search event carrying the serialized screen
            // bounds.
            searchParameters.setSearchViewport(currentViewportBounds, true)
            mapEventManager.emitEvent(
                MapLegacyEventManager.MapEvent.UpdateUserSearchTypeForNearby(
                    mapUtility.serializeBoundsToString(currentViewportBounds)
                )
            )
        }
    }

    /**
     * Each case is a singleton object, so callers match errors with `is` checks, as
     * onErrorResumeNext does above.
     */
    sealed class SearchException: Exception() {
        object NoViewportProviderException: SearchException()
        object NoCurrentLocationOrPerformingRegionSearchException: SearchException()
        object CurrentViewportNullException: SearchException()
        object NoViewStateProviderSet: SearchException()
        object NoRegionsInRegionSearchException: SearchException()
    }
}
