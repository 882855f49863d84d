/*
 * Supplies the three TrackingController instances that GeofenceTracker reports through, one per
 * page name: entry, exit and general geofence events. Each is created lazily on first access and
 * then reused for the life of this factory instance.
 */
package com.garraro.android.analytics.geofence

import android.content.Context
import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

private const val DIRECT_ACCESS_GEOFENCE_PAGE_NAME = "direct_access_geofence"
private const val ENTRY_FOR_DIRECT_ACCESS_PAGE_NAME = "direct_access_entry"
private const val EXIT_FOR_DIRECT_ACCESS_PAGE_NAME = "direct_access_exit"

class GeofenceTrackerFactory @Inject constructor(private val context: Context) {
    val directAccessEntryTracker by lazy {
        TrackingController(true) { ENTRY_FOR_DIRECT_ACCESS_PAGE_NAME }
    }

    val directAccessExitTracker by lazy {
        TrackingController(true) { EXIT_FOR_DIRECT_ACCESS_PAGE_NAME }
    }

    val directAccessGeofenceTracker by lazy {
        TrackingController(true) { DIRECT_ACCESS_GEOFENCE_PAGE_NAME }
    }
}
