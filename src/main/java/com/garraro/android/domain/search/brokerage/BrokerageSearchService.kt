/*
 * Retrofit interface for the brokerage search endpoints: AVM and home searches, map clusters, and
 * filter defaults for a polygon. Each call returns an RxJava Single that emits one decoded
 * response or an error. The AVM and home endpoints ask for protobuf and decode into
 * HomeSearchResult.
 */
package com.garraro.android.domain.search.brokerage

import com.garraro.android.model.SearchFilterDefaults
import com.garraro.android.model.VirtualTourSource
import com.garraro.android.model.clusters.GISClusterSearchResultSet

import io.reactivex.rxjava3.core.Single

import redfin.search.protos.HomeSearchResult

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

@Suppress("FunctionMaxLength")
interface BrokerageSearchService {

    /**
     * If the caller does not pass entryPointKey, every id in VirtualTourSource.allSupportedIds is
     * sent as one comma-separated query value.
     */
    @Headers("Accept: application/x-protobuf", "Mobile-Config-Version: 3")
    @GET("/stingray/mobile/v1/gis-proto-avm-mobile")
    fun fetchAVM(
        @Query("poly") poly: String,
        @Query("user_poly") userPoly: String,
        @Query("region_id") regionId: String,
        @Query("region_type") regionType: String,
        @Query("supported_virtualtour_sources") entryPointKey: String =
            VirtualTourSource.allSupportedIds.joinToString(separator = ",")
    ): Single<HomeSearchResult>

    @GET("/stingray/mobile/v2/gis-cluster-mobile")
    fun fetchClusters(
        @Query("clusterBreakRatioThreshold")
        clusterBreakRatioThreshold: String,
        @QueryMap searchParameters: Map<String, String>
    ): Single<GISClusterSearchResultSet>

    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    /**
     * With encoded = true, Retrofit does not URL-encode the map's keys and values, so callers must
     * pass them already encoded.
     */
    @GET("/stingray/mobile/v1/gis-proto-mobile")
    fun fetchHomes(
        @QueryMap(encoded = true) queryMap: Map<String, String>
    ): Single<HomeSearchResult>

    @GET("/stingray/api/gis-filter-defaults")
    fun getFilterDefaults(@Query("poly") poly: String): Single<SearchFilterDefaults>
}
