/*
 * Turns map-property intents into mutations for MapPropertiesStateHolder and performs their side
 * effects along the way. The public execute switches to the IO dispatcher and passes each Intent
 * subtype to a private overload. Some overloads also replace the user search, rewrite the active
 * search parameters, or emit one-off events through MapPropertiesEventEmitter. All side effects
 * finish before the mutation is returned. Centering on the user needs location permission and a
 * location fix; without either, null is returned and the search is left unchanged.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.permissions.LocationPermissionRequester
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.logic.ApplyToActiveSearchParameters
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultLatLngBounds
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetUserSearch
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.UserSearch
import com.garraro.android.feature.search.ui.map.map.logic.GetCurrentLatLngBoundsOrNull
import com.garraro.android.rx.util.awaitOrNull

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapPropertiesIntentExecutor @Inject constructor(
    private val mapUtility: MapUtility,
    private val locationManager: RedfinLocationManager,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val applyToActiveSearchParameters: ApplyToActiveSearchParameters,
    private val setSearchParamForActiveQuery: SetSearchParamForActiveQuery,
    private val getDefaultLatLngBounds: GetDefaultLatLngBounds,
    private val getCurrentLatLngBoundsOrNull: GetCurrentLatLngBoundsOrNull,
    private val setUserSearch: SetUserSearch,
    private val mapPropertiesEventEmitter: MapPropertiesEventEmitter,
    private val tracker: SearchActivityTracker,
    private val bouncer: Bouncer,
) {
    /**
     * execute switches to this dispatcher, so every overload and its side effects run off the
     * caller's thread.
     */
    private val context: CoroutineDispatcher = Dispatchers.IO

    /**
     * Intents this executor accepts; each subtype has its own execute overload.
     */
    sealed class Intent {
        data class SetMapType(val mapType: MapType) : Intent()
        /**
         * updateSearch replaces the user search with the map viewport, and shouldShowPopup takes
         * precedence over the dismiss event.
         */
        data class SetDyosActive(
            val active: Boolean,
            val userActivated: Boolean = false,
            val updateSearch: Boolean,
            val shouldShowPopup: Boolean = false,
        ) : Intent()
        data object CenterMapOnUser : Intent()
        data object SetLocationMarker : Intent()
    }

    /**
     * The when must cover every Intent subtype because its value is the result, so a new subtype
     * won't compile until it gets a branch. Null comes only from CenterMapOnUser.
     */
    suspend fun execute(intent: Intent): MapPropertiesStateHolder.Mutation? = withContext(context = context) {
        when (intent) {
            is Intent.CenterMapOnUser -> execute(intent = intent)
            is Intent.SetDyosActive -> execute(intent = intent)
            is Intent.SetLocationMarker -> execute(intent = intent)
            is Intent.SetMapType -> execute(intent = intent)
        }
    }

    private suspend fun execute(intent: Intent.SetMapType): MapPropertiesStateHolder.Mutation =
        MapPropertiesStateHolder.Mutation.SetMapType(intent.mapType)

    private suspend fun execute(intent: Intent.SetDyosActive): MapPropertiesStateHolder.Mutation =
        MapPropertiesStateHolder.Mutation.SetDyosActive(
            active = intent.active,
            userActivated = intent.userActivated,
        )
            .apply {
                if (intent.updateSearch) {
                    // When no current bounds are available, the default bounds are used, so a
                    // viewport search is still set.
                    val bounds = getCurrentLatLngBoundsOrNull() ?: getDefaultLatLngBounds()
                    val search = UserSearch.MapViewport(bounds = bounds)
                    setUserSearch(userSearch = search)
                }

                // Example: active=true with no popup emits nothing; active=false with no popup
                // emits DismissDyosPopup; shouldShowPopup=true emits ShowDyosPopup even when
                // active is false.
                if (intent.shouldShowPopup) {
                    mapPropertiesEventEmitter.emit(MapPropertiesEventEmitter.Event.ShowDyosPopup)
                } else if (!intent.active) {
                    mapPropertiesEventEmitter.emit(MapPropertiesEventEmitter.Event.DismissDyosPopup)
                }
            }

    /**
     * The parameter only selects this overload. isMyLocationEnabled is true only when both device
     * and foreground permissions are granted.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun execute(intent: Intent.SetLocationMarker): MapPropertiesStateHolder.Mutation =
        MapPropertiesStateHolder.Mutation.SetLocationMarker(
            isMyLocationEnabled = locationManager.hasDevicePermissions() && locationManager.hasForegroundPermissions(),
        )

    private suspend fun execute(intent: Intent.CenterMapOnUser): MapPropertiesStateHolder.Mutation? {
        // The click is tracked before the location lookup, so it is counted even when no location
        // is found and null is returned.
        tracker.trackNearbyClick()

        val userLocation = getUserLocation()
            ?: return null
        // The search is updated before the event is emitted and the mutation is returned.
        centerAndSearchHomesAroundLocation(userLocation)
        mapPropertiesEventEmitter.emit(MapPropertiesEventEmitter.Event.CenterMapOnUser)
        return MapPropertiesStateHolder.Mutation.CenterMapOnUser
    }

    private suspend fun getUserLocation(): GeoPoint? {
        // Permission is requested only when either check fails. awaitOrNull returning false or
        // null (an error) counts as a refusal.
        if (!(locationManager.hasDevicePermissions() && locationManager.hasForegroundPermissions())) {
            if (locationPermissionRequester.requestForegroundPermissions().awaitOrNull() != true) {
                // User refused to give permission or there was an error
                return null
            }
        }
        // Both fallbacks are one second. A missing location yields null, which makes
        // CenterMapOnUser return null.
        return locationManager.getCurrentLocationWithFallbacks(
            lastLocationFallbackSeconds = 1L,
            geoPointLocationFallbackSeconds = 1L,
        )
            .awaitOrNull()?.getOrNull
    }

    private suspend fun centerAndSearchHomesAroundLocation(location: GeoPoint) {
        val latLng = LatLng(location.latitude, location.longitude)
        val bounds = mapUtility.getBoundsForNearestHomesSearchCloser(latLng)
        val serializedPolygon = mapUtility.serializeBoundsToString(bounds)
        // Regions are cleared first, leaving the active search defined by the nearby-homes polygon
        // and the map-location bounds.
        applyToActiveSearchParameters { searchParams ->
            searchParams.clearAllRegions()
            searchParams[SearchQueryParam.gisPolygon] = serializedPolygon
            searchParams.setUseMapLocation(true, bounds)
            true
        }
        // The same serialized polygon is also set on the active query, so both hold identical
        // bounds.
        setSearchParamForActiveQuery(SearchQueryParam.gisPolygon, serializedPolygon)
    }
}
