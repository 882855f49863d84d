/*
 * Reports direct-access tour analytics: geofence entry and exit, and geofence setup, teardown,
 * teardown failure and app-launch status events. Each public method builds a map of string
 * parameters and hands it, in a legacyTrackImpression block, to one of three trackers from
 * GeofenceTrackerFactory. The setup, teardown and status events start from a fresh snapshot of the
 * device (battery saver, network type, location permission level and OS release) and then add tour
 * and listing ids.
 */
package com.garraro.android.analytics.geofence

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import com.garraro.android.util.extensions.legacyTrackImpression
import com.garraro.android.util.permissions.BackgroundLocationPermissionGroupManager
import com.garraro.android.util.permissions.ForegroundLocationPermissionGroupManager
import javax.inject.Inject

private const val GEOFENCE_SECTION = "direct_access_geofence"

class GeofenceTracker @Inject constructor(
    private val context: Context,
    private val foregroundLocationPermissionGroupManager: ForegroundLocationPermissionGroupManager,
    private val backgroundLocationPermissionGroupManager: BackgroundLocationPermissionGroupManager,
    private val geofenceTrackerFactory: GeofenceTrackerFactory
) {
    /**
     * The entry map uses snake_case keys. tour_id is added only when tourId is non-null, so an
     * entry with no tour sends three keys. No device status is attached, and shouldSendToFA is set
     * to false.
     */
    fun trackEntry(entryTime: String, loginId: Long, listingId: Long, tourId: Long?) {
        val riftParams = mutableMapOf(
            "entry_local_time" to entryTime,
            "login_id" to loginId.toString(),
            "listing_id" to listingId.toString()
        )
        tourId?.let { riftParams["tour_id"] = it.toString() }
        geofenceTrackerFactory.directAccessEntryTracker
            .legacyTrackImpression {
                params(riftParams)
                shouldSendToFA(false)
            }
    }

    /**
     * This has the same shape as trackEntry but uses the exit tracker. tourDuration is only turned
     * into a string, so it is reported in whatever unit the caller passes.
     */
    fun trackExit(exitTime: String, tourDuration: Long, loginId: Long, listingId: Long, tourId: Long?) {
        val riftParams = mutableMapOf(
            "exit_local_time" to exitTime,
            "tour_duration" to tourDuration.toString(),
            "login_id" to loginId.toString(),
            "listing_id" to listingId.toString()
        )
        tourId?.let { riftParams["tour_id"] = it.toString() }
        geofenceTrackerFactory.directAccessExitTracker
            .legacyTrackImpression {
                params(riftParams)
                shouldSendToFA(false)
            }
    }

    fun trackGeofenceSetupEvent(tourId: Long, listingId: Long) {
        geofenceTrackerFactory.directAccessGeofenceTracker
            .legacyTrackImpression {
                // Only this event uses the tap-drawer section instead of GEOFENCE_SECTION.
                section("direct_access_tap_drawer")
                target("geofence_setup")
                // A new map is built on every call, so ids never carry over between events. They
                // are written after the snapshot, so they would replace any key with the same
                // name.
                val params = getDeviceStatusParams()
                params["tourId"] = tourId.toString()
                params["listingId"] = listingId.toString()
                params(params)
            }
    }

    fun trackGeofenceTeardownEvent(tourId: String, listingId: String) {
        geofenceTrackerFactory.directAccessGeofenceTracker
            .legacyTrackImpression {
                section(GEOFENCE_SECTION)
                target("geofence_teardown")
                val params = getDeviceStatusParams()
                params["tourId"] = tourId
                params["listingId"] = listingId
                params(params)
            }
    }

    fun trackGeofenceTeardownTourCompletionFailureEvent(tourId: String) {
        geofenceTrackerFactory.directAccessGeofenceTracker
            .legacyTrackImpression {
                section(GEOFENCE_SECTION)
                target("geofence_teardown_tour_completion_failure")
                val params = getDeviceStatusParams()
                params["tourId"] = tourId
                params(params)
            }
    }

    fun trackGeofenceAppLaunchStatusUpdate(tourId: String) {
        geofenceTrackerFactory.directAccessGeofenceTracker
            .legacyTrackImpression {
                section(GEOFENCE_SECTION)
                target("geofence_app_launch_status_update")
                val params = getDeviceStatusParams()
                params["tourId"] = tourId
                params(params)
            }
    }

    /**
     * The map is returned mutable so callers can add their ids. For example, a phone in saver mode
     * on Wi-Fi with only foreground permission gives isLowPowerMode=true,
     * networkStatus=wifiConnected and locationPermissions=whenInUse.
     */
    private fun getDeviceStatusParams() = mutableMapOf(
        "isLowPowerMode" to isInBatterySaverMode().toString(),
        "networkStatus" to getNetworkConnectionStatusString(),
        "locationPermissions" to getLocationPermissionsStatusString(),
        "osVersion" to Build.VERSION.RELEASE
    )

    /**
     * If the service is missing or is not a PowerManager, the safe call yields null, and == true
     * turns that into false.
     */
    private fun isInBatterySaverMode() =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
            ?.isPowerSaveMode == true

    /**
     * This classifies by the NetworkInfo type. Any type other than Wi-Fi or mobile becomes
     * otherConnected, while a null service or no active network falls through to noConnection.
     */
    private fun getNetworkConnectionStatusString() =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.let { activeNetworkInfo ->
                when (activeNetworkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> "wifiConnected"
                    ConnectivityManager.TYPE_MOBILE -> "wwanConnected"
                    else -> "otherConnected"
                }
            } ?: "noConnection"

    private fun hasForegroundLocationPermissions() =
        foregroundLocationPermissionGroupManager.permissionIsGranted(context)

    private fun hasBackgroundLocationPermissions() =
        backgroundLocationPermissionGroupManager.permissionIsGranted(context)

    /**
     * Background is checked first, so a device with both grants reports always.
     */
    private fun getLocationPermissionsStatusString() = when {
        hasBackgroundLocationPermissions() -> "always"
        hasForegroundLocationPermissions() -> "whenInUse"
        else -> "denied"
    }
}
