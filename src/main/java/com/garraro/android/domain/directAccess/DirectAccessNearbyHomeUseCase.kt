package com.garraro.android.domain.directAccess

import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.repo.directAccess.DirectAccessNearbyHomeRepository
import com.garraro.android.util.OpenForTest
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

// The following class cannot be final, as we want to mock it in tests
@OpenForTest
@Singleton
open class DirectAccessNearbyHomeUseCase @Inject constructor(
    private val locationManager: RedfinLocationManager,
    private val nearbyHomeRepository: DirectAccessNearbyHomeRepository,
) {

    /**
     * Emits a home only when a location is available, the repository finds a nearby home, and that
     * home has a listing id not viewed in the past hour; otherwise it completes empty.
     */
    open fun getNearbyDirectAccessHome(): Maybe<IHome> =
        // get current location
        locationManager.currentLocation
            // get eligible home, if nearby one exists
            .flatMapMaybe { nearbyDirectAccessHomeOrEmpty(it) }
            // check view time
            .flatMap { nearbyHomeNotViewedInPastHourOrEmpty(it) }
            // Do all calculations on computation
            .observeOn(Schedulers.computation())

    // Return the currently near DA available home, or an empty Maybe if there is no home nearby
    private fun nearbyDirectAccessHomeOrEmpty(locationResult: LocationResult<out GeoPoint>): Maybe<out IHome> {
        return when (locationResult) {
            //non-null location
            is LocationResult.Some -> {
                // The null check is what makes the cast below succeed; a Some holding null is
                // treated as no location.
                if (locationResult.value != null) {
                    val point = locationResult.value as GeoPoint
                    return nearbyHomeRepository.getNearbyDirectAccessHome(point.latitude, point.longitude)
                } else Maybe.empty()
            }
            else -> Maybe.empty()
        }
    }

    /**
     * The viewed-in-past-hour lookup runs when the upstream home is emitted, not when the chain is
     * built.
     */
    private fun nearbyHomeNotViewedInPastHourOrEmpty(home: IHome): Maybe<IHome> {
        // only load if home.listingId != null; if it is null we can't check if the home has
        //  been viewed in the last hour, so we discard it
        return home.listingId
            ?.let { listingId ->
                if (nearbyHomeRepository.hasViewedNearbyDirectAccessHomeInPastHour(listingId))
                    // Completing empty rather than erroring means an already-viewed home is simply
                    // not reported.
                    Maybe.empty()
                else Maybe.just(home)
            } ?: Maybe.empty()
    }
}
