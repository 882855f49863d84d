/*
 * Turns a location permission prompt into an RxJava Single. Each subscription builds a callback
 * and asks LocationPermissionActivity to request coarse and fine location, showing the foreground
 * rationale. The Single then emits whether the permission was granted. Nothing is requested until
 * someone subscribes.
 */
package com.garraro.android.util.permissions

import android.Manifest
import android.content.Context
import android.content.IntentSender
import com.garraro.android.R
import com.garraro.android.activity.util.LocationPermissionActivity
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Utility class that requests location permissions and returns the result as a [Single]
 */
@Singleton
class LocationPermissionRequester @Inject constructor(
    private val context: Context
) {

    fun requestForegroundPermissions(): Single<Boolean> {
        // Single.create runs this block separately for each subscriber, so every subscription
        // triggers its own prompt.
        return Single.create { emitter ->
            try {
                val callback = LocationPermissionResult(context.applicationContext) { permissionGranted: Boolean ->
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(permissionGranted)
                    }
                }
                LocationPermissionActivity.IntentBuilder.requestPermissions(
                    R.string.foreground_location_permission_rationale,
                    FOREGROUND_LOCATION_PERMISSIONS,
                    callback,
                    context
                )
            } catch (e: IntentSender.SendIntentException) {
                // A failed intent send is reported as not granted, so subscribers get false rather
                // than an error.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(false)
                }
            }
        }
    }

    companion object {

        /**
         * Asks for both coarse and fine location, while ForegroundLocationPermissionGroupManager
         * asks for coarse only.
         */
        private val FOREGROUND_LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    }
}
