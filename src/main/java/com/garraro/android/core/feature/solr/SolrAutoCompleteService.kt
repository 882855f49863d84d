/*
 * Declares the Retrofit HTTP endpoints behind location search. The four search calls each take a
 * country-code header and a query map and return parsed AutoCompleteData, split into rental and
 * brokerage variants. The region lookup takes only a query map and returns RegionInfos. Each call
 * returns a Single that emits one response or an error.
 */
package com.garraro.android.core.feature.solr

import com.garraro.android.core.feature.solr.model.AutoCompleteData
import com.garraro.android.core.model.RegionInfos
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface SolrAutoCompleteService {
    /**
     * Plain-typing autocomplete for sale and sold searches.
     */
    @GET("/stingray/do/location-autocomplete")
    fun getBrokerageLocationAutoCompleteResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>,
    ): Single<AutoCompleteData>

    /**
     * The rental counterpart of the autocomplete endpoint, with the same header and query shape.
     */
    @GET("/stingray/do/rental-location-autocomplete")
    fun getRentalLocationAutoCompleteResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>,
    ): Single<AutoCompleteData>

    /**
     * A submitted query is resolved to a location here, not autocompleted.
     */
    @GET("/stingray/do/query-location")
    fun getBrokerageQueryLocationResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>,
    ): Single<AutoCompleteData>

    /**
     * The rental counterpart of query-location.
     */
    @GET("/stingray/do/rental-query-location")
    fun getRentalQueryLocationResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>,
    ): Single<AutoCompleteData>

    /**
     * This endpoint takes no country header, unlike the four above.
     */
    @GET("/stingray/do/mobile/v1/query-regionid")
    fun getRegions(
        @QueryMap query: Map<String, String>,
    ): Single<RegionInfos>
}
