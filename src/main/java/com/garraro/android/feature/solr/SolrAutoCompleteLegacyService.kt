/*
 * Declares the Retrofit GET endpoints that the legacy repository calls; each call returns a Single
 * that emits the parsed body once or fails. Each entry of the @QueryMap argument becomes one query
 * parameter, so callers choose every parameter. The four location endpoints also take the country
 * code as an X-Country-Code header.
 */
package com.garraro.android.feature.solr

import com.garraro.android.core.model.RegionInfos
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface SolrAutoCompleteLegacyService {
    @GET("/stingray/do/location-autocomplete")
    fun getBrokerageLocationAutoCompleteResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>,
    ): Single<AutoCompleteLegacyData>

    /**
     * The rental and brokerage variants share a signature and return type, so the repository
     * switches between them with identical arguments.
     */
    @GET("/stingray/do/rental-location-autocomplete")
    fun getRentalLocationAutoCompleteResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>,
    ): Single<AutoCompleteLegacyData>

    @GET("/stingray/do/query-location")
    fun getBrokerageQueryLocationResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>,
    ): Single<AutoCompleteLegacyData>

    @GET("/stingray/do/rental-query-location")
    fun getRentalQueryLocationResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>,
    ): Single<AutoCompleteLegacyData>

    @GET("/stingray/do/mobile/v1/query-regionid")
    fun getRegions(
        @QueryMap query: Map<String, String>,
    ): Single<RegionInfos>
}
