/*
 * Declares the Retrofit endpoints for rental home and cluster searches. Each endpoint asks for a
 * protobuf body through its Accept header, and the entries of each parameter map are sent as query
 * parameters.
 */
package com.garraro.android.core.domain.search.rentals

import io.reactivex.rxjava3.core.Single

import redfin.search.protos.HomeSearchResult
import redfin.search.protos.RentalsGISClustersResult

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RentalsSearchService {
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/search/rentals")
    fun getGIS(@QueryMap searchParameters: Map<String, String>): Single<HomeSearchResult>

    /**
     * The threshold is sent as its own query parameter next to the map entries.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/search/rentals/clusters")
    fun getClusters(
        @Query("clusterBreakRatioThreshold") clusterBreakRatioThreshold: String,
        @QueryMap searchParameters: Map<String, String>,
    ): Single<RentalsGISClustersResult>

    /**
     * Hits the same path as getGIS but as a suspend call that returns the result directly and
     * throws on failure, instead of emitting an error through a Single.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/search/rentals")
    suspend fun getGISSuspend(@QueryMap searchParameters: Map<String, String>): HomeSearchResult
}
