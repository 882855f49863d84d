/*
 * Sends a brokerage cluster search through the Retrofit cluster service, with the threshold as a
 * string and the search parameters as a query map.
 */
package com.garraro.android.domain.search.giscluster

import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.searchparams.SearchParameters
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Clustering service REST endpoint implementation for Brokerage
 */
@Singleton
class GisBrokerageClusterRepository @Inject constructor(
    private val service: GisClusterService
) {
    /**
     * The Double is converted with toString, so 0.17 is sent as "0.17".
     */
    fun fetch(clusterBreakRatioThreshold: Double, params: SearchParameters):
        Single<GISClusterSearchResultSet> = service.getCluster(clusterBreakRatioThreshold.toString(), params.toQueryMap())
}
