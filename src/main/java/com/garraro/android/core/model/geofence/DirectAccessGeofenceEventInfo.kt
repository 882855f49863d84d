/*
 * Adds login, listing, tour and market ids to a geofence event, and compares instances by value
 * across the base fields and these extra ones.
 */
package com.garraro.android.core.model.geofence

import com.google.android.gms.location.GeofencingEvent
import java.time.Instant
import java.util.Objects

class DirectAccessGeofenceEventInfo(
	geofenceEvent: GeofencingEvent,
	geofenceId: String,
	eventTime: Instant,
	val loginId: Long,
	val listingId: Long,
	val tourId: Long?,
	val market: String? = null,
) : GeofenceEventInfo(geofenceEvent, geofenceId, eventTime) {

	/**
	 * Only another DirectAccessGeofenceEventInfo can be equal. All seven fields must match, and
	 * null tourId or market values match each other.
	 */
	override fun equals(other: Any?): Boolean {
		val otherGeofenceEventInfo = other as? DirectAccessGeofenceEventInfo
		return otherGeofenceEventInfo != null &&
				otherGeofenceEventInfo.geofenceEvent == geofenceEvent &&
				otherGeofenceEventInfo.geofenceId == geofenceId &&
				otherGeofenceEventInfo.eventTime == eventTime &&
				otherGeofenceEventInfo.loginId == loginId &&
				otherGeofenceEventInfo.listingId == listingId &&
				otherGeofenceEventInfo.tourId == tourId &&
				otherGeofenceEventInfo.market == market
	}

	/**
	 * Hashes the same seven fields that equals compares, so equal instances always share a hash
	 * code.
	 */
	override fun hashCode(): Int =
		Objects.hash(geofenceEvent, geofenceId, eventTime, loginId, listingId, tourId, market)
}
