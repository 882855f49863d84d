/*
 * Fetches map clusters using a threshold that depends on the device type, and passes any failure
 * to GisClusterUtil.onFetchError, which turns most errors into an empty result set.
 */
package com.garraro.android.domain.search.brokerage.giscluster

import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.repo.SearchRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GisBrokerageClusterUseCase @Inject constructor(
    private val gisClusterUtil: GisClusterUtil,
    private val repository: SearchRepository
) {
    /**
     * setToCurrentBoundaries is passed to the repository unchanged.
     */
    fun fetchResultSet(
        searchParameters: SearchParameters,
        setToCurrentBoundaries: Boolean = false
    ): Single<GISClusterSearchResultSet> =
        repository.fetchClusters(
            gisClusterUtil.getClusterBreakRatioThreshold(), searchParameters, setToCurrentBoundaries
        )
            .onErrorResumeNext(gisClusterUtil::onFetchError)
}
