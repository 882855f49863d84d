/*
 * Fetches cluster results using a break ratio from GisClusterUtil that depends on the device type,
 * and lets that util turn failures into an error or an empty result set.
 */
package com.garraro.android.domain.search.giscluster

import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.searchparams.SearchParameters
import io.reactivex.Single
import javax.inject.Inject

/**
 * Clustering use case implementation for Brokerage
 */
class GisBrokerageClusterUseCase @Inject constructor(
    private val gisClusterUtil: GisClusterUtil,
    private val repository: GisBrokerageClusterRepository
) {
    /**
     * Any error from the fetch is replaced by the Single that onFetchError returns.
     */
    fun fetchResultSet(params: SearchParameters): Single<GISClusterSearchResultSet> = repository
        .fetch(gisClusterUtil.getClusterBreakRatioThreshold(), params)
        .onErrorResumeNext { throwable -> gisClusterUtil.onFetchError(throwable) }
}
