/*
 * Builds a one-record payload for a geofence entry or exit and hands it to the Airtable service's
 * internal test event call. Both public senders share one private builder. That builder stamps the
 * record with the current login's name and id, which it reads from LoginManager each time a
 * payload is built.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.net.retrofit.GeofenceAirTableInfo
import com.garraro.android.core.net.retrofit.GeofenceAirTableRecord
import com.garraro.android.core.net.retrofit.GeofenceAirTableRecords
import com.garraro.android.core.net.retrofit.GeofenceAirtableService
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Geofence airtable records
 */
@Singleton
class GeofenceAirTableRepository @Inject constructor(
    private val geofenceAirtableService: GeofenceAirtableService,
    private val loginManager: LoginManager
) {

    fun sendEntryEvent(
        timeStamp: String,
        market: String
    ): Completable {
        val records: GeofenceAirTableRecords = createGeofenceAirTableRecords(
            detectionType = "Entry",
            timeStamp = timeStamp,
            market = market
        )

        // Nothing is subscribed here; the caller must subscribe to the returned Completable and
        // handle its errors.
        return geofenceAirtableService.sendInternalTestEvent(records)
    }

    fun sendExitEvent(
        timeStamp: String,
        market: String
    ): Completable {
        val records: GeofenceAirTableRecords = createGeofenceAirTableRecords(
            detectionType = "Exit",
            timeStamp = timeStamp,
            market = market
        )

        return geofenceAirtableService.sendInternalTestEvent(records)
    }

    private fun createGeofenceAirTableRecords(
        detectionType: String,
        timeStamp: String,
        market: String
    ): GeofenceAirTableRecords {

        // We send the user's name so we can later query airtable by user name.
        val name = loginManager.currentLogin?.let {
            "${it.firstName} ${it.lastName}"
        } ?: "Unknown User Name"
        // With no current login this yields the text "null", because toString on a null receiver
        // returns that string; the name has its own fallback above.
        val id = loginManager.currentLogin?.loginId.toString()

        val record: GeofenceAirTableRecord = GeofenceAirTableRecord(
            fields = GeofenceAirTableInfo(
                timeStamp = timeStamp,
                userId = id,
                userName = name,
                market = market,
                detectionType = detectionType
            )
        )

        // The payload always holds exactly one record, for example detectionType "Exit" with the
        // caller's timeStamp and market plus the user fields above.
        return GeofenceAirTableRecords(listOf(record))
    }
}
