/*
 * Passes a cluster break ratio threshold and a map of search parameters straight to
 * BrokerageSearchService and returns its Single of GISClusterSearchResultSet unchanged.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.modules.searchData.FetchClusters
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchClustersImpl @Inject constructor(private val brokerageSearchService: BrokerageSearchService) :
    FetchClusters {
    /**
     * The threshold is passed as a String rather than a number, so any formatting is left to the
     * caller.
     */
    override fun fetchClusters(
        clusterBreakRatioThreshold: String,
        searchParameters: Map<String, String>,
    ): Single<GISClusterSearchResultSet> = brokerageSearchService.fetchClusters(
        clusterBreakRatioThreshold = clusterBreakRatioThreshold,
        searchParameters = searchParameters,
    )
}
