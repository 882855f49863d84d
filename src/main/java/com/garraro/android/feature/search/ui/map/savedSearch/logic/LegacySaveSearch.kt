/*
 * Fills in the map viewport and, when needed, a region name on brokerage or rental search
 * parameters before they are saved, then hands the parameters to a callback. Each handler needs a
 * serialized viewport, but prefers bounds from the search's geo result over it. Only searches tied
 * to current or map location with no region get a reverse-geocoded name. The coordinates for that
 * come from the latitude/longitude params, or else from the last known device location. This work
 * runs through Rx subscriptions whose disposables go to the delegated CollectDisposable, so the
 * callback may fire after the handler has returned.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.logic

import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.search.LocationGeocodingUseCase
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

private const val LOG_TAG = "LegacySaveSearch"

/**
 * Delegating CollectDisposable to the injected collector means each collectDisposable() call below
 * registers its subscription there, so that collector decides when pending location and geocoding
 * work is dropped.
 */
class LegacySaveSearch @Inject constructor(
    private val redfinLocationManager: RedfinLocationManager,
    private val locationGeocodingUseCase: LocationGeocodingUseCase,
    private val mapUtility: MapUtility,
    collectDisposable: CollectDisposable,
) : CollectDisposable by collectDisposable {
    /**
     * A null viewport is logged and the method returns without calling onSearchParametersReady. On
     * every other path that reaches the callback, it runs either right away or later from a
     * location or geocoding subscription.
     */
    fun handleBrokerageSaveSearch(
        params: BrokerageSearchParameters,
        serializedViewport: String?,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit,
    ) {
        if (serializedViewport == null) {
            Logger.exception(LOG_TAG, "Error in LegacySaveSearch.handleBrokerageSaveSearch()")
            return
        }

        // The inner serializedViewport shadows the parameter. Bounds from searchGeoResult become
        // both mapViewport and the gisPolygon query param. Only without a geo result is the passed
        // viewport used, and then gisPolygon is left as it was.
        params.searchGeoResult?.let {
            val serializedViewport = mapUtility.serializeBoundsToString(it.bounds)
            params.mapViewport = serializedViewport
            params[SearchQueryParam.gisPolygon] = serializedViewport
        } ?: run {
            params.mapViewport = serializedViewport
        }

        // Example: geocodedRegion "" with useMapLocation true and regions empty goes to the
        // lookup. The same search with a non-empty regions list skips straight to the callback
        // with the params unchanged.
        if (params.geocodedRegion.isNullOrEmpty() &&
            (params.useCurrentLocation || params.useMapLocation) &&
            params.regions.isNullOrEmpty()
        ) {
            val latitude = params[SearchQueryParam.latitude]
            val longitude = params[SearchQueryParam.longitude]

            // With both coordinates absent, the device's last known location is fetched. With both
            // present, they are geocoded directly, with no location request.
            if (latitude == null && longitude == null) {
                // A location error still passes the params on unchanged, so the save continues
                // without a region name. The error is logged after the callback has run.
                redfinLocationManager
                    .getLastKnownLocation()
                    .subscribeBy(
                        onError = {
                            onSearchParametersReady(params)
                            Logger.exception(LOG_TAG, "latitude and longitude are required", it)
                        },
                        onSuccess = { locationResult -> onLocationResult(locationResult, onSearchParametersReady, params) },
                    )
                    .collectDisposable()
            } else if (latitude != null && longitude != null) {
                fetchAddress(latitude, longitude, params, onSearchParametersReady)
            }
        } else {
            onSearchParametersReady(params)
        }
    }

    /**
     * Follows the same steps as handleBrokerageSaveSearch for RentalSearchParameters. Here a
     * missing-coordinates case first logs a warning, and a location error is passed on without any
     * logging.
     */
    fun handleRentalSaveSearch(
        params: RentalSearchParameters,
        serializedViewport: String?,
        onSearchParametersReady: (RentalSearchParameters) -> Unit,
    ) {
        //TODO : Abstract and refactor this to remove the duplicated code between brokerage and rental search
        if (serializedViewport == null) {
            Logger.exception(LOG_TAG, "Error in LegacySaveSearch.handleRentalSaveSearch()")
            return
        }

        params.searchGeoResult?.let {
            val serializedViewport = mapUtility.serializeBoundsToString(it.bounds)
            params.mapViewport = serializedViewport
            params[SearchQueryParam.gisPolygon] = serializedViewport
        } ?: run {
            params.mapViewport = serializedViewport
        }

        if (params.geocodedRegion.isNullOrEmpty() &&
            (params.useCurrentLocation || params.useMapLocation) &&
            params.regions.isNullOrEmpty()
        ) {
            //Check for lat/long
            val latitude = params[SearchQueryParam.latitude]
            val longitude = params[SearchQueryParam.longitude]

            if (latitude == null && longitude == null) {
                Logger.w(LOG_TAG, "Attempting to geocode map location without latitude/longitude")
                redfinLocationManager
                    .getLastKnownLocation()
                    .subscribeBy(
                        onError = {
                            onSearchParametersReady(params)
                        },
                        onSuccess = { locationResult -> onRentalLocationResult(locationResult, onSearchParametersReady, params) },
                    )
                    .collectDisposable()
            } else if (latitude != null && longitude != null) {
                fetchRentalAddress(latitude, longitude, params, onSearchParametersReady)
            }
        } else {
            onSearchParametersReady(params)
        }
    }

    /**
     * Missing permissions, or a Some result whose value is null, passes the parameters on as they
     * are. Only an actual point goes on to be geocoded.
     */
    private fun onLocationResult(
        locationResult: LocationResult<GeoPoint>,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit,
        brokerageSearchParameters: BrokerageSearchParameters,
    ) {
        if (locationResult == LocationResult.MissingPermissions) {
            onSearchParametersReady(brokerageSearchParameters)
            return
        }

        if (locationResult is LocationResult.Some) {
            val geoPoint = locationResult.value
            if (geoPoint == null) {
                onSearchParametersReady(brokerageSearchParameters)
                return
            }
            fetchAddress(geoPoint.latitude, geoPoint.longitude, brokerageSearchParameters, onSearchParametersReady)
        }
    }

    /**
     * Same checks as onLocationResult; the elvis run block returns early when the point is null.
     */
    private fun onRentalLocationResult(
        locationResult: LocationResult<GeoPoint>,
        onSearchParametersReady: (RentalSearchParameters) -> Unit,
        rentalSearchParameters: RentalSearchParameters,
    ) {
        if (locationResult == LocationResult.MissingPermissions) {
            onSearchParametersReady(rentalSearchParameters)
            return
        }

        if (locationResult is LocationResult.Some) {
            val geoPoint = locationResult.value ?: run {
                onSearchParametersReady(rentalSearchParameters)
                return
            }
            fetchRentalAddress(geoPoint.latitude, geoPoint.longitude, rentalSearchParameters, onSearchParametersReady)
        }
    }

    private fun fetchAddress(
        latitude: Double,
        longitude: Double,
        searchParameters: BrokerageSearchParameters,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit,
    ) {
        // Sub-locality wins over locality, and empty strings count as absent. If neither is
        // usable, geocodedRegion keeps its value but the callback still runs. A geocoding error
        // is logged, and the parameters are passed on without an address.
        locationGeocodingUseCase
            .fetchAddress(latitude, longitude)
            .subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Error trying to geocode location for saved search name", it)
                    onSearchParametersReady(searchParameters)
                },
                onSuccess = { address ->
                    (
                        address.subLocality.takeIf { !it.isNullOrEmpty() }
                            ?: address.locality.takeIf { !it.isNullOrEmpty() }
                        )?.let {
                        // Example: subLocality "Midtown" is used whatever locality holds. With
                        // subLocality null or "" and locality "Downtown", geocodedRegion becomes
                        // "Downtown".
                        searchParameters.geocodedRegion = it
                    }
                    onSearchParametersReady(searchParameters)
                },
            )
            .collectDisposable()
    }

    /**
     * Rental counterpart of fetchAddress: same sub-locality then locality fallback, same error
     * handling, with a rental-specific log message.
     */
    private fun fetchRentalAddress(
        latitude: Double,
        longitude: Double,
        searchParameters: RentalSearchParameters,
        onSearchParametersReady: (RentalSearchParameters) -> Unit,
    ) {
        locationGeocodingUseCase
            .fetchAddress(latitude, longitude)
            .subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Error trying to geocode location for rental saved search name", it)
                    onSearchParametersReady(searchParameters)
                },
                onSuccess = { address ->
                    (
                        address.subLocality.takeIf { !it.isNullOrEmpty() }
                            ?: address.locality.takeIf { !it.isNullOrEmpty() }
                        )?.let {
                        searchParameters.geocodedRegion = it
                    }
                    onSearchParametersReady(searchParameters)
                },
            )
            .collectDisposable()
    }
}
