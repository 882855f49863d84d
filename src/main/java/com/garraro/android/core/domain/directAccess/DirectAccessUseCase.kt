/*
 * Decides whether a home counts as a DirectAccess home and whether the user may enter it now. It
 * combines the home's DirectAccessInfo with a feature flag, the login and ID-verification state,
 * the local open hours and the device's distance to the home. Starting a tour goes through one
 * cached Single: it returns the tour id to the caller and, on success, records the tour in the
 * repository and registers a tap-to-unlock geofence keyed by that id. Location checks pass the
 * measured distance through a 30-second timeout into
 * transformDistanceFromPropertyToLocationStatus, and permission state picks the fallback. The
 * repository holds the shared state: the active-tour fields and the flags read by
 * isNewToDirectAccess.
 */
package com.garraro.android.core.domain.directAccess

import com.garraro.android.core.analytics.geofence.GeofenceTracker
import com.garraro.android.core.domain.GeofenceManager
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.model.IDVerificationStatus
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.directAccess.DAHours
import com.garraro.android.core.model.geofence.DirectAccessGeofenceInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.SearchRepository
import com.garraro.android.core.repo.directAccess.DirectAccessRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.domain.model.directAccess.UserStatus
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Clock
import java.time.Instant
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DirectAccessUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val directAccessRepository: DirectAccessRepository,
    private val searchRepository: SearchRepository,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val redfinLocationManager: RedfinLocationManager,
    private val geofenceManager: GeofenceManager,
    private val geofenceTracker: GeofenceTracker,
    private val clock: Clock
) {
    val directAccessCovid19PropertyEntryTermsBusinessMarkets: LongArray
        get() = directAccessRepository.directAccessCovid19PropertyEntryTermsBusinessMarkets

    /**
     * One DAHours instance is built on first use and shared by isOpenForTours and getDAHours.
     */
    private val daHours by lazy {
        // Open hours for DirectAccess
        DAHours()
    }

    /**
     * This determines whether or not a home is a direct access home.
     * NOTE- this does not determine whether or not the user can currently
     * access the home.
     */
    fun isDirectAccessHome(home: IHome): Boolean {
        return getEnabledDirectAccessInfo(home) != null
    }

    fun getEnabledDirectAccessInfo(home: IHome): DirectAccessInfo? {
        val directAccessInfo = home.directAccessInfo ?: return null
        // All of these must hold: the home is activish, its info is enabled, and tap-to-unlock is
        // both supported and switched on. An enabled home that is not tap-to-unlock capable
        // therefore returns null.
        val enabled = home.isActivish && directAccessInfo.isEnabled && isTapToUnlockEnabled(directAccessInfo)
        return if (enabled) directAccessInfo else null
    }

    fun isTapToUnlockEnabled(directAccessInfo: DirectAccessInfo): Boolean {
        return directAccessInfo.isTapToUnlockCapable &&
                bouncer.isOn(Feature.ANDROID_DIRECT_ACCESS_TAP_TO_UNLOCK)
    }

    /**
     * A home's lock opens by its access code when its Direct Access is enabled and the home has a sign to ask it for.
     */
    fun isAccessCodeEnabled(directAccessInfo: DirectAccessInfo): Boolean =
        directAccessInfo.isEnabled && !directAccessInfo.signId.isNullOrBlank()

    fun getAccessCode(signId: String?, inquiryData: InquiryData): Single<String> =
        if (signId.isNullOrBlank()) {
            // A null or blank signId makes the returned Single fail with IllegalArgumentException
            // instead of calling the repository, so callers see it as an error when they
            // subscribe.
            Single.error(IllegalArgumentException("The home has no sign to ask the access code for"))
        } else {
            directAccessRepository.getAccessCode(signId, inquiryData)
        }

    fun getUserStatus(): Single<UserStatus> {
        val login = loginManager.currentLogin
        // Checks run in order: no login gives LOGGED_OUT, then a null or blank phone number gives
        // UNVERIFIED, and only then is ID verification queried. For example, a logged-in user with
        // a phone and status NONE gets NEEDS_TO_BE_VERIFIED, and any status other than NONE or
        // VERIFIED maps to UNVERIFIED.
        return when {
            login == null -> Single.just(UserStatus.LOGGED_OUT)
            login.phoneNumber.isNullOrBlank() -> Single.just(UserStatus.UNVERIFIED)
            else -> verificationUseCase.isIdVerified().map {
                when (it) {
                    IDVerificationStatus.NONE -> UserStatus.NEEDS_TO_BE_VERIFIED
                    IDVerificationStatus.VERIFIED -> UserStatus.VERIFIED
                    else -> UserStatus.UNVERIFIED
                }
            }
        }
    }


    /**
     * Returns false when there is no home location or no current login, and true once the geofence
     * request has been handed to the geofence manager.
     */
    fun startGeofenceForTapToUnlock(tourId: Long, listingId: Long?, geoPoint: GeoPoint?): Boolean {
        if (geoPoint == null) {
            return false
        }
        val loginId = loginManager.currentLogin?.loginId?.toLong()
        loginId?.let {
            // The geofence id comes from the tour id, and a missing listing id is stored as -1.
            geofenceManager.startGeofenceForDirectAccess(
                DirectAccessGeofenceInfo(
                    id = buildTapToUnlockGeofenceId(tourId),
                    latitude = geoPoint.latitude,
                    longitude = geoPoint.longitude,
                    loginId = loginId,
                    listingId = listingId ?: -1,
                    tourId = tourId
                )
            )
            return true
        } ?: return false
    }

    fun startDirectAccessTour(home: IHome, inquiryData: InquiryData): Single<Long> {
        // cache() lets the subscription below and the caller's subscription share one repository
        // call and receive the same tour id.
        val startTourAndCache = directAccessRepository.startDirectAccessTour(
            home.listingId ?: -1,
            inquiryData
        ).cache()

        // Subscribing here runs the side effects even if the caller never subscribes. Errors are
        // dropped at this point, but the caller still receives them through the returned Single.
        startTourAndCache
            .subscribeBy(
                onError = {},
                onSuccess = { tourId ->
                    directAccessRepository.mostRecentActiveTourId = tourId.toString()
                    directAccessRepository.mostRecentActiveTourListingId = home.listingId
                    directAccessRepository.mostRecentActiveTourStartTimeMs = Instant.now(clock).toEpochMilli()

                    geofenceTracker.trackGeofenceSetupEvent(tourId, home.listingId ?: -1)
                    startGeofenceForTapToUnlock(tourId, home.listingId, home.geoPoint)
                }
            ).ignoreDisposable()

        return startTourAndCache
    }

    fun buildTapToUnlockGeofenceId(tourId: Long): String {
        // For example, tour id 42 gives "redfin_tap_to_unlock_42".
        return "$TAP_TO_UNLOCK_GEOFENCE_ID_PREFIX$tourId"
    }

    // User is new if they have not received a DirectAccess code and
    // if they have not used TapToUnlock at a property.
    fun isNewToDirectAccess(): Boolean {
        // Returns true only while both repository flags are unset; calling either setter below
        // makes it false.
        return !directAccessRepository.hasReceivedAccessCode() && !directAccessRepository.hasUsedTapToUnlock()
    }

    fun getMostRecentActiveTourId(): String? = directAccessRepository.mostRecentActiveTourId
    fun getMostRecentActiveTourListingId(): Long? = directAccessRepository.mostRecentActiveTourListingId

    fun setHasReceivedDirectAccessCode() = directAccessRepository.setHasReceivedDirectAccessCode()

    fun setHasUsedTapToUnlock() = directAccessRepository.setHasUsedTapToUnlock()

    fun isOpenForTours(home: IHome?): Boolean {
        // Returns false for a null home or a home without a time zone.
        val timeZone = home?.timeZone ?: return false
        // The clock's current instant is converted into the home's zone, so the check uses the
        // home's local time rather than the device's.
        val currentTime = ZonedDateTime.now(clock).withZoneSameInstant(timeZone)
        val localTime = currentTime.toLocalTime()
        // Both comparisons are strict, so a time exactly at openTime or closeTime counts as
        // closed.
        return localTime.isAfter(daHours.openTime) && localTime.isBefore(daHours.closeTime)
    }

    fun getDAHours(): Single<DAHours> = Single.just(daHours)

    /**
     * Runs the location lookup on the computation scheduler and returns true only for the
     * AtTheHome status.
     */
    fun isUserOnProperty(
        home: IHome,
        onPropertyRadius: Int,
        homeLocation: GeoPoint
    ): Single<Boolean> =
        getUserLocationStatus(home, onPropertyRadius, homeLocation)
            .subscribeOn(Schedulers.computation())
            .map { it is UserLocationStatus.AtTheHome }

    /**
     * A location error, including the 30-second timeout, is replaced by the fallback item below
     * instead of reaching the subscriber.
     */
    fun getUserLocationStatus(
        home: IHome,
        onPropertyRadius: Int,
        homeLocation: GeoPoint
    ): Single<UserLocationStatus> =
        redfinLocationManager.getCurrentDistanceInMetersTo(homeLocation)
            .timeout(30, TimeUnit.SECONDS)
            .map { result ->
                when (result) {
                    is LocationResult.MissingPermissions -> {
                        // When location permissions are missing, the distance is never used.
                        UserLocationStatus.NoLocationPermissions(isNewToDirectAccess = isNewToDirectAccess())
                    }
                    is LocationResult.Some -> {
                        transformDistanceFromPropertyToLocationStatus(
                            result.value,
                            home,
                            onPropertyRadius
                        )
                    }
                }
            }
            .onErrorReturnItem(
                // On error, fall back to a status based on the current location permissions
                if (hasForegroundLocationPermissions()) {
                    // The fallback is evaluated when getUserLocationStatus is called, not when the
                    // error happens, so it reflects the permissions at that moment. With
                    // foreground permission, the user is treated as not at the home with an
                    // unknown (null) distance.
                    UserLocationStatus.NotAtTheHome(
                        home,
                        null
                    )
                } else {
                    UserLocationStatus.NoLocationPermissions(isNewToDirectAccess = isNewToDirectAccess())
                }
            )

    fun hasForegroundLocationPermissions() = redfinLocationManager.hasForegroundPermissions()
    fun hasBackgroundLocationPermissions() = redfinLocationManager.hasBackgroundPermissions()

    fun updateLastKnownTimeOfDirectAccessEntry(listingId: Long) {
        directAccessRepository.updateLastKnownTimeOfDirectAccessEntry(listingId)
    }

    /**
     * Returns false when no business market was used last; otherwise it checks whether that market
     * id is in the repository's filter markets.
     */
    private fun isDirectAccessFilterAvailableForCurrentMarket(): Boolean =
        with(searchRepository.lastUsedBusinessMarketId) {
            this != null &&
            directAccessRepository.directAccessSearchFilterBusinessMarkets.contains(this)
        }

    private fun transformDistanceFromPropertyToLocationStatus(
        distance: Float?,
        home: IHome,
        onPropertyRadius: Int
    ): UserLocationStatus {
        // A null distance counts as outside the radius. With a radius of 50, a distance of 50.0 is
        // within it and 50.1 is not.
        val withinRadius = distance != null && distance <= onPropertyRadius
        return when {
            // Permissions are checked before distance, so even a distance inside the radius yields
            // NoLocationPermissions once foreground permission is gone.
            !redfinLocationManager.hasForegroundPermissions() -> {
                UserLocationStatus.NoLocationPermissions(
                    isNewToDirectAccess = isNewToDirectAccess()
                )
            }
            withinRadius -> {
                // withinRadius is only true for a non-null distance, so the non-null assertion on
                // distance holds in this branch.
                UserLocationStatus.AtTheHome(
                    isNewToDirectAccess = isNewToDirectAccess(),
                    home = home,
                    distance = distance!!
                )
            }
            else -> {
                // The distance may be null here when the location result carried no value.
                UserLocationStatus.NotAtTheHome(
                    home,
                    distance
                )
            }
        }
    }
}

/**
 * Each tour id is appended to this prefix to form its geofence id.
 */
private const val TAP_TO_UNLOCK_GEOFENCE_ID_PREFIX = "redfin_tap_to_unlock_"
