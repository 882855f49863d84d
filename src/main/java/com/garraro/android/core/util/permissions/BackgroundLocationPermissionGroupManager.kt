/*
 * Decides which location permissions to request on this device and whether to ask at all. On
 * Android 10 (Q) and later, background location is requested together with coarse location. Each
 * permission result is saved through permissionsSPAO as a denied flag. While that flag is true,
 * shouldRequestPermissions returns false.
 */
package com.garraro.android.core.util.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.garraro.android.core.R
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackgroundLocationPermissionGroupManager @Inject constructor(
    private val permissionsSPAO: PermissionsSPAO
) : DangerousPermissionGroupManager() {

    val isExplicitBackgroundPermissionRequired: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    /**
     * True from Android 11 (R) onward. Nothing in this class reads it.
     */
    val mustBackgroundPermissionBeGrantedInSettings: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * From Q onward background location has to be requested explicitly, so it is added there;
     * below Q coarse location alone is requested.
     */
    public override fun getPermissions(): Array<String> =
            if (isExplicitBackgroundPermissionRequired) arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            else arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

    override fun getRationaleStringResId(): Int = R.string.background_location_permission_rationale

    override fun shouldRequestPermissions(): Boolean =
        !permissionsSPAO.hasDeniedBackgroundLocationPermissions

    /**
     * Missing results, or any result that is not granted, count as a denial.
     */
    override fun onPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Starts as denied, so the flag stays denied unless the results are checked and pass.
        var hasDeniedPermissions = true

        // Example: [GRANTED, DENIED] gives true, [GRANTED, GRANTED] gives false, and an empty
        // array gives false because any finds no entry.
        grantResults?.let { results ->
            hasDeniedPermissions = results.any { it != PackageManager.PERMISSION_GRANTED }
        }

        // Written after every result, so a later grant overwrites an earlier denial.
        permissionsSPAO.hasDeniedBackgroundLocationPermissions = hasDeniedPermissions
    }

    override fun getRequestCode(): Int = 31
}
