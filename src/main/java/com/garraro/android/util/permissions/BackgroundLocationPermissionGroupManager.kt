package com.garraro.android.util.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class BackgroundLocationPermissionGroupManager @Inject constructor(
    private val permissionsSPAO: PermissionsSPAO
) : DangerousPermissionGroupManager() {

    /**
     * Background location permission is a separate dangerous permission from foreground location
     * permissions (which was introduced in Android 10). Prior to Android 10, any foreground location
     * permission request was a request for background location permission as well.
     */
    val isExplicitBackgroundPermissionRequired: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * In Android 11+, users must manually set ACCESS_BACKGROUND_LOCATION to allow from settings.
     */
    val mustBackgroundPermissionBeGrantedInSettings: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    override fun getPermissions(): Array<String>? {
        // On Android 10+ coarse location is requested together with background location, not
        // replaced by it.
        return if (isExplicitBackgroundPermissionRequired)
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        else
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @StringRes
    override fun getRationaleStringResId(): Int = R.string.background_location_permission_rationale

    /**
     * Once a denial is stored, no further requests are made until a full grant resets the flag.
     */
    override fun shouldRequestPermissions(): Boolean = !permissionsSPAO.hasDeniedBackgroundLocationPermissions

    /**
     * This overwrites the stored flag, so a later full grant clears an earlier denial. Null
     * results count as denied. An empty array counts as not denied.
     */
    override fun onPermissionResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        permissionsSPAO.hasDeniedBackgroundLocationPermissions = grantResults
            ?.any { it != PackageManager.PERMISSION_GRANTED } ?: true
    }

    override fun getRequestCode(): Int {
        // This differs from the foreground manager's 30, so their results can be told apart.
        return 31
    }
}
