/*
 * Builds the popular-homes feed section by first resolving a location and then asking the
 * repository for data for it. The location comes from search history first, and the device's last
 * known location is used only when no usable search is found. Within one search, region locations
 * take precedence over a lat/lng point. A missing foreground permission or a failed location
 * lookup yields location data with empty lists instead of an error.
 */
package com.garraro.android.domain.feed

import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.net.retrofit.PopularHomesFeedSource
import com.garraro.android.net.retrofit.PopularHomesGeoPointLocation
import com.garraro.android.net.retrofit.PopularHomesLocationData
import com.garraro.android.net.retrofit.PopularHomesRegionLocation
import com.garraro.android.repo.PopularHomesFeedItemSectionData
import com.garraro.android.repo.PopularHomesRepository
import com.garraro.android.repo.SearchRepository
import com.garraro.android.util.Bouncer

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopularHomesUseCase @Inject constructor(private val redfinLocationManager: RedfinLocationManager,
                                              private val bouncer: Bouncer,
                                              private val searchRepository: SearchRepository,
                                              private val popularHomesRepository: PopularHomesRepository) {

    /**
     * The repository call starts only after a location payload has been emitted, because flatMap
     * chains it onto the location Single.
     */
    fun getPopularHomeData(): Single<PopularHomesFeedItemSectionData> =
            getMostRecentUserLocationData().flatMap {
                popularHomesRepository.getPopularHomeData(it)
            }

    // Prefers the most recent search location and falls back to the device's last known location
    fun getMostRecentUserLocationData(): Single<PopularHomesLocationData> =
            getLocationDataFromLastSearch().switchIfEmpty(getLastKnownGeoPointLocationData())

    /**
     * Without foreground permission the device is never queried, and the constructor defaults of
     * PopularHomesLocationData are sent as they are.
     */
    private fun getLastKnownGeoPointLocationData(): Single<PopularHomesLocationData> {
        return if (redfinLocationManager.hasForegroundPermissions()) {
            // A failed lookup is mapped to MissingPermissions, so it ends as an empty geoLocation
            // list instead of an error on the chain.
            redfinLocationManager.getLastKnownLocation()
                    .onErrorReturnItem(LocationResult.MissingPermissions)
                    .map { lastKnownLocationResultToPopularHomesGeoPointLocationList(it) }
                    .map { PopularHomesLocationData(geoLocation = it) }
        } else {
            Single.just(PopularHomesLocationData())
        }
    }

    /**
     * Returns at most one point: MissingPermissions and a Some whose value is null both give an
     * empty list, and any other value gives one point tagged with the device-location source.
     */
    private fun lastKnownLocationResultToPopularHomesGeoPointLocationList(result: LocationResult<GeoPoint>): List<PopularHomesGeoPointLocation> {
        return when (result) {
            LocationResult.MissingPermissions -> emptyList()
            is LocationResult.Some -> {
                result.getOrNull?.let {
                    listOf(
                        PopularHomesGeoPointLocation(
                            lat = it.latitude,
                            lng = it.longitude,
                            source = PopularHomesFeedSource.DEVICE_LOCATION.id.toInt(),
                        )
                    )
                } ?: emptyList()
            }
        }
    }

    /**
     * Picks the first history entry with non-empty regions or a non-null latLng, so an entry with
     * regions = [] and latLng = null is skipped. If no entry qualifies, the Maybe completes empty
     * and the caller falls back to the device location.
     */
    private fun getLocationDataFromLastSearch(): Maybe<PopularHomesLocationData> {
        val lastValidBrokerageSearch = searchRepository
            .getBrokerageSearchHistory()
            .firstOrNull { !it.regions.isNullOrEmpty() || it.latLng != null }
            ?: return Maybe.empty()

        val regionLocationList = lastValidBrokerageSearch.toRegionLocationList()
        val geoPointLocationList = lastValidBrokerageSearch.toGeoPointLocationList()

        // When a search has both regions and a latLng, only the regions are sent.
        return when {
            regionLocationList.isNotEmpty() ->
                Maybe.just(PopularHomesLocationData(regionLocation = regionLocationList))
            geoPointLocationList.isNotEmpty() ->
                Maybe.just(PopularHomesLocationData(geoLocation = geoPointLocationList))
            else -> Maybe.empty()
        }
    }

    private fun BrokerageSearchParameters.toRegionLocationList() =
            regions?.map { it.id }?.map {
                PopularHomesRegionLocation(
                    regionType = it.type,
                    regionId = it.id,
                    source = PopularHomesFeedSource.RECENT_SEARCH.id
                )
            }.orEmpty()

    private fun BrokerageSearchParameters.toGeoPointLocationList() =
            latLng?.let { listOf(it) }?.map {
                PopularHomesGeoPointLocation(
                    lat = it.latitude,
                    lng = it.longitude,
                    source = PopularHomesFeedSource.RECENT_SEARCH.id
                )
            }.orEmpty()
}
