/*
 * Declares Retrofit endpoints for location lookup. Four of them send a country-code header and a
 * caller-built query map and decode into AutoCompleteData: brokerage or rental, each with an
 * autocomplete form and a full query form. The fifth returns region info.
 */
package com.garraro.android.feature.solr.data.service

import com.garraro.android.core.model.RegionInfos
import com.garraro.android.feature.solr.data.model.AutoCompleteData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface SolrAutoCompleteService {
    /**
     * The query map is passed through as it is, so the caller picks every parameter name and
     * value.
     */
    @GET("/stingray/do/location-autocomplete")
    fun getBrokerageLocationAutoCompleteResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>
    ): Single<AutoCompleteData>

    @GET("/stingray/do/query-location")
    fun getBrokerageQueryLocationResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>
    ): Single<AutoCompleteData>

    @GET("/stingray/do/rental-location-autocomplete")
    fun getRentalLocationAutoCompleteResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>
    ): Single<AutoCompleteData>

    @GET("/stingray/do/rental-query-location")
    fun getRentalQueryLocationResults(
        @Header("X-Country-Code") countryCodeHeader: String,
        @QueryMap query: Map<String, String>
    ): Single<AutoCompleteData>

    /**
     * Unlike the other four calls, this one sends no country-code header and decodes into
     * RegionInfos.
     */
    @GET("/stingray/do/mobile/v1/query-regionid")
    fun getRegions(
        @QueryMap query: Map<String, String>
    ): Single<RegionInfos>

}
