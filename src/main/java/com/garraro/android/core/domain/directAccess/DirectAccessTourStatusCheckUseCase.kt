/*
 * Re-evaluates the most recent active direct-access tour and reports one of three outcomes. The
 * checks run in a fixed order: location permission, then the stored tour and listing ids, then
 * login, then a zipped fetch of the home, the user's location and the mobile config. The
 * tap-to-unlock geofence is removed up front and re-registered only when the user is still near
 * the home. Otherwise the tour is ended through the repository and marked inactive locally.
 */
package com.garraro.android.core.domain.directAccess

import com.garraro.android.core.domain.GeofenceManager
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.directAccess.DirectAccessRepository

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
     * StillTouring carries what callers need to resume the tour; the other two outcomes carry no
     * data.
     */
    sealed class UserTouringStatus {
        data class StillTouring(
            val home: IHome,
            val tourId: Long,
            val mobileConfigV2: MobileConfigV2
        ) : UserTouringStatus()

        object LoginRequired : UserTouringStatus()

        object TourClosed : UserTouringStatus()
    }

    /**
     * Reads through DirectAccessUseCase rather than the repository; a missing or non-numeric id
     * gives null.
     */
    fun currentDirectAccessTourId(): Long? {
        return directAccessUseCase.getMostRecentActiveTourId()?.toLongOrNull()
    }

    fun isLoggedIn(): Boolean = loginManager.isLoggedIn()

    fun checkUserTouringState(): Single<UserTouringStatus> {
        if (!locationManager.hasForegroundPermissions()) {
            return Single.error(SecurityException("Missing location permissions!"))
        }

        // A stored tour id that isn't numeric counts as missing, so the result is TourClosed.
        val tourId = directAccessRepository.mostRecentActiveTourId?.toLongOrNull()
        val listingId = directAccessRepository.mostRecentActiveTourListingId
        if (tourId == null || listingId == null) {
            return Single.just(UserTouringStatus.TourClosed)
        }

        if (!loginManager.isLoggedIn()) {
            return Single.just(UserTouringStatus.LoginRequired)
        }

        val geofenceId = directAccessUseCase.buildTapToUnlockGeofenceId(tourId)
        // Removal happens when this method is called, before subscription. If the zip below then
        // fails, it is not re-registered.
        geofenceManager.removeGeofence(geofenceId)
        // If the home lookup completes empty, toSingle turns that into a NoSuchElementException,
        // and an error from any of the three sources fails the whole zip.
        return Single.zip(
            homeUseCase.getHomeByListingId(listingId).toSingle(),
            locationManager.getCurrentLocationWithFallbacks(),
            mobileConfigUseCase.getCurrentMobileConfig(),
            { home, userLocationResult, mobileConfig ->
                Triple(home, userLocationResult, mobileConfig)
            }
        ).flatMap { (home, userLocation, mobileConfig) ->
            val homeLocation = home.geoPoint
                ?: return@flatMap Single.error(IllegalStateException("Home has no location"))

            val userLocationGeoPoint = userLocation.getOrNull
                ?: return@flatMap Single.error(IllegalStateException("Unable to get user location"))

            // Within 100 meters of the home the tour is considered still in progress
            val distance = locationManager.getDistanceBetween(homeLocation, userLocationGeoPoint)
            // A distance of exactly 100 still counts as touring; 100.5 ends the tour.
            if (distance <= 100f) {
                directAccessUseCase.startGeofenceForTapToUnlock(tourId, listingId, homeLocation)
                return@flatMap Single.just(UserTouringStatus.StillTouring(home, tourId, mobileConfig))
            }

            // The local tour is marked inactive only after the end call completes. If that call
            // errors, the Single errors and the tour stays active locally.
            val endTourSingle = directAccessRepository
                .endDirectAccessTour(tourId)
                .doOnComplete { directAccessRepository.setMostRecentActiveTourInactive() }

            return@flatMap endTourSingle.toSingleDefault(UserTouringStatus.TourClosed)
        }
    }
}
