/*
 * Receives the permission screen's result on the main thread and reports whether coarse location
 * is granted at that moment. The result code and data are not read; the answer comes only from
 * checkSelfPermission against the stored context.
 */
package com.garraro.android.core.util.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

import androidx.core.content.ContextCompat

class LocationPermissionResult(
    private val application: Context,
    private val onLocationPermissionGranted: (Boolean) -> Unit,
): ResultReceiver(
    Handler(Looper.getMainLooper())
) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        val hasLocationPermissions = ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        onLocationPermissionGranted(hasLocationPermissions)
    }
}
