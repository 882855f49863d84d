/*
 * Answers location questions for the app. Permission state comes from the injected foreground
 * location manager, the background permission manager and the stored permission flags. Positions
 * come either from a custom latitude/longitude pair or from the Google Play services fused
 * location provider. Each GeoPoint getter consults getCustomLocation, which wins whenever both
 * coordinates are set. getLastKnownLocation and getCurrentLocation wrap the provider's
 * callback-based tasks in RxJava Singles, so the provider is queried only when subscribed.
 * getCurrentLocation listens for live updates, keeps the first one, and falls back to Some(null)
 * after SINGLE_LOCATION_REQUEST_TIMEOUT_MILLIS.
 */
package com.garraro.android.repo

import android.app.Application
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.util.OpenForTest
import com.garraro.android.util.extensions.asSingle
import com.garraro.android.util.extensions.toGeoPoint
import com.garraro.android.util.extensions.toLocation
import com.garraro.android.util.permissions.BackgroundLocationPermissionGroupManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
open class LocationRepository
@Inject
constructor(
    private val redfinForegroundLocationManager: LegacyRedfinForegroundLocationManager,
    private val backgroundLocationPermissionManager: BackgroundLocationPermissionGroupManager,
    private val customLocationProvider: CustomLocationProvider,
    private val application: Application,
    private val permissionsSPAO: PermissionsSPAO
) {

    // Read once at construction, and the class is a @Singleton, so the answer stays fixed for the
    // life of the injected instance.
    private val isExplicitBackgroundPermissionRequired =
        backgroundLocationPermissionManager.isExplicitBackgroundPermissionRequired()

    fun isExplicitBackgroundPermissionRequired(): Boolean = isExplicitBackgroundPermissionRequired

    /**
     * Whether the user has denied foreground location permissions before.
     */
    fun getHasDeniedForegroundLocationPermissions(): Boolean =
        permissionsSPAO.getHasDeniedForegroundLocationPermissions()

    fun requestLocationUpdates() {
        redfinForegroundLocationManager.requestLocationUpdates()
    }

    fun hasForegroundPermissions(): Boolean = redfinForegroundLocationManager.hasLocationPermission()

    fun hasBackgroundPermissions(): Boolean =
        backgroundLocationPermissionManager.permissionIsGranted(application)

    fun canShowPermissionRequest(): Boolean = redfinForegroundLocationManager.shouldRequestPermissions()

    @Suppress("DEPRECATION")
    @Deprecated(message = "Use getCurrentLocation instead")
    fun getCurrentGeoPoint(): Single<LocationResult<GeoPoint?>> {
        return Single.just(getLastKnownGeoPoint())
    }

    /**
     * Use [getLastKnownLocation] or [getCurrentLocation] instead.
     *
     * Returns the custom location if set, otherwise the location cached by the Redfin
     * foreground location manager.
     */
    @Suppress("DEPRECATION")
    @Deprecated(message = "Use getLastKnownLocation instead")
    fun getLastKnownGeoPoint(): LocationResult<GeoPoint?> {
        // Fetched up front, but only used when no custom location is set and permission is held.
        val priorityLocation = redfinForegroundLocationManager.getPriorityLocation()

        // A custom location is returned even without location permission, unlike
        // getLastKnownLocation and getCurrentLocation, which check permission first. With
        // permission but no cached location this gives Some(null), not MissingPermissions.
        return getCustomLocation()?.let {
            LocationResult.Some(it)
        } ?: if (redfinForegroundLocationManager.hasLocationPermission()) {
            LocationResult.Some(priorityLocation?.toGeoPoint())
        } else {
            LocationResult.MissingPermissions
        }
    }

    /**
     * Returns the custom location if set, otherwise the last location known to the
     * fused location provider.
     */
    fun getLastKnownLocation(): Single<LocationResult<GeoPoint?>> =
        if (redfinForegroundLocationManager.hasLocationPermission()) {
            val customLocation = getCustomLocation()
            if (customLocation != null) {
                Single.just(LocationResult.Some(customLocation))
            } else {
                // lastLocation may succeed with a null location when none is cached, which becomes
                // Some(null). tryOnError does not route the error to the global handler if the
                // subscriber has already gone.
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(application)
                Single.create<LocationResult<GeoPoint?>> { emitter ->
                    fusedLocationClient.lastLocation
                        .addOnSuccessListener { location ->
                            emitter.onSuccess(LocationResult.Some(location?.let { GeoPoint(it.latitude, it.longitude) }))
                        }
                        .addOnFailureListener { exception -> emitter.tryOnError(exception) }
                        .addOnCanceledListener { emitter.tryOnError(CancellationException("Task cancelled")) }
                }
            }
        } else {
            Single.just(LocationResult.MissingPermissions)
        }

    /**
     * Requests a fresh high-accuracy location from the fused location provider, unless a
     * custom location is set. Compare with [getLastKnownLocation].
     */
    fun getCurrentLocation(): Single<LocationResult<GeoPoint?>> {
        // Read before the permission check but used only once permission is confirmed.
        val customLocation = getCustomLocation()
        return if (!redfinForegroundLocationManager.hasLocationPermission()) {
            Single.just(LocationResult.MissingPermissions)
        } else if (customLocation != null) {
            Single.just(LocationResult.Some(customLocation))
        } else {
            Single.create<LocationResult<GeoPoint?>> { emitter ->
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application)
                // The expiration matches the Rx timeout below, so the provider stops updating at
                // about the moment the fallback is emitted.
                val locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setExpirationDuration(SINGLE_LOCATION_REQUEST_TIMEOUT_MILLIS)
                    .setInterval(1000)

                val locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
                        if (!emitter.isDisposed) {
                            // Only the first result counts. The isDisposed check skips emitting
                            // after a timeout or unsubscribe, and removing the callback stops
                            // further updates.
                            emitter.onSuccess(LocationResult.Some(locationResult.lastLocation.toGeoPoint()))
                        }
                        fusedLocationProviderClient.removeLocationUpdates(this)
                    }
                }

                // The returned task reports whether registration failed or was cancelled, not
                // location results. Those arrive through locationCallback on the main thread.
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
                    .addOnCanceledListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(CancellationException("Task cancelled"))
                        }
                    }
                    .addOnFailureListener { exception ->
                        if (!emitter.isDisposed) {
                            emitter.onError(exception)
                        }
                    }

                // Runs on unsubscribe, on timeout, and after onSuccess, so the callback is
                // unregistered on every exit path. A second removal after the callback removed
                // itself is harmless here.
                emitter.setDisposable(
                    Disposable.fromRunnable {
                        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                    }
                )
            }.timeout(
                SINGLE_LOCATION_REQUEST_TIMEOUT_MILLIS,
                TimeUnit.MILLISECONDS,
                Single.just<LocationResult<GeoPoint?>>(LocationResult.Some(null))
            )
        }
    }

    fun getDistanceBetween(pointA: GeoPoint, pointB: GeoPoint): Float {
        return pointA.toLocation().distanceTo(pointB.toLocation())
    }

    /**
     * Custom location override, used when both coordinates are set.
     */
    private fun getCustomLocation(): GeoPoint? {
        val customLatitude = customLocationProvider.getCustomLatitude()
        val customLongitude = customLocationProvider.getCustomLongitude()

        // A lone latitude or longitude is ignored and gives null, sending callers on to the
        // permission and provider path.
        return if (customLatitude != null && customLongitude != null) {
            GeoPoint(customLatitude, customLongitude)
        } else {
            null
        }
    }
}
