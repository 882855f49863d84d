/*
 * Prepares a search's map viewport before the search runs, for searches centred on the device's
 * location or on a geocoded result. A center point comes from the location manager or the geocode
 * result. Depending on which panels the view state says are visible, the viewport is either left
 * alone, estimated as a cushion around that center, or taken from the map's current screen bounds.
 * The chosen bounds are written into the search parameters and pushed to the map as events. The
 * last viewport is kept as a string in the search repository, and the default bounds are used when
 * none is stored.
 */
package com.garraro.android.core.domain.search

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.map.MapUtil
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.repo.SearchRepository
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.uikit.util.DisplayUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class MapViewPortLegacyUseCase @Inject constructor(
    private val displayUtil: DisplayUtil,
    private val mapEventManager: MapLegacyEventManager,
    private val redfinLocationManager: RedfinLocationManager,
    val mapUtility: MapUtility,
    private val searchRepository: SearchRepository
) {
    /**
     * Must be set before moveMapViewPortBeforeSearchIfNeeded is called; while it is null that call
     * fails at once with NoViewportProviderException.
     */
    var viewportProvider: ViewportProvider? = null
    /**
     * Read on every move; if it is unset or returns null, the map step throws
     * NoViewStateProviderSet.
     */
    var getCurrentViewState: (() -> SearchActivityState?)? = null

    fun moveMapViewPortBeforeSearchIfNeeded(searchParameters: SearchParameters): Completable =
        if (viewportProvider == null) Completable.error(
            SearchException.NoViewportProviderException
        )
        else {
            getCenterPointForBounds(searchParameters)
                .map {
                    val state = getCurrentViewState?.invoke()
                        ?: throw SearchException.NoViewStateProviderSet
                    // Example: with the list visible and listOnlyViewState true, estimated bounds
                    // are used. A false or null listOnlyViewState uses the screen bounds. With the
                    // list hidden and search visible, nothing changes.
                    when {
                        state.listVisible || !state.searchVisible ->
                            when (state.listOnlyViewState) {
                                true -> setMapViewportUsingEstimatedBounds(
                                    searchParameters,
                                    it
                                )

                                else -> setMapViewportUsingScreenBounds(searchParameters, it)
                            }

                        else -> Unit // list hidden while search is shown: leave the viewport as it is
                    }
                }
                .onErrorResumeNext {
                    // Only a missing center is recovered, by turning the current viewport into the
                    // search region. Any other error, including a missing view state, is replaced
                    // by Unit, so the Completable still completes.
                    when (it) {
                        is SearchException.NoCurrentLocationOrPerformingRegionSearchException -> viewportProvider?.getCurrentViewport()?.let { viewport ->
                            viewport.map<Unit> { currentViewport ->
                                searchParameters.regions?.let { regions ->
                                    if (regions.isEmpty()) throw SearchException.NoRegionsInRegionSearchException
                                }
                                // Runs only when regions is null or non-empty; an empty list
                                // throws NoRegionsInRegionSearchException before any region is
                                // added.
                                searchParameters.addRegion(
                                    searchParameters.baseRegion,
                                    currentViewport
                                )

                                // The polygon parameter stores the same viewport that was just
                                // added as a region.
                                searchParameters.set(
                                    SearchQueryParam.gisPolygon,
                                    mapUtility.serializeBoundsToString(currentViewport)
                                )
                            }
                        } ?: throw SearchException.CurrentViewportNullException

                        else -> Single.just(Unit)
                    }
                }
                .ignoreElement()
        }

    /**
     * Each call reads the stored viewport, pads it by DEFAULT_PADDING and stores the result, so
     * repeated calls keep widening it.
     */
    fun expandViewPort(): LatLngBounds =
        mapUtility.expandViewPort(lastViewPort, DEFAULT_PADDING).apply {
            lastViewPort = this
        }

    /**
     * Using the current location takes precedence over a geocode result; when neither is
     * available, the Single fails with the error that the caller's onErrorResumeNext recovers.
     */
    private fun getCenterPointForBounds(searchParameters: SearchParameters): Single<LatLng> {
        val searchGeoResult = searchParameters.searchGeoResult
        return when {
            searchParameters.useCurrentLocation -> redfinLocationManager.getCurrentLocation().map {
                // A location result without a value becomes the same recoverable error as having
                // no center at all.
                it.getOrNull?.let { geoPoint ->
                    LatLng(
                        geoPoint.latitude,
                        geoPoint.longitude
                    )
                } ?: throw SearchException.NoCurrentLocationOrPerformingRegionSearchException
            }

            searchGeoResult != null -> Single.just(searchGeoResult.centerLatLng)
            else -> Single.error(SearchException.NoCurrentLocationOrPerformingRegionSearchException)
        }
    }

    private fun setMapViewportUsingScreenBounds(searchParameters: SearchParameters, center: LatLng) {
        // Falls back to estimated bounds when the provider has no bounds function or the function
        // returns null.
        when (val bounds = viewportProvider?.getCurrentLatLngBounds?.invoke()) {
            null -> setMapViewportUsingEstimatedBounds(searchParameters, center)
            else -> {
                setMapViewportZoomLocation(searchParameters, center)
                updateSearchParametersSearchViewport(searchParameters, center, bounds)
            }
        }
    }

    private fun setMapViewportUsingEstimatedBounds(
        searchParameters: SearchParameters,
        center: LatLng
    ) {
        // A dimension resource converted to pixels, which sets how far the estimated bounds extend
        // around the center.
        val cushion =
            displayUtil.getPixelsFromResourceFloat(com.garraro.android.core.R.dimen.list_view_nearby_search_viewport_cushion)
        val newBounds = mapUtility.makeBoundsFromPoint(center, cushion)

        // A geocode result wins over the current location. If neither is set, the parameters are
        // left unchanged, but the event below is still emitted.
        when {
            searchParameters.searchGeoResult != null -> searchParameters.setGeocoderFallback(
                searchParameters.searchGeoResult,
                newBounds
            )
            searchParameters.useCurrentLocation -> searchParameters.setSearchViewport(
                newBounds,
                true
            )
        }

        mapEventManager.emitEvent(
            MapLegacyEventManager.MapEvent.SetMapViewportUsingEstimatedBounds(
                newBounds,
                true
            )
        )
    }

    private fun setMapViewportZoomLocation(searchParameters: SearchParameters, center: LatLng) {
        val parameters = searchParameters
        // Only brokerage parameters that are not nearest-home searches zoom the map to the center;
        // other parameters skip this event.
        if (parameters is BrokerageSearchParameters) {
            if (!parameters.nearestHomeForSaleSearch) {
                mapEventManager.emitEvent(
                    MapLegacyEventManager.MapEvent.ZoomToLocation(
                        center
                    )
                )
            }
        }

        // Zooms just past the repository threshold, for example to 14.1 when the threshold is 14.
        if (searchParameters.zoomToAvmLevel) {
            val zoomLevel = searchRepository.avmZoomLevelTriggerThreshold + 0.1f
            mapEventManager.emitEvent(
                MapLegacyEventManager.MapEvent.ZoomToZoomLevel(
                    zoomLevel.toFloat()
                )
            )
        }
    }

    private fun updateSearchParametersSearchViewport(
        searchParameters: SearchParameters,
        center: LatLng,
        currentViewport: LatLngBounds
    ) {
        // The branch order sets precedence. A geocode result keeps the screen viewport as its
        // fallback. A nearest-home brokerage search replaces it with bounds computed around the
        // center. Only a current-location search adopts the screen viewport and reports it for the
        // nearby search type.
        when {
            searchParameters.searchGeoResult != null ->
                searchParameters.setGeocoderFallback(searchParameters.searchGeoResult, currentViewport)

            searchParameters is BrokerageSearchParameters && searchParameters.nearestHomeForSaleSearch -> {
                val nearestHomesBounds = mapUtility.getBoundsForNearestHomesSearch(center)
                searchParameters.setSearchViewport(nearestHomesBounds, true)
            }

            searchParameters.useCurrentLocation -> {
                searchParameters.setSearchViewport(currentViewport, true)
                mapEventManager.emitEvent(
                    MapLegacyEventManager.MapEvent.UpdateUserSearchTypeForNearby(
                        mapUtility.serializeBoundsToString(currentViewport)
                    )
                )
            }
        }
    }

    /**
     * Backed by the repository's stored string rather than a field, so the value persists wherever
     * the repository keeps it; with nothing stored, the tablet flag picks which default bounds are
     * returned.
     */
    var lastViewPort: LatLngBounds
        get() =
            searchRepository
                .lastViewPort
                ?.let { mapUtility.deserializeCoordinateBounds(it) }
                ?: defaultUsaBounds(displayUtil.isTablet())
        set(another) {
            searchRepository.lastViewPort = MapUtil.serializeBoundsToString(another)
        }

    /**
     * Round-trips through lastViewPort, so it yields the default bounds serialized when nothing is
     * stored.
     */
    val serializedLastViewPort: String
        get() = mapUtility.serializeBoundsToString(lastViewPort)

    /**
     * Singleton objects carry no message or cause, so callers tell failures apart only by type.
     */
    sealed class SearchException : Exception() {
        object NoCurrentLocationOrPerformingRegionSearchException : SearchException()
        object CurrentViewportNullException : SearchException()
        object NoViewportProviderException : SearchException()
        object NoRegionsInRegionSearchException : SearchException()
        object NoViewStateProviderSet : SearchException()
    }

    companion object {
        const val DEFAULT_PADDING = 0.01
        /**
         * Phones and tablets share the southwest corner; only the northeast corner's longitude
         * differs.
         */
        fun defaultUsaBounds(isTablet: Boolean) = LatLngBounds(
            LatLng(37.7750, -122.4183333),
            if (isTablet) LatLng(44.3105556, -74.780000)
            else LatLng(44.3105556, -69.780000)
        )
        /**
         * Built with the bounds builder, so the order in which the two points are included does
         * not matter.
         */
        val seattleBounds: LatLngBounds
            get() = LatLngBounds.builder()
                .include(LatLng(47.738982, -122.440963))
                .include(LatLng(47.5048, -122.21231))
                .build()
    }
}
