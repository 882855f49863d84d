/*
 * Sends impression events for geofence-based direct access tours: entering and leaving a listing's
 * geofence, and setting up, tearing down and updating the geofence. Entry and exit each go to
 * their own TrackingController from GeofenceTrackerFactory and carry only the ids and times passed
 * in. The other four events share one controller, set a section and a target, and add a snapshot
 * of device state. That snapshot is read fresh from the Context each time getDeviceStatusParams
 * runs, and covers power saving, network type, foreground location permission and the OS release.
 */
package com.garraro.android.core.analytics.geofence

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.util.permissions.ForegroundLocationPermissionGroupManager
import javax.inject.Inject

/**
 * Sends geofence related events through tracking controllers.
 *
 * @property context Used for retrieving power, network and location permission status.
 * @property foregroundLocationPermissionGroupManager Used for retrieving location permissions.
 * @property geofenceTrackerFactory Initializes TrackingController instances.
 */
class GeofenceTracker
@Inject
constructor(
    private val context: Context,
    private val foregroundLocationPermissionGroupManager: ForegroundLocationPermissionGroupManager,
    private val geofenceTrackerFactory: GeofenceTrackerFactory
) {

    fun trackEntry(
        entryTime: String,
        loginId: Long,
        listingId: Long,
        tourId: Long?
    ) {
        // The map is built first and then passed to params on the builder receiver. When tourId is
        // null, tour_id is left out entirely rather than sent as text. For example, loginId 42,
        // listingId 7 and a null tourId give three params: entry_local_time, login_id "42" and
        // listing_id "7".
        geofenceTrackerFactory.directAccessEntryTracker.legacyTrackImpression {
            mutableMapOf<String, String>()
                .apply {
                    this["entry_local_time"] = entryTime
                    this["login_id"] = loginId.toString()
                    this["listing_id"] = listingId.toString()
                    if (tourId != null) {
                        this["tour_id"] = tourId.toString()
                    }
                }.also { this.params(it) }
            // Entry and exit set shouldSendToFA to false and set no section or target, so only
            // their controller's page name separates them.
            shouldSendToFA(false)
        }
    }

    fun trackExit(
        exitTime: String,
        tourDuration: Long,
        loginId: Long,
        listingId: Long,
        tourId: Long?
    ) {
        geofenceTrackerFactory.directAccessExitTracker.legacyTrackImpression {
            mutableMapOf<String, String>()
                .apply {
                    this["exit_local_time"] = exitTime
                    this["tour_duration"] = tourDuration.toString()
                    this["login_id"] = loginId.toString()
                    this["listing_id"] = listingId.toString()
                    if (tourId != null) {
                        this["tour_id"] = tourId.toString()
                    }
                }.also { this.params(it) }
            shouldSendToFA(false)
        }
    }

    fun trackGeofenceSetupEvent(tourId: Long, listingId: Long) {
        // Device status goes into the map first and the ids after, so the ids would win on any
        // shared key. These events use camelCase keys such as tourId, unlike the snake_case keys
        // used by entry and exit.
        geofenceTrackerFactory.directAccessGeofenceTracker.legacyTrackImpression {
            // Setup uses this literal section, while teardown, completion failure and the status
            // update use GEOFENCE_SECTION.
            section("direct_access_tap_drawer")
            target("geofence_setup")
            mutableMapOf<String, String>()
                .apply {
                    putAll(getDeviceStatusParams())
                    put("tourId", tourId.toString())
                    put("listingId", listingId.toString())
                }.also { this.params(it) }
        }
    }

    fun trackGeofenceTeardownEvent(tourId: String, listingId: String) {
        geofenceTrackerFactory.directAccessGeofenceTracker.legacyTrackImpression {
            section(GEOFENCE_SECTION)
            target("geofence_teardown")
            mutableMapOf<String, String>()
                .apply {
                    putAll(getDeviceStatusParams())
                    put("tourId", tourId)
                    put("listingId", listingId)
                }.also { this.params(it) }
        }
    }

    fun trackGeofenceTeardownTourCompletionFailureEvent(tourId: String) {
        geofenceTrackerFactory.directAccessGeofenceTracker.legacyTrackImpression {
            section(GEOFENCE_SECTION)
            target("geofence_teardown_tour_completion_failure")
            mutableMapOf<String, String>()
                .apply {
                    putAll(getDeviceStatusParams())
                    put("tourId", tourId)
                }.also { this.params(it) }
        }
    }

    fun trackGeofenceAppLaunchStatusUpdate(tourId: String) {
        geofenceTrackerFactory.directAccessGeofenceTracker.legacyTrackImpression {
            section(GEOFENCE_SECTION)
            target("geofence_app_launch_status_update")
            mutableMapOf<String, String>()
                .apply {
                    putAll(getDeviceStatusParams())
                    put("tourId", tourId)
                }.also { this.params(it) }
        }
    }

    private fun getDeviceStatusParams(): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            this["isLowPowerMode"] = isInBatterySaverMode().toString()
            this["networkStatus"] = getNetworkConnectionStatusString()
            this["locationPermissions"] = getLocationPermissionsStatusString()
            this["osVersion"] = Build.VERSION.RELEASE
        }

    private fun isInBatterySaverMode(): Boolean {
        // A failed cast or a null service yields false, so a missing PowerManager is reported as
        // not being in battery saver mode.
        return (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode ?: false
    }

    private fun getNetworkConnectionStatusString(): String {
        // A null ConnectivityManager and a missing active network both reach the null branch. Any
        // type other than Wi-Fi or mobile, such as Ethernet, gives "otherConnected".
        return when (
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.activeNetworkInfo?.type
        ) {
            ConnectivityManager.TYPE_WIFI -> "wifiConnected"
            ConnectivityManager.TYPE_MOBILE -> "wwanConnected"
            null -> "noConnection"
            else -> "otherConnected"
        }
    }

    private fun hasForegroundLocationPermissions(): Boolean {
        return foregroundLocationPermissionGroupManager.permissionIsGranted(context)
    }

    private fun getLocationPermissionsStatusString(): String {
        // Only the foreground permission group is checked, so the value is always one of these two
        // strings.
        return if (hasForegroundLocationPermissions()) {
            "whenInUse"
        } else {
            "denied"
        }
    }
}

private const val GEOFENCE_SECTION = "direct_access_geofence"
