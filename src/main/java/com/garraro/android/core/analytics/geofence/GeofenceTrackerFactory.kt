/*
 * Holds the three TrackingController instances that GeofenceTracker sends through, one per direct
 * access page name. Kotlin's lazy delegate creates each one on first access and reuses it after
 * that.
 */
package com.garraro.android.core.analytics.geofence

import android.content.Context
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

/**
 * Lazily creates the [TrackingController] instances used for direct access geofence events.
 */
class GeofenceTrackerFactory
@Inject
constructor(
    private val context: Context
) {

    val directAccessEntryTracker: TrackingController by lazy {
        // Each controller is built with true and a lambda that returns its page name, so the page
        // name is fixed for each instance.
        TrackingController(true) { ENTRY_FOR_DIRECT_ACCESS_PAGE_NAME }
    }

    val directAccessExitTracker: TrackingController by lazy {
        TrackingController(true) { EXIT_FOR_DIRECT_ACCESS_PAGE_NAME }
    }

    val directAccessGeofenceTracker: TrackingController by lazy {
        TrackingController(true) { DIRECT_ACCESS_GEOFENCE_PAGE_NAME }
    }
}

private const val DIRECT_ACCESS_GEOFENCE_PAGE_NAME = "direct_access_geofence"
private const val ENTRY_FOR_DIRECT_ACCESS_PAGE_NAME = "direct_access_entry"
private const val EXIT_FOR_DIRECT_ACCESS_PAGE_NAME = "direct_access_exit"
