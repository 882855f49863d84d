/*
 * On every lifecycle ON_START this observer asks DirectAccessUseCase for the most recent active
 * tour id and passes it to GeofenceTracker as an app-launch status update. When the id is null,
 * nothing is reported.
 */
package com.garraro.android.core.analytics.geofence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.garraro.android.core.domain.directAccess.DirectAccessUseCase

import javax.inject.Inject

class GeofenceTrackerLifecycleObserver @Inject constructor(
    private val directAccessUseCase: DirectAccessUseCase,
    private val geofenceTracker: GeofenceTracker
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun trackActiveDirectAccessTourStatusUpdate() {
        directAccessUseCase.getMostRecentActiveTourId()?.let { tourId ->
            geofenceTracker.trackGeofenceAppLaunchStatusUpdate(tourId)
        }
    }
}
