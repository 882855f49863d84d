/*
 * Works out which location to ask for popular homes, then fetches the feed section for it. The
 * most recent search-history entry with regions or a lat/lng comes first. If there is none, the
 * device's last known location is used. Both lead to a PopularHomesLocationData that
 * getPopularHomeData passes to the repository. Search sources are tagged RECENT_SEARCH and the
 * device source DEVICE_LOCATION.
 */
package com.garraro.android.core.domain.feed

import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.net.retrofit.PopularHomesFeedSource
import com.garraro.android.core.net.retrofit.PopularHomesGeoPointLocation
import com.garraro.android.core.net.retrofit.PopularHomesLocationData
import com.garraro.android.core.net.retrofit.PopularHomesRegionLocation
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItemSectionData
import com.garraro.android.core.repo.PopularHomesRepository
import com.garraro.android.core.repo.SearchRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopularHomesUseCase @Inject constructor(
    private val redfinLocationManager: RedfinLocationManager,
    private val bouncer: Bouncer,
    private val searchRepository: SearchRepository,
    private val popularHomesRepository: PopularHomesRepository,
) {

    /**
     * The repository call waits until location resolution has emitted its value.
     */
    fun getPopularHomeData(): Single<PopularHomesFeedItemSectionData> =
        getMostRecentUserLocationData().flatMap { locationData ->
            popularHomesRepository.getPopularHomeData(locationData)
        }

    fun getMostRecentUserLocationData(): Single<PopularHomesLocationData> {
        // The fallback Single is built on every call, so the permission check always runs. It is
        // subscribed only when the search Maybe completes empty.
        return getLocationDataFromLastSearch()
            .switchIfEmpty(getLastKnownGeoPointLocationData())
    }

    /**
     * If we have location permissions, the device's last known location (if any) is used;
     * otherwise empty location data is returned.
     */
    private fun getLastKnownGeoPointLocationData(): Single<PopularHomesLocationData> =
        if (redfinLocationManager.hasForegroundPermissions()) {
            // Any error from the location lookup becomes MissingPermissions, which maps to an
            // empty list instead of failing the chain.
            redfinLocationManager.getLastKnownLocation()
                .onErrorReturnItem(LocationResult.MissingPermissions)
                .map { lastKnownLocationResultToPopularHomesGeoPointLocationList(it) }
                .map { PopularHomesLocationData(latLongLocations = it) }
        } else {
            // Without foreground permission, the no-argument PopularHomesLocationData is emitted
            // and getLastKnownLocation is never called.
            Single.just(PopularHomesLocationData())
        }

    private fun lastKnownLocationResultToPopularHomesGeoPointLocationList(
        result: LocationResult<GeoPoint>
    ): List<PopularHomesGeoPointLocation> {
        return when (result) {
            LocationResult.MissingPermissions -> emptyList()
            is LocationResult.Some -> {
                // A Some result whose getOrNull is null also yields an empty list.
                result.getOrNull?.let {
                    listOf(
                        PopularHomesGeoPointLocation(
                            latitude = it.latitude,
                            longitude = it.longitude,
                            sourceId = PopularHomesFeedSource.DEVICE_LOCATION.id.toInt()
                        )
                    )
                } ?: emptyList()
            }
        }
    }

    /**
     * Takes the first history entry, in the order the repository returns them, that has non-empty
     * regions or a non-null latLng. Older usable entries are never consulted.
     */
    private fun getLocationDataFromLastSearch(): Maybe<PopularHomesLocationData> =
        searchRepository
            .brokerageSearchHistory
            .firstOrNull { !it.regions.isNullOrEmpty() || it.latLng != null }
            ?.let {
                val regionLocationList = it.toRegionLocationList()
                val geoPointLocationList = it.toGeoPointLocationList()

                when {
                    // Regions take priority, so an entry with both regions and a latLng yields
                    // only region locations.
                    regionLocationList.isNotEmpty() -> Maybe.just(
                        PopularHomesLocationData(regionLocations = regionLocationList)
                    )
                    geoPointLocationList.isNotEmpty() -> Maybe.just(
                        PopularHomesLocationData(latLongLocations = geoPointLocationList)
                    )
                    else -> Maybe.empty()
                }
            } ?: Maybe.empty()

    private fun BrokerageSearchParameters.toRegionLocationList(): List<PopularHomesRegionLocation> =
        regions?.map { it.id }?.map {
            PopularHomesRegionLocation(
                regionTypeId = it.type,
                regionId = it.id,
                sourceId = PopularHomesFeedSource.RECENT_SEARCH.id
            )
        } ?: listOf()

    private fun BrokerageSearchParameters.toGeoPointLocationList(): List<PopularHomesGeoPointLocation> =
        latLng?.let {
            // Wraps the single latLng in a one-element list so it maps like the region path. A
            // null latLng gives an empty list.
            listOf(it)
        }?.map {
            PopularHomesGeoPointLocation(
                latitude = it.latitude,
                longitude = it.longitude,
                sourceId = PopularHomesFeedSource.RECENT_SEARCH.id
            )
        } ?: listOf()
}
