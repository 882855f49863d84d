/*
 * Answers location questions for the app from three sources, checked in a set order: a custom
 * latitude/longitude pair from CustomLocationProvider, the foreground location manager's
 * permission state and priority fix, and the Google Play services fused location client. The
 * Single-returning lookups check permission and the custom pair before they touch the fused
 * client. They wrap its Task or callback so that an emitter already disposed is not signalled.
 * getCurrentLocation holds a live update request that ends at the first fix, on disposal, or when
 * the ten-second timeout replaces it with Some(null). The other methods pass permission and
 * provider checks through to the location manager and the permissions store.
 */
package com.garraro.android.core.repo

import android.app.Application
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.core.util.extensions.toGeoPoint
import com.garraro.android.core.util.extensions.toLocation
import com.garraro.android.core.util.permissions.BackgroundLocationPermissionGroupManager
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.domain.model.LocationResult.Some
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Serves both as the fused request's expiration and as the Rx timeout in getCurrentLocation, so a
 * request that gets no fix and a slow callback both end the Single at the same moment.
 */
const val SINGLE_LOCATION_REQUEST_TIMEOUT_MILLIS = 10_000L

/**
 * A singleton, so every caller reads the same custom location and permission state through one
 * instance.
 */
@OpenForTest
@Singleton
class LocationRepository @Inject constructor(
    private val redfinForegroundLocationManager: LegacyRedfinForegroundLocationManager,
    private val customLocationProvider: CustomLocationProvider,
    private val application: Application,
    private val permissionsSPAO: PermissionsSPAO
) {
    @Deprecated("Use getCurrentLocation instead")
    fun getCurrentGeoPoint(): Single<LocationResult<out GeoPoint?>> = Single.just(getLastKnownGeoPoint())

    @Deprecated("Use getLastKnownLocation instead")
    fun getLastKnownGeoPoint(): LocationResult<out GeoPoint?> {
        // Read before any permission check, but it is only used on the permission branch below.
        val lastKnownLocation = redfinForegroundLocationManager.getPriorityLocation()
        val customLocation = getCustomLocation()

        // Here a custom location wins even without permission. getLastKnownLocation checks
        // permission first, so with no permission and a custom pair set, this returns Some(custom)
        // while that one returns MissingPermissions.
        if (customLocation != null) {
            return Some(customLocation)
        } else if (redfinForegroundLocationManager.hasLocationPermission()) {
            // Gives Some(null) when permission is held but the manager has no fix, which is
            // distinct from MissingPermissions.
            return Some(lastKnownLocation?.toGeoPoint())

        } else {
            return LocationResult.MissingPermissions
        }
    }

    fun getLastKnownLocation(): Single<LocationResult<out GeoPoint?>> {
        // If we can get the last known location from the device then we return that
        if (redfinForegroundLocationManager.hasLocationPermission()) {
            val customLocation = getCustomLocation()

            if (customLocation != null) {
                return Single.just(Some(customLocation))
            } else {
                // Calling lastLocation starts the fused lookup right away, before anyone
                // subscribes. The listeners attached on subscription still run if the Task has
                // already completed.
                val task =
                    LocationServices.getFusedLocationProviderClient(application)
                        .lastLocation

                return Single.create { emitter ->
                    fun emitSuccess(location: Location?) {
                        if (!emitter.isDisposed) {
                            // A null fused location becomes Some(null), not an error.
                            emitter.onSuccess(Some(location?.toGeoPoint()))
                        }
                    }

                    task.addOnSuccessListener { location: Location? ->
                        emitSuccess(location)
                    }
                    task.addOnFailureListener { exception ->
                        if (!emitter.isDisposed) {
                            emitter.onError(exception)
                        }
                    }
                }
            }
        } else {
            return Single.just(LocationResult.MissingPermissions)
        }
    }

    /**
     * Permission is checked before the custom pair here, so a custom location is never returned
     * without foreground permission.
     */
    fun getCurrentLocation(): Single<LocationResult<out GeoPoint?>> {
        val customLocation = getCustomLocation()

        if (!redfinForegroundLocationManager.hasLocationPermission()) {
            return Single.just(LocationResult.MissingPermissions)
        } else if (customLocation != null) {
            return Single.just(Some(customLocation))
        } else {
            return Single.create<LocationResult<out GeoPoint?>> { emitter ->
                val fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(application)
                // Asks for high-accuracy fixes every 1000 ms. The request expires after 10,000 ms,
                // and an expiry gives no callback, which is why the timeout below is needed.
                val locationRequest =
                    LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setExpirationDuration(SINGLE_LOCATION_REQUEST_TIMEOUT_MILLIS)
                        .setInterval(1000)

                // Emits the first location received and then stops listening for updates
                val locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
                        // After the Single has been disposed (for example, once the timeout
                        // fired), the result is dropped but the updates are still removed below.
                        if (!emitter.isDisposed) {
                            locationResult.lastLocation?.toGeoPoint()
                                .let { emitter.onSuccess(Some(it)) }
                        }

                        // Removing here means one result per request. Without it, updates every
                        // second would keep arriving after the Single has already succeeded.
                        fusedLocationClient.removeLocationUpdates(this)
                    }
                }
                val task = fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
                // A cancelled registration Task surfaces as a CancellationException error, not as
                // Some(null).
                task.addOnCanceledListener {
                    if (!emitter.isDisposed) {
                        emitter.onError(CancellationException("Task cancelled"))
                    }
                }
                task.addOnFailureListener { exception ->
                    if (!emitter.isDisposed) {
                        emitter.onError(exception)
                    }
                }

                // Runs on dispose, which includes the timeout disposing this upstream, so the
                // fused client stops sending updates that no one is waiting for.
                emitter.setDisposable(Disposable.fromRunnable {
                    fusedLocationClient.removeLocationUpdates(locationCallback)
                })
            }.timeout(
                // The request expires silently with no fix, so the Single ends with Some(null).
                SINGLE_LOCATION_REQUEST_TIMEOUT_MILLIS,
                TimeUnit.MILLISECONDS,
                Single.just<LocationResult<out GeoPoint?>>(Some(null))
            )
        }
    }

    /**
     * Location.distanceTo gives the distance in metres as a Float. For example, two points one
     * degree of latitude apart give roughly 111,000.
     */
    fun getDistanceBetween(pointA: GeoPoint, pointB: GeoPoint) =
        pointA.toLocation().distanceTo(pointB.toLocation())

    fun requestLocationUpdates() {
        redfinForegroundLocationManager.requestLocationUpdates()
    }

    fun hasForegroundPermissions(): Boolean = redfinForegroundLocationManager.hasLocationPermission()

    fun hasBackgroundPermissions(): Boolean =
        BackgroundLocationPermissionGroupManager(permissionsSPAO).permissionIsGranted(application)

    fun canShowPermissionRequest(): Boolean = redfinForegroundLocationManager.shouldRequestPermissions()

    fun hasDevicePermissions(): Boolean = redfinForegroundLocationManager.hasEnabledProvider()

    fun getHasDeniedForegroundLocationPermissions(): Boolean =
        permissionsSPAO.hasDeniedForegroundLocationPermissions

    /**
     * Returns a point only when both coordinates are set. A latitude with a null longitude gives
     * null, so callers fall through to the device location.
     */
    private fun getCustomLocation(): GeoPoint? {
        val customLatitude = customLocationProvider.customLatitude
        val customLongitude = customLocationProvider.customLongitude

        if (customLatitude != null && customLongitude != null) {
            return GeoPoint(customLatitude, customLongitude)
        }

        return null
    }
}
