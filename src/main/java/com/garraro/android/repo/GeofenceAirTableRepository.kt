/*
 * Sends geofence entry and exit detections to GeofenceAirtableService, each wrapped as a
 * one-record GeofenceAirTableRecords payload. Both public methods share one builder that tags the
 * record "Entry" or "Exit" and takes user details from LoginManager at call time.
 */
package com.garraro.android.repo

import com.garraro.android.domain.LoginManager
import com.garraro.android.net.retrofit.GeofenceAirTableInfo
import com.garraro.android.net.retrofit.GeofenceAirTableRecord
import com.garraro.android.net.retrofit.GeofenceAirTableRecords
import com.garraro.android.net.retrofit.GeofenceAirtableService
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeofenceAirTableRepository @Inject constructor(
    private val geofenceAirtableService: GeofenceAirtableService,
    private val loginManager: LoginManager
) {

    fun sendEntryEvent(timeStamp: String, market: String): Completable {
        val geofenceAirtableData = createGeofenceAirTableRecords("Entry", timeStamp, market)
        return geofenceAirtableService.sendInternalTestEvent(geofenceAirtableData)
    }

    fun sendExitEvent(timeStamp: String, market: String): Completable {
        val geofenceAirtableData = createGeofenceAirTableRecords("Exit", timeStamp, market)
        return geofenceAirtableService.sendInternalTestEvent(geofenceAirtableData)
    }

    private fun createGeofenceAirTableRecords(
        detectionType: String,
        timeStamp: String,
        market: String
    ): GeofenceAirTableRecords {
        // With no current login the name falls back to a fixed placeholder; otherwise first and
        // last name are joined by one space, so Ana and Ruiz give "Ana Ruiz".
        val userName = loginManager.getCurrentLogin()?.let {
            "${it.firstName} ${it.lastName}"
        } ?: "Unknown User Name"

        // With no login, the safe call plus toString yields the text "null", so userId is never a
        // Kotlin null.
        val userId = loginManager.getCurrentLogin()?.loginId.toString()
        val geofenceAirTableInfo = GeofenceAirTableInfo(
            timeStamp,
            userId,
            userName,
            market,
            detectionType
        )
        val geofenceAirTableRecord = GeofenceAirTableRecord(geofenceAirTableInfo)

        // The payload list always holds exactly this one record.
        return GeofenceAirTableRecords(listOf(geofenceAirTableRecord))
    }
}
