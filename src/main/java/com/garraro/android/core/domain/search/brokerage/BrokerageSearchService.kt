/*
 * Declares the Retrofit GET endpoints for brokerage search: AVM homes inside a polygon, map
 * clusters, home search results and filter defaults for a polygon. Several paths come in pairs, an
 * RxJava Single method and a suspend method, and each pair shares the same headers and query
 * shape, so a change to one should be mirrored in the other. The protobuf Accept headers ask for a
 * binary HomeSearchResult. The cluster and filter-defaults calls set no Accept header.
 */
package com.garraro.android.core.domain.search.brokerage

import com.garraro.android.core.model.SearchFilterDefaults
import com.garraro.android.core.model.VirtualTourSource
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.HomeSearchResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BrokerageSearchService {

    /**
     * The mobile config version header is sent only on the two AVM calls, and both must carry the
     * same value because they hit the same path.
     */
    @Headers(
        "Accept: application/x-protobuf",
        "Mobile-Config-Version: 3"
    )
    /**
     * When a Kotlin caller omits entryPointKey, the default joins every supported virtual tour
     * source id with commas, so ids 1 and 2 become "1,2".
     */
    @GET("/stingray/mobile/v1/gis-proto-avm-mobile")
    fun fetchAVM(
        @Query("poly") poly: String?,
        @Query("user_poly") userPoly: String?,
        @Query("region_id") regionId: String?,
        @Query("region_type") regionType: String?,
        @Query("supported_virtualtour_sources") entryPointKey: String? = VirtualTourSource.allSupportedIds.joinToString(",")
    ): Single<HomeSearchResult>

    @Headers(
        "Accept: application/x-protobuf",
        "Mobile-Config-Version: 3"
    )
    @GET("/stingray/mobile/v1/gis-proto-avm-mobile")
    suspend fun fetchAvmSuspend(
        @Query("poly") poly: String?,
        @Query("user_poly") userPoly: String?,
        @Query("region_id") regionId: String?,
        @Query("region_type") regionType: String?,
        @Query("supported_virtualtour_sources") entryPointKey: String? = VirtualTourSource.allSupportedIds.joinToString(",")
    ): HomeSearchResult

    /**
     * The threshold travels as its own query parameter, and the remaining search parameters come
     * from the map. This map is not marked encoded, so Retrofit percent-encodes its values.
     */
    @GET("/stingray/mobile/v2/gis-cluster-mobile")
    fun fetchClusters(
        @Query("clusterBreakRatioThreshold") clusterBreakRatioThreshold: String,
        @QueryMap searchParameters: Map<String, String>
    ): Single<GISClusterSearchResultSet>

    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    /**
     * With encoded = true, Retrofit sends the map values as given, so callers must already have
     * percent-encoded them.
     */
    @GET("/stingray/mobile/v2/gis-proto-mobile")
    fun fetchHomes(@QueryMap(encoded = true) queryMap: Map<String, String>): Single<HomeSearchResult>

    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    @GET("/stingray/mobile/v2/gis-proto-mobile")
    suspend fun fetchHomesSuspend(@QueryMap(encoded = true) queryMap: Map<String, String>): HomeSearchResult

    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    /**
     * The v3 path has only a suspend form, with the same headers and encoded query map as v2.
     */
    @GET("/stingray/mobile/v3/gis-proto-mobile")
    suspend fun fetchHomesV3Suspend(@QueryMap(encoded = true) queryMap: Map<String, String>): HomeSearchResult

    /**
     * Only the polygon is sent, so the returned defaults depend on the area alone.
     */
    @GET("/stingray/api/gis-filter-defaults")
    fun getFilterDefaults(@Query("poly") poly: String): Single<SearchFilterDefaults>
}
