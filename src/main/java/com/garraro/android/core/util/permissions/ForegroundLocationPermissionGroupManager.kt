/*
 * Decides whether the coarse location permission should be requested, and remembers a denial. Any
 * denied entry in a permission result sets a persisted flag in PermissionsSPAO. Once that flag is
 * true, shouldRequestPermissions returns false, so the group is not requested again. Nothing in
 * this class sets the flag back to false.
 */
package com.garraro.android.core.util.permissions

import android.Manifest
import android.content.pm.PackageManager

import com.garraro.android.core.R
import com.garraro.android.persistence.room.spao.PermissionsSPAO

import javax.inject.Inject

class ForegroundLocationPermissionGroupManager @Inject constructor(
    val permissionsSPAO: PermissionsSPAO
): DangerousPermissionGroupManager() {

    override fun getPermissions() = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun getRequestCode() = 30

    override fun getRationaleStringResId() = R.string.foreground_location_permission_rationale

    override fun shouldRequestPermissions() = permissionsSPAO.hasDeniedForegroundLocationPermissions.not()

    override fun onPermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (permissions.isEmpty()) return

        permissions.indices.forEach {
            if (grantResults[it] == PackageManager.PERMISSION_DENIED) {
                permissionsSPAO.hasDeniedForegroundLocationPermissions = true
            }
        }
    }
}
