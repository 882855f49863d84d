/*
 * Decides whether the user's most recent active tour is still under way, using location
 * permission, stored tour data, login state and the user's distance to the toured home.
 * checkUserTouringState runs the quick checks first, then zips the home, the user's location and
 * the mobile config into one result. If the user is close enough, the tap-to-unlock geofence is
 * restarted and StillTouring is returned. Otherwise the tour is ended through the repository,
 * marked inactive locally, and TourClosed is returned.
 */
package com.garraro.android.domain.directAccess

import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.domain.GeofenceManager
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.repo.directAccess.DirectAccessRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DirectAccessTourStatusCheckUseCase @Inject constructor(
    private val locationManager: RedfinLocationManager,
    private val geofenceManager: GeofenceManager,
    private val loginManager: LoginManager,
    private val directAccessUseCase: DirectAccessUseCase,
    private val homeUseCase: HomeUseCase,
    private val directAccessRepository: DirectAccessRepository,
    private val mobileConfigUseCase: MobileConfigUseCase
) {

    /**
     * The stored id is a string, so a non-numeric value gives null instead of throwing.
     */
    fun currentDirectAccessTourId(): Long? =
        directAccessUseCase.getMostRecentActiveTourId()?.toLongOrNull()


    fun isLoggedIn(): Boolean = loginManager.isLoggedIn()

    fun checkUserTouringState(): Single<UserTouringStatus> {
        // This runs before any tour lookup, so a missing permission shows up as an error even when
        // there is no tour.
        if (!locationManager.hasForegroundPermissions()) {
            return Single.error(SecurityException("Missing location permissions!"))
        }

        // A non-numeric stored id turns into null here and is treated below as having no active
        // tour.
        val activeTourId = directAccessRepository.mostRecentActiveTourId?.toLongOrNull()
        val activeTourListingId = directAccessRepository.mostRecentActiveTourListingId

        if (activeTourId == null || activeTourListingId == null) {
            // user doesn't have an active tour
            return Single.just(UserTouringStatus.TourClosed)
        }

        // Login is only checked once an active tour exists, so a logged-out user with no tour gets
        // TourClosed.
        if (!loginManager.isLoggedIn()) {

            return Single.just(UserTouringStatus.LoginRequired)
        }

        val currentTapToUnlockGeofenceId =
            directAccessUseCase.buildTapToUnlockGeofenceId(activeTourId)
        // The geofence is removed before the distance check and only re-added at the near branch,
        // so a failed zip or a far user leaves none registered.
        geofenceManager.removeGeofence(currentTapToUnlockGeofenceId)

        // If any source fails, the whole Single fails; an empty home lookup fails too, through
        // toSingle.
        return Single.zip(
            homeUseCase.getHomeByListingId(activeTourListingId).toSingle(),
            locationManager.getCurrentLocationWithFallbacks(),
            mobileConfigUseCase.getCurrentMobileConfig()
        ) { home: GISHome, userLocationResult: LocationResult<out GeoPoint>, mobileConfigV2: MobileConfigV2 ->
            Triple(home, userLocationResult, mobileConfigV2)
        }.flatMap { (home, userLocationResult, mobileConfigV2) ->
            val homeLocation = home.geoPoint
                ?: return@flatMap Single.error(IllegalStateException("Home has no location"))
            // A LocationResult with no value ends in an error rather than closing the tour.
            val userLocation = userLocationResult.getOrNull
                ?: return@flatMap Single.error(IllegalStateException("Unable to get user location"))

            val distance = locationManager.getDistanceBetween(homeLocation, userLocation)

            // The bound is inclusive, so a distance of exactly 100.0 still counts as touring.
            if (distance <= 100.0f) {
                directAccessUseCase.startGeofenceForTapToUnlock(
                    activeTourId,
                    activeTourListingId,
                    homeLocation
                )

                Single.just(
                    UserTouringStatus.StillTouring(
                        home = home,
                        tourId = activeTourId,
                        mobileConfigV2 = mobileConfigV2
                    )
                )
            } else {
                // TourClosed is emitted only after the end call completes, and the tour is marked
                // inactive only then, so a failed call propagates its error and leaves the stored
                // tour active.
                directAccessRepository.endDirectAccessTour(activeTourId)
                    .doOnComplete { directAccessRepository.setMostRecentActiveTourInactive() }
                    .toSingleDefault(UserTouringStatus.TourClosed)
            }
        }
    }

    sealed class UserTouringStatus {

        data class StillTouring(
            val home: IHome,
            val tourId: Long,
            val mobileConfigV2: MobileConfigV2
        ) : UserTouringStatus()

        object TourClosed : UserTouringStatus()

        object LoginRequired : UserTouringStatus()
    }

}
