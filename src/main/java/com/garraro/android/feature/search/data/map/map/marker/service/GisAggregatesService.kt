/*
 * Declares the Retrofit GET call for GIS aggregates, sending the country code as a header and each
 * map entry as a query parameter.
 */
package com.garraro.android.feature.search.data.map.map.marker.service

import com.garraro.android.feature.search.data.map.map.marker.model.BrokerageGisAggregateResults

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface GisAggregatesService {

    @GET("/stingray/api/gis-aggregates")
    suspend fun getAggregates(
        @Header("X-Country-Code") countryCode: String,
        @QueryMap(encoded = true) queryMap: Map<String, String>,
    ): BrokerageGisAggregateResults
}
