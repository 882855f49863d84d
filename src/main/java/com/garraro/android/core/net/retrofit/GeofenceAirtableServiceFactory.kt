package com.garraro.android.core.net.retrofit

import com.google.gson.Gson

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the airtable service on its own Retrofit instance: the airtable host is not a Redfin
 * host, so none of RedfinRetrofitBuilder's host rewriting or headers apply.
 */
class GeofenceAirtableServiceFactory {

    fun buildGeofenceAirtableService(): GeofenceAirtableService =
        Retrofit.Builder()
            .baseUrl(GeofenceAirtableService.GEOFENCE_AIRTABLE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(GeofenceAirtableService::class.java)
}
