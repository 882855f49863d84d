/*
 * Requests coarse location for foreground use until the user denies it once. onPermissionResult
 * stores any denial in PermissionsSPAO, and shouldRequestPermissions reads that flag back to stop
 * further requests.
 */
package com.garraro.android.util.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import javax.inject.Inject

class ForegroundLocationPermissionGroupManager @Inject constructor(
    val permissionsSPAO: PermissionsSPAO
) : DangerousPermissionGroupManager() {

    override fun getPermissions(): Array<String> {
        return arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @StringRes
    override fun getRationaleStringResId(): Int {
        return R.string.foreground_location_permission_rationale
    }

    /**
     * The flag is only ever set to true in this class, so after a single denial this returns false
     * from then on.
     */
    public override fun shouldRequestPermissions() = !permissionsSPAO.hasDeniedForegroundLocationPermissions

    override fun onPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (permissions.isNotEmpty()) {
            for (i in permissions.indices) {
                // grantResults is indexed by the positions in permissions, so it must be at least
                // as long as permissions.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    permissionsSPAO.hasDeniedForegroundLocationPermissions = true
                }
            }
        }
    }

    override fun getRequestCode(): Int {
        // Differs from the 31 used by BackgroundLocationPermissionGroupManager.
        return 30
    }
}
