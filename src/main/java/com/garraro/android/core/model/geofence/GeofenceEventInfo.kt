/*
 * Base for geofence events; wraps the Play services event with its id and time.
 */
package com.garraro.android.core.model.geofence

import com.google.android.gms.location.GeofencingEvent
import java.time.Instant

abstract class GeofenceEventInfo (
	val geofenceEvent: GeofencingEvent,
	val geofenceId: String,
	val eventTime: Instant,
) {
	/**
	 * Read from the event on first access, then cached.
	 */
	val hasError: Boolean by lazy {
		geofenceEvent.hasError()
	}

	val errorCode: Int by lazy {
		geofenceEvent.errorCode
	}
}
