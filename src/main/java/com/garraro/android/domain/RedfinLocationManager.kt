package com.garraro.android.domain

import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.logging.Logger
import com.garraro.android.repo.LocationRepository
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages interactions with Location.
 */
@Singleton
class RedfinLocationManager @Inject constructor(
    private val locationRepository: LocationRepository
) {

    val hasDeniedForegroundLocationPermissions
        get() = locationRepository.hasDeniedForegroundLocationPermissions

    val lastKnownLocation: Single<LocationResult<GeoPoint>>
        get() = locationRepository.lastKnownLocation

    val currentLocation: Single<LocationResult<GeoPoint>>
        get() = locationRepository.currentLocation

    /**
     * Get a sequential timeout based fallback for getting a location.
     *
     * First attempt to get the current location.
     * If that times out, try to get the last known location.
     * If that times out, fallback to our deprecated implementation of getting the current geo point.
     */
    fun getCurrentLocationWithFallbacks(
        lastLocationFallbackSeconds: Long = 10,
        geoPointLocationFallbackSeconds: Long = 5
    ): Single<LocationResult<GeoPoint>> {
        // Each fallback is subscribed only after the previous source times out. Worst case: 10 s
        // on the current location, then 5 s on the last known location, and only then the
        // deprecated source.
        return locationRepository.currentLocation
            .timeout(
                lastLocationFallbackSeconds,
                TimeUnit.SECONDS,
                locationRepository.lastKnownLocation
                    .doOnSubscribe {
                        // Runs only when the 10 s timeout fires, because the fallback is not
                        // subscribed before then. Each log line therefore marks one timeout.
                        Logger.exception(
                            "RedfinLocationManager",
                            "Timed out getting current location, trying last known location"
                        )
                    }
                    .timeout(
                        geoPointLocationFallbackSeconds,
                        TimeUnit.SECONDS,
                        locationRepository
                            .currentGeoPoint
                            .doOnSubscribe {
                                Logger.exception(
                                    "RedfinLocationManager",
                                    "Timed out getting last known location, trying deprecated impl"
                                )
                            }
                    )
            )
    }

    fun hasForegroundPermissions() = locationRepository.hasForegroundPermissions()

    fun hasBackgroundPermissions() = locationRepository.hasBackgroundPermissions()

    fun requestLocationUpdate() = locationRepository.requestLocationUpdates()

    fun canPromptUserForLocationPermission() = locationRepository.canShowPermissionRequest()

    fun distanceInMetersFromCurrentLocationTo(geoPointTo: GeoPoint): Float? {
        // Uses the last known point rather than requesting a fresh fix. It returns null when no
        // point is available.
        val currentLocation = locationRepository.lastKnownGeoPoint.getOrNull
        return if (currentLocation != null) {
            locationRepository.getDistanceBetween(
                currentLocation,
                geoPointTo
            )
        } else {
            null
        }
    }

    /**
     * Gets the distance in meters to a destination [GeoPoint] from the current location.
     */
    fun getCurrentDistanceInMetersTo(geoPoint: GeoPoint): Single<LocationResult<Float?>> {
        // MissingPermissions passes through unchanged. A Some holding a null location becomes
        // Some(null), not an error.
        return currentLocation.map { locationResult ->
            transformLocationResult(locationResult) { currentLocation ->
                LocationResult.Some(currentLocation?.let {
                    locationRepository.getDistanceBetween(it, geoPoint)
                })
            }
        }
    }

    /**
     * Get the distance in meters between two points.
     */
    fun getDistanceBetween(a: GeoPoint, b: GeoPoint): Float {
        return locationRepository.getDistanceBetween(a, b)
    }

    /**
     * Transforms a [LocationResult]. If it's [LocationResult.MissingPermissions], pass through,
     * if it's [LocationResult.Some], map using [transform].
     */
    private fun <T, R> transformLocationResult(
        locationResult: LocationResult<T>,
        transform: (T) -> LocationResult<R>
    ): LocationResult<R> {
        // Any other LocationResult subtype throws an IllegalStateException. Inside map, that
        // reaches subscribers as onError.
        return when (locationResult) {
            is LocationResult.MissingPermissions -> LocationResult.MissingPermissions
            is LocationResult.Some -> transform(locationResult.value)
            else -> error("Couldn't get location result")
        }
    }
}
