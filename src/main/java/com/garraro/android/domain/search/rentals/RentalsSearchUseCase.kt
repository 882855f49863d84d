/*
 * Offers rental search operations on top of RentalsSearchRepository: home results, clusters, a
 * combined master result, and the list of filters that differ from their defaults. The master
 * result runs the cluster and home requests and merges their results with
 * GisSearchMasterResultFactory. Cluster failures are routed through GisClusterUtil, which also
 * supplies the cluster break threshold.
 */
package com.garraro.android.domain.search.rentals

import com.garraro.android.domain.search.brokerage.giscluster.GisClusterUtil
import com.garraro.android.domain.search.brokerage.gismaster.GisSearchMasterResultFactory
import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.map.GISSearchMasterResult
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import io.reactivex.rxjava3.core.Single
import java.io.Serializable
import javax.inject.Inject

class RentalsSearchUseCase @Inject constructor(
    private val repository: RentalsSearchRepository,
    private val gisClusterUtil: GisClusterUtil,
    private val masterSearchResultFactory: GisSearchMasterResultFactory
) {
    fun fetchMasterResult(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false
    ): Single<GISSearchMasterResult> {
        val clusterSearchResultSetSingle =
            fetchClusters(searchParameters, setToCurrentBoundaries)
        val gisHomeSearchResultSingle =
            fetchGis(searchParameters, setToCurrentBoundaries)

        // zip emits only once both requests succeed, and if either emits an error the combined
        // Single fails with that error.
        return Single.zip(
            clusterSearchResultSetSingle,
            gisHomeSearchResultSingle
        ) { clusterSearchResultSet, gisHomeSearchResult ->
            masterSearchResultFactory.create(clusterSearchResultSet, gisHomeSearchResult)
        }
    }

    fun fetchGis(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        viewPort: String? = null
    ): Single<GISHomeSearchResult> {
        return repository.getGIS(searchParameters, setToCurrentBoundaries, viewPort)
    }

    fun fetchGisRespectBoundaries(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        viewPort: String? = null
    ): Single<GISHomeSearchResult> {
        return repository.getGISRespectBoundaries(searchParameters, setToCurrentBoundaries, viewPort)
    }

    fun fetchClusters(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false
    ): Single<GISClusterSearchResultSet> {
        return repository.run {
            getClusters(
                gisClusterUtil.clusterBreakRatioThreshold,
                searchParameters,
                setToCurrentBoundaries
            )
        }.onErrorResumeNext {
            gisClusterUtil.onFetchError(it)
        }
    }

    fun getAppliedRentalsSearchParameters(
        searchParameters: RentalSearchParameters
    ): List<SearchQueryParam<out Serializable>> {
        // A fresh RentalSearchParameters is the baseline, so a parameter counts as applied only
        // when its value differs from the default.
        val defaultSearchParameters = RentalSearchParameters()
        // A parameter is kept only when it has a non-null value, differs from the default, is
        // enabled for these parameters and is not excluded from the filter count. A null value
        // yields false through the elvis fallback.
        return RentalSearchParameters.RENTAL_PARAMS.filter {
            searchParameters.get(it)?.let { value ->
                value != defaultSearchParameters[it]
                        && it.isEnabled(searchParameters)
                        && !it.shouldBeExcludedFromFilterCount(searchParameters)
            } ?: false
        }
    }
}
