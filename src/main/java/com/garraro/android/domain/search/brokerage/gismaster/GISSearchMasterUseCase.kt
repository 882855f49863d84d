/*
 * Builds one combined map search result by running a cluster search and a home search, plus an
 * optional second home search for low-level solds, and merging them with Single.zip through the
 * result factory. Before any request is built, the home count in the shared search parameters is
 * capped. A companion-level override can then replace that count for every instance.
 */
package com.garraro.android.domain.search.brokerage.gismaster

import com.garraro.android.domain.GISPersonalizationUseCase
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.search.brokerage.giscluster.GisBrokerageClusterUseCase
import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.map.GISSearchMasterResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.task.SearchApiTask
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.math.min

class GISSearchMasterUseCase @Inject constructor(
    private val gisClustersSearchUseCase: GisBrokerageClusterUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val gisPersonalizationUseCase: GISPersonalizationUseCase,
    private val masterSearchResultFactory: GisSearchMasterResultFactory
) : SearchApiTask {

    /**
     * Mutates searchParameters in place before building the requests, so the same capped numHomes
     * reaches both the cluster and home searches. lowLevelSoldParameters is not passed through the
     * cap.
     */
    fun executeSearch(
        searchParameters: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        lowLevelSoldParameters: BrokerageSearchParameters?,
    ) : Single<GISSearchMasterResult> {
        determineMaxHomes(searchParameters)

        val clusterResult = fetchClusterResults(
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries
        )

        val homeResult = fetchHomeResults(
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries
        )

        // With sold parameters the three Singles are zipped, otherwise only two, which leaves the
        // factory's sold slot null. In either case the zipped Single emits once all sources
        // succeed and fails if any of them fails.
        return lowLevelSoldParameters?.let {
            val lowLevelSoldsResult = fetchLowLevelSoldHomes(lowLevelSoldsParametersBrokerage = it, setToCurrentBoundaries = setToCurrentBoundaries)
            Single.zip(
                clusterResult,
                homeResult,
                lowLevelSoldsResult,
            ) { clusterResult, homeResult, lowLevelSoldsResult ->
                masterSearchResultFactory.create(
                    clusterResult,
                    homeResult,
                    lowLevelSoldsResult
                )
            }
        } ?: Single.zip(
            clusterResult,
            homeResult
        ) { clusterResult, homeResult ->
            masterSearchResultFactory.create(
                clusterResult,
                homeResult
            )
        }
    }

    /**
     * Caps numHomes at the personalized maximum for the search's latitude and longitude, then
     * applies the override if one is set.
     */
    private fun determineMaxHomes(brokerageSearchParameters: BrokerageSearchParameters) {
        val currentNumHomes = brokerageSearchParameters.get(SearchQueryParam.numHomes)
        val maxNumHomes = gisPersonalizationUseCase.getMaxNumHomes(
            brokerageSearchParameters.get(SearchQueryParam.latitude),
            brokerageSearchParameters.get(SearchQueryParam.longitude)
        )
        // Example with a maximum of 350: a requested 500 gives 350, a requested 200 gives 200, and
        // no requested value gives 350.
        val numHomesToUse = currentNumHomes?.let { min(currentNumHomes, maxNumHomes) } ?: maxNumHomes

        brokerageSearchParameters
            .set(SearchQueryParam.numHomes, numHomesToUse)

        // A set override wins over the computed number of homes
        if (overrideNumHomes != null) {
            // The override replaces the capped value even when it is larger than the personalized
            // maximum.
            if (overrideNumHomes != brokerageSearchParameters.get(SearchQueryParam.numHomes)) {
                brokerageSearchParameters.set(SearchQueryParam.numHomes, overrideNumHomes)
            }
        }
    }

    fun fetchHomeResults(
        searchParameters: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false
    ) : Single<GISHomeSearchResult> {
        return homeSearchUseCase.fetchGisHomeResult(
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries
        )
    }

    private fun fetchClusterResults(
        searchParameters: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false
    ) : Single<GISClusterSearchResultSet> {
        return gisClustersSearchUseCase.fetchResultSet(
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries
        )
    }

    /**
     * Goes through the same home search as fetchHomeResults and differs only in the parameters
     * passed.
     */
    private fun fetchLowLevelSoldHomes(
        lowLevelSoldsParametersBrokerage: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false
    ) : Single<GISHomeSearchResult> {
        return homeSearchUseCase.fetchGisHomeResult(
            searchParameters = lowLevelSoldsParametersBrokerage,
            setToCurrentBoundaries = setToCurrentBoundaries
        )
    }

    companion object {
        /**
         * Shared by every instance through the companion object. While it is null, the capped
         * value stands.
         */
        var overrideNumHomes: Int? = null
    }
}
