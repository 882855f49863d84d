package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Internal test endpoint that records geofence entry and exit events in an airtable table.
 */
interface GeofenceAirtableService {

    @POST(GEOFENCE_AIRTABLE_TABLE_PATH)
    fun sendInternalTestEvent(@Body records: GeofenceAirTableRecords): Completable

    companion object {
        const val GEOFENCE_AIRTABLE_BASE_URL = "https://api.airtable.com/"
        const val GEOFENCE_AIRTABLE_TABLE_PATH = "v0/geofence/events"
    }
}
