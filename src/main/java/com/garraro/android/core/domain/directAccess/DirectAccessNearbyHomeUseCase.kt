/*
 * Emits a home near the device's current location that the repository reports for direct access,
 * unless the user viewed it in the past hour. The current location drives the repository lookup.
 * Any home found is then checked by listing id against the same repository's view history. Every
 * gap along the way (no location, no home, no listing id, a recent view) completes empty rather
 * than erroring.
 */
package com.garraro.android.core.domain.directAccess

import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.directAccess.DirectAccessNearbyHomeRepository
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenForTest
class DirectAccessNearbyHomeUseCase @Inject constructor(
    private val locationManager: RedfinLocationManager,
    private val nearbyHomeRepository: DirectAccessNearbyHomeRepository
) {

    /**
     * Results are delivered on the computation scheduler, so callers that need the main thread
     * must switch back themselves.
     */
    fun getNearbyDirectAccessHome(): Maybe<IHome> {
        return locationManager.getCurrentLocation()
            .flatMapMaybe { locationResult ->
                nearbyDirectAccessHomeOrEmpty(locationResult)
                    .flatMap { home -> nearbyHomeNotViewedInPastHourOrEmpty(home) }
            }.observeOn(Schedulers.computation())
    }

    /**
     * Only a LocationResult.Some with a non-null point triggers a lookup; other result kinds and a
     * null point both fall through to Maybe.empty().
     */
    private fun nearbyDirectAccessHomeOrEmpty(locationResult: LocationResult<GeoPoint>): Maybe<out IHome> =
        when (locationResult) {
            is LocationResult.Some -> locationResult.value?.let { geoPoint ->
                nearbyHomeRepository.getNearbyDirectAccessHome(geoPoint.latitude, geoPoint.longitude)
            }
            else -> null
        } ?: Maybe.empty()

    @Suppress("IfThenToElvis")
    internal fun nearbyHomeNotViewedInPastHourOrEmpty(home: IHome): Maybe<IHome> {
        // A home without a listing id can't be checked against view history, so it is dropped as
        // empty.
        return home.listingId?.let { listingId ->
            if (nearbyHomeRepository.hasViewedNearbyDirectAccessHomeInPastHour(listingId)) {
                Maybe.empty()
            } else {
                Maybe.just(home)
            }
        } ?: Maybe.empty()
    }
}
