/*
 * Fetches map clusters. The device-dependent break ratio from GisClusterUtil is sent with the
 * adjusted query map, optionally rescoped to the current boundaries. Fetch errors go through
 * onFetchError, which turns out-of-area errors into OutOfServiceArea and everything else into a
 * blank cluster result.
 */
package com.garraro.android.core.domain.search.brokerage.giscluster

import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.core.modules.searchData.FetchClusters
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Provider

class GisBrokerageClusterUseCase @Inject constructor(
    private val gisClusterUtil: GisClusterUtil,
    private val fetchClusters: FetchClusters,
    private val setToCurrentBoundariesUseCaseProvider: Provider<SetToCurrentBoundariesUseCase>,
) {
    fun fetchResultSet(
        searchParameters: SearchParameters,
        setToCurrentBoundaries: Boolean = false
    ): Single<GISClusterSearchResultSet> {
        return fetchClusters.fetchClusters(
            gisClusterUtil.clusterBreakRatioThreshold.toString(),
            searchParameters.toAdjustedQueryMap(
                setToCurrentBoundaries,
                setToCurrentBoundariesUseCaseProvider.get()
            )
        ).onErrorResumeNext(gisClusterUtil::onFetchError)
    }
}
