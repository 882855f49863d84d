/*
 * Combines a cluster search, a home search and, optionally, a second home search for low-level
 * sold homes into one GISSearchMasterResult. executeSearch first rewrites the numHomes entry of
 * the given parameters in place. It then hands that same parameters object to the cluster and home
 * fetches. It waits for every Single and passes their results to the factory. The companion
 * override is shared by every instance and takes precedence over the personalized cap.
 */
package com.garraro.android.core.domain.search.brokerage.gismaster

import com.garraro.android.core.domain.GISPersonalizationUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.search.brokerage.giscluster.GisBrokerageClusterUseCase
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.task.SearchApiTask
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.math.min

/**
 * Search API Task for combining all search results together.
 */
@Deprecated(
    "no longer needed after search rewrite; will be removed by CAPPS-4527",
)
class GISSearchMasterUseCase @Inject constructor(
    private val gisClustersSearchUseCase: GisBrokerageClusterUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val gisPersonalizationUseCase: GISPersonalizationUseCase,
    private val masterSearchResultFactory: GisSearchMasterResultFactory,
) : SearchApiTask {
    /**
     * Process-wide setting read on every executeSearch call; null means no override.
     */
    companion object {
        // When set, overrides the numHomes param.
        var overrideNumHomes: Int? = null
    }

    fun executeSearch(
        searchParameters: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        lowLevelSoldParameters: BrokerageSearchParameters?,
    ): Single<GISSearchMasterResult> {
        // Must run before the fetches, since it mutates searchParameters, which both fetches
        // receive; lowLevelSoldParameters is never passed through it and keeps its own numHomes.
        determineMaxHomes(searchParameters)
        val clusterSearchResult =
            fetchClusterResults(searchParameters, setToCurrentBoundaries)
        val homeSearchResult = fetchHomeResults(searchParameters, setToCurrentBoundaries)
        // Zip emits only once every source has succeeded, so an error from any search, including
        // the low-level sold one, fails the whole result.
        lowLevelSoldParameters?.let {
            val lowLevelSoldsSearchResult = fetchLowLevelSoldHomes(lowLevelSoldParameters, setToCurrentBoundaries)
            return Single.zip(
                clusterSearchResult,
                homeSearchResult,
                lowLevelSoldsSearchResult,
            ) { clusterSearchResult, homeSearchResult, lowLevelSoldsResult ->
                masterSearchResultFactory.create(
                    clusterSearchResult,
                    homeSearchResult,
                    lowLevelSoldsResult,
                )
            }
        } ?: run {
            // Without low-level sold parameters, the factory's null default fills
            // lowLevelSoldsResult.
            return Single.zip(
                clusterSearchResult,
                homeSearchResult,
            ) { clusterSearchResult, homeSearchResult ->
                masterSearchResultFactory.create(
                    clusterSearchResult,
                    homeSearchResult,
                )
            }
        }
    }

    // Caps numHomes at the personalized maximum, then applies the override if one is set.
    private fun determineMaxHomes(brokerageSearchParameters: BrokerageSearchParameters) {
        // Example: numHomes 500 with a personalized maximum of 350 gives 350, and a missing
        // numHomes also gives 350.
        val overallNumHomesParam = brokerageSearchParameters.get<Int>(SearchQueryParam.numHomes)
        val maxNumHomes = gisPersonalizationUseCase.getMaxNumHomes(
            brokerageSearchParameters.get<Double>(SearchQueryParam.latitude),
            brokerageSearchParameters.get<Double>(SearchQueryParam.longitude),
        )
        val numHomesValue = overallNumHomesParam?.let { min(it, maxNumHomes) } ?: maxNumHomes
        brokerageSearchParameters.set(SearchQueryParam.numHomes, numHomesValue)

        // The override is applied after the cap, so it can exceed the personalized maximum; for
        // example, an override of 600 replaces 350 with 600.
        overrideNumHomes?.run {
            if (this != brokerageSearchParameters.get<Int>(SearchQueryParam.numHomes)) {
                brokerageSearchParameters.set(
                    SearchQueryParam.numHomes,
                    this,
                )
            }
        }
    }

    private fun fetchClusterResults(
        searchParameters: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false,
    ): Single<GISClusterSearchResultSet> {
        return gisClustersSearchUseCase.fetchResultSet(
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries,
        )
    }

    /**
     * Public, unlike the other fetches, and it does not apply determineMaxHomes, so callers using
     * it alone get numHomes as they set it.
     */
    fun fetchHomeResults(
        searchParameters: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false,
    ): Single<GISHomeSearchResult> {
        return homeSearchUseCase.fetchGisHomeResult(
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries,
        )
    }

    /**
     * Uses the same home search use case as fetchHomeResults, but with the separate low-level sold
     * parameters.
     */
    private fun fetchLowLevelSoldHomes(
        lowLevelSoldsParametersBrokerage: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false,
    ): Single<GISHomeSearchResult> {
        return homeSearchUseCase.fetchGisHomeResult(
            searchParameters = lowLevelSoldsParametersBrokerage,
            setToCurrentBoundaries = setToCurrentBoundaries,
        )
    }
}
