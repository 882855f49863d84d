/*
 * Describes one geofence event for a direct-access listing. It adds login, listing, optional tour
 * and market to the base event, and its equality and hash cover all seven values.
 */
package com.garraro.android.model.geofence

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
    val market: String? = null
) : GeofenceEventInfo(geofenceEvent, geofenceId, eventTime) {
    /**
     * The safe cast returns null for any other type, so those compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        val directAccess = other as? DirectAccessGeofenceEventInfo
        // The base class fields are compared first, then this class's own fields.
        return directAccess != null && directAccess.geofenceEvent == geofenceEvent
                && directAccess.geofenceId == geofenceId
                && directAccess.eventTime == eventTime
                && directAccess.loginId == loginId
                && directAccess.listingId == listingId
                && directAccess.tourId == tourId
                && directAccess.market == market
    }

    /**
     * Hashes the same seven fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int =
        Objects.hash(geofenceEvent, geofenceId, eventTime, loginId, listingId, tourId, market)
}
