/*
 * Wraps a location repository so callers get location fixes, permission checks and distances, with
 * each location read returned as an RxJava Single of LocationResult<GeoPoint>. Most members
 * forward straight to the repository, and location singles pass through asGeoPointResult, which
 * only changes their static type. getCurrentLocationWithFallbacks chains two timeouts: a slow
 * current fix gives way to the last known location, and that in turn gives way to the current geo
 * point. The two distance helpers differ: one reads the last known point synchronously, while the
 * other waits for a fresh current location and maps its result.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.LocationRepository
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedfinLocationManager @Inject constructor(
    private val locationRepository: LocationRepository
) {
    fun getLastKnownLocation(): Single<LocationResult<GeoPoint>> {
        return locationRepository.getLastKnownLocation().asGeoPointResult()
    }

    fun getCurrentLocation(): Single<LocationResult<GeoPoint>> {
        return locationRepository.getCurrentLocation().asGeoPointResult()
    }

    /**
     * With the defaults, the current location has 10 seconds to emit. After that the last known
     * location is subscribed and gets 5 seconds of its own, and then getCurrentGeoPoint is
     * subscribed with no timeout. The fallback singles are built at once but subscribed only when
     * a timeout fires, so each doOnSubscribe log marks a fallback that was actually taken. The
     * longest wait before the final source starts is the sum of the two limits, 15 seconds by
     * default.
     */
    fun getCurrentLocationWithFallbacks(
        lastLocationFallbackSeconds: Long = 10,
        geoPointLocationFallbackSeconds: Long = 5
    ): Single<LocationResult<GeoPoint>> {
        // Falls back to the last known location, and from there to the current geo point
        return locationRepository.getCurrentLocation()
            .timeout(
                lastLocationFallbackSeconds,
                TimeUnit.SECONDS,
                locationRepository.getLastKnownLocation().doOnSubscribe {
                    // This runs only when the first timeout switches to the last known location.
                    Logger.exception(
                        "RedfinLocationManager",
                        "Timed out getting current location, trying last known location"
                    )
                }.timeout(
                    geoPointLocationFallbackSeconds,
                    TimeUnit.SECONDS,
                    locationRepository.getCurrentGeoPoint().doOnSubscribe {
                        Logger.exception(
                            "RedfinLocationManager",
                            "Timed out getting last known location, trying deprecated impl"
                        )
                    }
                )
            ).asGeoPointResult()
    }

    val hasDeniedForegroundLocationPermissions: Boolean
        get() = locationRepository.getHasDeniedForegroundLocationPermissions()

    fun hasForegroundPermissions(): Boolean {
        return locationRepository.hasForegroundPermissions()
    }

    fun hasBackgroundPermissions(): Boolean {
        return locationRepository.hasBackgroundPermissions()
    }

    fun requestLocationUpdate() {
        locationRepository.requestLocationUpdates()
    }

    fun canPromptUserForLocationPermission(): Boolean {
        return locationRepository.canShowPermissionRequest()
    }

    fun hasDevicePermissions(): Boolean {
        return locationRepository.hasDevicePermissions()
    }

    /**
     * Returns null when the repository has no last known point. No new fix is requested, so the
     * distance is measured from whatever point was last stored.
     */
    fun distanceInMetersFromCurrentLocationTo(geoPointTo: GeoPoint): Float? {
        return locationRepository.getLastKnownGeoPoint().getOrNull?.let { geoPointFrom ->
            locationRepository.getDistanceBetween(
                geoPointFrom,
                geoPointTo
            )
        }
    }

    /**
     * A Some holding a null point maps to Some(null), not to an error. Any result other than
     * MissingPermissions or Some makes transformLocationResult throw inside map, which errors the
     * returned Single.
     */
    fun getCurrentDistanceInMetersTo(geoPoint: GeoPoint): Single<LocationResult<Float?>> {
        return getCurrentLocation().map { currentLocation ->
            transformLocationResult(currentLocation) { geoPointFrom ->
                LocationResult.Some(geoPointFrom?.let { locationRepository.getDistanceBetween(geoPointFrom, geoPoint) })
            }
        }
    }

    fun getDistanceBetween(a: GeoPoint, b: GeoPoint): Float {
        return locationRepository.getDistanceBetween(a, b)
    }

    /**
     * Passes MissingPermissions through unchanged and hands the value of Some to transform. Every
     * other case throws IllegalStateException.
     */
    private fun <T, R> transformLocationResult(
        locationResult: LocationResult<T?>,
        transform: (T?) -> LocationResult<R?>
    ): LocationResult<R?> =
        when (locationResult) {
            is LocationResult.MissingPermissions -> LocationResult.MissingPermissions
            is LocationResult.Some -> transform(locationResult.value)
            else -> throw IllegalStateException("Couldn't get location result")
        }
}

/**
 * The repository types its results as holding a possibly null point; callers read them as
 * LocationResult<GeoPoint>. The cast changes only the static type.
 */
@Suppress("UNCHECKED_CAST")
private fun Single<LocationResult<out GeoPoint?>>.asGeoPointResult() = this as Single<LocationResult<GeoPoint>>
