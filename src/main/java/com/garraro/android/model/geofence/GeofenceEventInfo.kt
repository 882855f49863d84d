/*
 * Base holder for a received geofencing event, with its id and time.
 */
package com.garraro.android.model.geofence

import com.google.android.gms.location.GeofencingEvent
import java.time.Instant

abstract class GeofenceEventInfo(
    val geofenceEvent: GeofencingEvent,
    val geofenceId: String,
    val eventTime: Instant
) {
    /**
     * Both values are read from the event on first access and then cached.
     */
    val hasError by lazy { geofenceEvent.hasError() }

    val errorCode by lazy { geofenceEvent.errorCode }
}
