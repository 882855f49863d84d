/*
 * Retrofit interface for the cluster endpoint, returning results as an RxJava 3 Single.
 */
package com.garraro.android.domain.search.giscluster

import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Clustering service REST client lib integration provided by retrofit
 */
interface GisClusterService {

    /**
     * The threshold goes as its own query value, and the other search values arrive already
     * flattened in the map.
     */
    @GET("/stingray/mobile/v2/gis-cluster-mobile")
    fun getCluster(
        @Query("clusterBreakRatioThreshold") clusterBreakRatioThreshold: String,
        @QueryMap searchParameters: Map<String, String>
    ): Single<GISClusterSearchResultSet>
}
