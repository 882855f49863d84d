/*
 * Positions the map and fills in the search area of a search-parameters object before a search,
 * and keeps the last map viewport in the search repository. moveMapViewPortBeforeSearchIfNeeded
 * finds a center point from the current location or the geo result. Then, depending on the view
 * state, it sets the viewport from the visible map bounds or from bounds estimated around that
 * point, emits map events and mutates the passed parameters. getCurrentViewState and
 * viewportProvider must be set first, or the returned Completable fails. With no center point, the
 * current map viewport becomes the search region.
 */
package com.garraro.android.domain.search

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.R
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.feature.search.model.SearchActivityState
import com.garraro.android.map.MapEventManager
import com.garraro.android.map.MapUtil
import com.garraro.android.map.MapUtility
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.repo.SearchRepository
import com.garraro.android.uikit.util.DisplayUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class MapViewPortUseCase @Inject constructor(
    private val displayUtil: DisplayUtil,
    private val mapEventManager: MapEventManager,
    private val redfinLocationManager: RedfinLocationManager,
    private val mapUtility: MapUtility,
    private val searchRepository: SearchRepository
) {
    /**
     * Read on each move. If it is unset or returns null, the move fails with
     * NoViewStateProviderSet.
     */
    var getCurrentViewState: (() -> SearchActivityState?)? = null
    /**
     * Supplies on-screen map bounds. If it is null, the move fails at once with
     * NoViewportProviderException.
     */
    var viewportProvider: ViewportProvider? = null

    /**
     * Changes searchParameters in place. The Completable completes when that work is done, or
     * fails with one of the SearchException cases.
     */
    fun moveMapViewPortBeforeSearchIfNeeded(searchParameters: SearchParameters): Completable {
        if (viewportProvider == null) {
            return Completable.error(SearchException.NoViewportProviderException)
        }

        return getCenterPointForBounds(searchParameters).map { centerPoint ->
            getCurrentViewState?.invoke()?.let { state ->
                if (state.listVisible || !state.searchVisible) {
                    // A list-only screen has no map bounds to read, so bounds are estimated around
                    // the center point.
                    if (state.listOnlyViewState) {
                        setMapViewportUsingEstimatedBounds(searchParameters, centerPoint)
                    } else {
                        setMapViewportUsingScreenBounds(searchParameters, centerPoint)
                    }
                }
            } ?: throw SearchException.NoViewStateProviderSet
        }.onErrorResumeNext { error ->
            // Without a location or a geo result, search within the current map viewport instead
            if (error is SearchException.NoCurrentLocationOrPerformingRegionSearchException) {
                // A null currentViewport ends in CurrentViewportNullException. It is thrown inside
                // the resume function and delivered as the Completable's error.
                viewportProvider?.currentViewport?.map { currentViewportBounds ->
                    if (searchParameters.regions?.isEmpty() == true) {
                        throw SearchException.NoRegionsInRegionSearchException
                    }
                    searchParameters.addRegion(
                        searchParameters.baseRegion,
                        currentViewportBounds
                    )
                    searchParameters.set(
                        SearchQueryParam.gisPolygon,
                        mapUtility.serializeBoundsToString(currentViewportBounds)
                    )
                } ?: throw SearchException.CurrentViewportNullException
            } else {
                // Any other error, including NoViewStateProviderSet, is passed on to the caller.
                Single.error<Unit>(error)
            }
        }.ignoreElement()
    }

    /**
     * Reads the stored or default viewport, widens it by DEFAULT_PADDING and saves it back, so
     * each call grows the viewport further.
     */
    fun expandViewPort(): LatLngBounds {
        val newBounds = mapUtility.expandViewPort(lastViewPort, DEFAULT_PADDING)
        lastViewPort = newBounds
        return newBounds
    }

    /**
     * Current location wins over a geo result even when both exist. A missing location fix gives
     * the no-location error, which the caller turns into a viewport-region search.
     */
    private fun getCenterPointForBounds(searchParameters: SearchParameters): Single<LatLng> {
        val geoResult = searchParameters.searchGeoResult

        return when {
            searchParameters.useCurrentLocation -> {
                redfinLocationManager.getCurrentLocation().map { result ->
                    result.getOrNull?.let { location ->
                        LatLng(location.latitude, location.longitude)
                    } ?: throw SearchException.NoCurrentLocationOrPerformingRegionSearchException
                }
            }
            geoResult != null -> Single.just(geoResult.centerLatLng)
            else -> Single.error(SearchException.NoCurrentLocationOrPerformingRegionSearchException)
        }
    }

    private fun setMapViewportUsingScreenBounds(
        searchParameters: SearchParameters,
        centerPoint: LatLng
    ) {
        // If the map has no readable bounds yet, this falls back to bounds estimated around the
        // center point.
        viewportProvider?.getCurrentLatLngBounds?.invoke()?.let { currentViewportBounds ->
            setMapViewportZoomLocation(searchParameters, centerPoint)
            updateSearchParametersSearchViewport(
                searchParameters,
                centerPoint,
                currentViewportBounds
            )
        } ?: run {
            setMapViewportUsingEstimatedBounds(searchParameters, centerPoint)
        }
    }

    private fun setMapViewportUsingEstimatedBounds(
        searchParameters: SearchParameters,
        centerPoint: LatLng
    ) {
        // The cushion is a dimension resource in pixels, used as the buffer for bounds built
        // around the center point.
        val estimatedBounds = displayUtil.getPixelsFromResourceFloat(
            R.dimen.list_view_nearby_search_viewport_cushion
        ).let { buffer ->
            mapUtility.makeBoundsFromPoint(centerPoint, buffer)
        }

        // With a geo result, the estimated bounds become its geocoder fallback. Without one, they
        // are set as the search viewport only for current-location searches.
        searchParameters.searchGeoResult?.let { result ->
            searchParameters.setGeocoderFallback(result, estimatedBounds)
        } ?: run {
            if (searchParameters.useCurrentLocation) {
                searchParameters.setSearchViewport(estimatedBounds, true)
            }
        }
        // The map event is emitted in every case, so the map moves even when the parameters are
        // left unchanged.
        mapEventManager.emitEvent(
            MapEventManager.MapEvent.SetMapViewportUsingEstimatedBounds(
                estimatedBounds,
                true
            )
        )
    }

    private fun setMapViewportZoomLocation(searchParameters: SearchParameters, centerPoint: LatLng) {
        // Brokerage searches zoom to the center unless they are nearest-home-for-sale searches. A
        // zoomToAvmLevel flag adds a second zoom event.
        if ((searchParameters is BrokerageSearchParameters)
            && (!searchParameters.nearestHomeForSaleSearch)
        ) {
            mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToLocation(centerPoint))
        }
        if (searchParameters.zoomToAvmLevel) {
            // The zoom sits 0.1 above the threshold, for example 15.1 for a threshold of 15, so
            // the level lands past the trigger rather than on it.
            mapEventManager.emitEvent(
                MapEventManager.MapEvent.ZoomToZoomLevel(
                    searchRepository.avmZoomLevelTriggerThreshold.toFloat() + 0.1f
                )
            )
        }
    }

    private fun updateSearchParametersSearchViewport(
        searchParameters: SearchParameters,
        centerPoint: LatLng,
        currentViewportBounds: LatLngBounds
    ) {
        // A geo result takes the visible bounds as its geocoder fallback. Without one,
        // nearest-home brokerage searches get bounds built from the center point. Current-location
        // searches use the screen bounds and announce them as a nearby search.
        searchParameters.searchGeoResult?.let { result ->
            searchParameters.setGeocoderFallback(result, currentViewportBounds)
        } ?: run {
            if ((searchParameters is BrokerageSearchParameters) && searchParameters.nearestHomeForSaleSearch) {
                searchParameters.setSearchViewport(
                    mapUtility.getBoundsForNearestHomesSearch(centerPoint),
                    true
                )
            } else if (searchParameters.useCurrentLocation) {
                searchParameters.setSearchViewport(currentViewportBounds, true)
                mapEventManager.emitEvent(
                    MapEventManager.MapEvent.UpdateUserSearchTypeForNearby(
                            mapUtility.serializeBoundsToString(currentViewportBounds)
                    )
                )
            }
        }
    }

    /**
     * Stored as a serialized string in the search repository. When nothing is stored, a default
     * box chosen by device type is returned.
     */
    var lastViewPort: LatLngBounds
        get() {
            return searchRepository.lastViewPort?.let { lastViewport ->
                mapUtility.deserializeCoordinateBounds(lastViewport)
            } ?: defaultUsaBounds(displayUtil.isTablet())
        }
        set(value) {
            searchRepository.lastViewPort = MapUtil.serializeBoundsToString(value)
        }

    fun getSerializedLastViewPort(): String {
        return mapUtility.serializeBoundsToString(lastViewPort)
    }

    /**
     * Each case is a singleton object, so callers match it with an is check and it carries no
     * per-throw details.
     */
    sealed class SearchException : Exception() {
        object NoCurrentLocationOrPerformingRegionSearchException : SearchException()
        object NoRegionsInRegionSearchException : SearchException()
        object CurrentViewportNullException : SearchException()
        object NoViewportProviderException : SearchException()
        object NoViewStateProviderSet : SearchException()
    }

    companion object {
        const val DEFAULT_PADDING = 0.01

        fun defaultUsaBounds(isTablet: Boolean): LatLngBounds {
            val sw = LatLng(37.775, -122.4183333)
            val ne =
                if (isTablet) LatLng(44.3105556, -74.78) else LatLng(44.3105556, -69.78)
            return LatLngBounds(sw, ne)
        }

        fun getSeattleBounds(): LatLngBounds = LatLngBounds.builder()
            .include(LatLng(47.738982, -122.440963))
            .include(LatLng(47.5048, -122.21231))
            .build()
    }
}
