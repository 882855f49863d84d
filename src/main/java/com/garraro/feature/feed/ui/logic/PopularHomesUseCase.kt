/*
 * Chooses a location for the popular-homes feed and fetches that feed section from the repository.
 * It first reads the current search parameters and uses their regions or lat/long. Only if that
 * gives nothing does it use the device's last known location. If foreground permission is missing,
 * it uses default PopularHomesLocationData instead. Search parameters come from blocking on a
 * suspend call inside a Maybe that is subscribed on the IO scheduler.
 */
package com.garraro.feature.feed.ui.logic

import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import com.garraro.android.core.net.retrofit.PopularHomesFeedSource
import com.garraro.android.core.net.retrofit.PopularHomesGeoPointLocation
import com.garraro.android.core.net.retrofit.PopularHomesLocationData
import com.garraro.android.core.net.retrofit.PopularHomesRegionLocation
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItemSectionData
import com.garraro.feature.feed.ui.repo.PopularHomesRepository
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class PopularHomesUseCase @Inject constructor(
    private val redfinLocationManager: RedfinLocationManager,
    private val bouncer: Bouncer,
    private val getCurrentSearchParams: GetCurrentSearchParams,
    private val popularHomesRepository: PopularHomesRepository
) {

    /**
     * The repository call waits until a location has been resolved, and an error from either step
     * ends the Single with that error.
     */
    fun getPopularHomeData(): Single<PopularHomesFeedItemSectionData> {
        return getMostRecentUserLocationData().flatMap { locationData ->
            popularHomesRepository.getPopularHomeData(locationData)
        }
    }

    /**
     * An empty completion from the last-search Maybe is what triggers the device-location
     * fallback, so returning null there means "try the device location next".
     */
    fun getMostRecentUserLocationData(): Single<PopularHomesLocationData> =
        getLocationDataFromLastSearch()
            .switchIfEmpty(
                getLastKnownGeoPointLocationData()
            )

    /**
     * Without foreground permission the location manager is never queried, and a default
     * PopularHomesLocationData is emitted immediately.
     */
    private fun getLastKnownGeoPointLocationData(): Single<PopularHomesLocationData> =
        if (redfinLocationManager.hasForegroundPermissions()) {
            // Any error from the lookup is replaced with MissingPermissions, so a failed lookup
            // gives an empty location list instead of failing the feed.
            redfinLocationManager.getLastKnownLocation()
                .onErrorReturnItem(LocationResult.MissingPermissions)
                .map {
                    lastKnownLocationResultToPopularHomesGeoPointLocationList(it)
                }.map {
                    PopularHomesLocationData(latLongLocations = it)
                }
        } else {
            Single.just(PopularHomesLocationData())
        }

    /**
     * A Some result whose value is null also maps to an empty list, so the result has at most one
     * element.
     */
    private fun lastKnownLocationResultToPopularHomesGeoPointLocationList(
        locationResult: LocationResult<GeoPoint>
    ): List<PopularHomesGeoPointLocation> = when (locationResult) {
        LocationResult.MissingPermissions -> emptyList()
        is LocationResult.Some -> locationResult.getOrNull?.let { geoPoint ->
            listOf(
                PopularHomesGeoPointLocation(
                    latitude = geoPoint.latitude,
                    longitude = geoPoint.longitude,
                    sourceId = PopularHomesFeedSource.DEVICE_LOCATION.id.toInt()
                )
            )
        } ?: emptyList()
    }

    private fun getLocationDataFromLastSearch(): Maybe<PopularHomesLocationData> {
        // A null from the callable completes the Maybe empty. That happens when the parameters are
        // not BrokerageSearchParameters or hold no usable location. runBlocking holds an IO thread
        // while the suspend call runs.
        return Maybe.fromCallable {
            (runBlocking { getCurrentSearchParams() } as? BrokerageSearchParameters)
                ?.let { searchParams ->
                    // Nothing to locate when there are no regions and no LatLng
                    if (searchParams.regions.isNullOrEmpty().and(searchParams.latLng == null)) {
                        return@fromCallable null
                    }
                    val regionLocations =
                        searchParams.toRegionLocationList()
                    val geoPointLocations =
                        searchParams.toGeoPointLocationList()

                    // Regions take priority over the LatLng
                    if (regionLocations.isNotEmpty()) {
                        PopularHomesLocationData(
                            regionLocations = regionLocations
                        )
                    } else if (geoPointLocations.isNotEmpty()) {
                        PopularHomesLocationData(
                            latLongLocations = geoPointLocations
                        )
                    } else {
                        // A null here completes empty and falls back to the device location.
                        null
                    }
                }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Each region's id object supplies both the type and the id, and every entry is tagged as a
     * recent-search source. Null regions give an empty list.
     */
    private fun BrokerageSearchParameters.toRegionLocationList(): List<PopularHomesRegionLocation> {
        return regions?.map { it.id }?.map {
            PopularHomesRegionLocation(
                it.type,
                it.id,
                PopularHomesFeedSource.RECENT_SEARCH.id
            )
        } ?: emptyList()
    }

    /**
     * Wraps the optional latLng so a null value yields an empty list and a present one yields
     * exactly one entry.
     */
    private fun BrokerageSearchParameters.toGeoPointLocationList(): List<PopularHomesGeoPointLocation> =
        listOf(latLng).mapNotNull { latLng ->
            latLng?.let { latLngNN ->
                PopularHomesGeoPointLocation(
                    latitude = latLngNN.latitude,
                    longitude = latLngNN.longitude,
                    sourceId = PopularHomesFeedSource.RECENT_SEARCH.id
                )
            }
        }
}
