/*
 * Requests coarse and fine location permissions by launching LocationPermissionActivity with the
 * foreground rationale, then delivers the outcome once, either as an RxJava Single or from a
 * suspend function. Both paths pass a LocationPermissionResult whose callback completes the
 * caller. Both report false if the launch throws SendIntentException. Each call starts a new
 * request, and nothing is cached between calls.
 */
package com.garraro.android.core.util.permissions

import android.Manifest
import android.content.Context
import android.content.IntentSender

import com.garraro.android.core.R
import com.garraro.android.core.activity.util.LocationPermissionActivity

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class LocationPermissionRequester @Inject constructor(
    private val context: Context,
) {

    companion object {
        private val FOREGROUND_LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    fun requestForegroundPermissions(): Single<Boolean> =
        Single.create { emitter ->
            try {
                // The Single succeeds with whether coarse location is granted when the result
                // arrives, even though fine location is also requested.
                LocationPermissionActivity.IntentBuilder.requestPermissions(
                    R.string.foreground_location_permission_rationale,
                    FOREGROUND_LOCATION_PERMISSIONS,
                    LocationPermissionResult(context.applicationContext) {
                        // The receiver may fire after the subscriber has disposed; in that case
                        // nothing is emitted and the late result is dropped.
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(it)
                        }
                    },
                    context,
                )
            } catch (e: IntentSender.SendIntentException) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(false)
                }
            }
        }

    suspend fun requestForegroundPermissionsCoroutine(): Boolean = suspendCancellableCoroutine { continuation ->
        try {
            LocationPermissionActivity.IntentBuilder.requestPermissions(
                R.string.foreground_location_permission_rationale,
                FOREGROUND_LOCATION_PERMISSIONS,
                LocationPermissionResult(context.applicationContext) {
                    // Checking isActive avoids resuming a cancelled or already resumed
                    // continuation, so only the first outcome is delivered.
                    if (continuation.isActive) {
                        continuation.resume(it)
                    }
                },
                context,
            )
        } catch (e: IntentSender.SendIntentException) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }
}
