/*
 * Declares the Retrofit endpoints for rental home and cluster searches. Both ask for protobuf
 * responses and send the caller's map as query parameters, and the cluster call adds the threshold
 * as one more query value.
 */
package com.garraro.android.domain.search.rentals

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
    fun getGIS(
        @QueryMap searchParameters: Map<String, String>
    ): Single<HomeSearchResult>

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/search/rentals/clusters")
    fun getClusters(
        @Query("clusterBreakRatioThreshold") clusterBreakRatioThreshold: String,
        @QueryMap searchParameters: Map<String, String>
    ): Single<RentalsGISClustersResult>
}
