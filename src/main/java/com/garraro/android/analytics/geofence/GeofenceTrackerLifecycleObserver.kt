/*
 * Each time the observed lifecycle reaches ON_START, sends GeofenceTracker's app-launch status
 * event for the most recent active tour id. If the use case returns no tour id, nothing is sent.
 */
package com.garraro.android.analytics.geofence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garraro.android.domain.DirectAccessUseCase
import javax.inject.Inject

class GeofenceTrackerLifecycleObserver @Inject constructor(
    private val directAccessUseCase: DirectAccessUseCase,
    private val geofenceTracker: GeofenceTracker
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun trackActiveDirectAccessTourStatusUpdate() {
        directAccessUseCase.getMostRecentActiveTourId()?.let {
            geofenceTracker.trackGeofenceAppLaunchStatusUpdate(
                tourId = it
            )
        }
    }
}
