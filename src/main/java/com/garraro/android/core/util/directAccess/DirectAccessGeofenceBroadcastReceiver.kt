/*
 * Handles geofence broadcasts. It stamps each one with the time it was received, reads the login,
 * listing, geofence, market and tour extras from the intent, and passes a
 * DirectAccessGeofenceEventInfo to the injected GeofenceManager.
 */
package com.garraro.android.core.util.directAccess

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import com.garraro.android.core.domain.GeofenceManager
import com.garraro.android.core.model.geofence.DirectAccessGeofenceEventInfo
import com.garraro.android.core.model.geofence.GeofenceEventInfo
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject

@AndroidEntryPoint
class DirectAccessGeofenceBroadcastReceiver : Hilt_DirectAccessGeofenceBroadcastReceiver() {

    @Inject
    lateinit var geofenceManager: GeofenceManager

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class injects fields in onReceive, so geofenceManager can be used
        // only after this call.
        super.onReceive(context, intent)

        // The entry time is when the broadcast arrives here, not a time read from the geofencing
        // event.
        val currentTime = Instant.now()
        val geofenceEventInfo = buildGeofenceEventInfo(currentTime, intent)
        geofenceManager.onGeofenceEventReceived(geofenceEventInfo)
    }

    private fun buildGeofenceEventInfo(entryTime: Instant, intent: Intent): GeofenceEventInfo {
        // Missing login or listing IDs come through as -1 rather than failing.
        val loginId = intent.getLongExtra("login_id_key", -1L)
        val listingId = intent.getLongExtra("listing_id_key", -1L)
        val geofenceId = intent.getStringExtra("geofence_id_key") ?: ""
        // The !! makes onReceive throw a NullPointerException whenever fromIntent returns null.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)!!
        val market = intent.getStringExtra("geofence_market_key") ?: ""
        // The hasExtra check keeps an absent tour ID as null, apart from a present one that
        // happens to read -1.
        val tourId = if (intent.hasExtra("direct_access_tour_id")) {
            intent.getLongExtra("direct_access_tour_id", -1L)
        } else {
            null
        }

        // Arguments are positional, so their order must match the DirectAccessGeofenceEventInfo
        // constructor.
        return DirectAccessGeofenceEventInfo(geofencingEvent, geofenceId, entryTime, loginId, listingId, tourId, market)
    }
}
