/*
 * Runs a map search by capping the requested home count, then building a cluster search and a home
 * search from the same parameters, plus an optional second home search for low-level solds. It
 * zips their results into one master result. A performance trace is opened before the searches are
 * built and closed from the zipped Single's success or error callback. The trace records which
 * kind of result came back and how many.
 */
package com.garraro.android.domain.search.gismaster

import com.garraro.android.analytics.performance.PerformanceTracer
import com.garraro.android.domain.GISPersonalizationUseCase
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.search.giscluster.GisBrokerageClusterUseCase
import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.map.GISSearchMasterResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.task.SearchApiTask

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

import kotlin.math.min

class GISSearchMasterUseCase @Inject constructor(
    private val performanceTracer: PerformanceTracer,
    private val gisClustersSearchUseCase: GisBrokerageClusterUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val gisPersonalizationUseCase: GISPersonalizationUseCase,
    private val masterSearchResultFactory: GisSearchMasterResultFactory
) : SearchApiTask {

    fun executeSearch(
        brokerageSearchParameters: BrokerageSearchParameters,
        lowLevelSoldsParametersBrokerage: BrokerageSearchParameters?
    ): Single<GISSearchMasterResult> {
        // Must run before the fetches below, because it rewrites numHomes in the parameters object
        // that both the cluster and home searches read; the low-level solds parameters are never
        // passed through it, so they are not capped.
        determineMaxHomes(brokerageSearchParameters)

        // The same trace name is used by the attribute, metric and end calls in
        // endPerformanceTracing, so all four strings must stay identical for the trace to be
        // closed.
        performanceTracer.startTrace("redfin_homeSearch_v2", 0.1f)

        val clusterSearchResult = fetchClusterResults(brokerageSearchParameters)
        val homeSearchResult = fetchHomeResults(brokerageSearchParameters)

        val masterSearchResult = if (lowLevelSoldsParametersBrokerage != null) {
            val lowLevelSoldSearchResult = fetchLowLevelSoldHomes(lowLevelSoldsParametersBrokerage)
            // Zip emits only after every source succeeds; an error from any one of them fails the
            // whole Single and reaches the doOnError branch in logPerformance.
            Singles.zip(clusterSearchResult, homeSearchResult, lowLevelSoldSearchResult) { clusterResult, homeResult, lowLevelResult ->
                masterSearchResultFactory.create(clusterResult, homeResult, lowLevelResult)
            }
        } else {
            Singles.zip(clusterSearchResult, homeSearchResult) { clusterResult, homeResult ->
                masterSearchResultFactory.create(clusterResult, homeResult)
            }
        }

        return logPerformance(masterSearchResult)
    }

    /**
     * Mutates the given parameters in place. For example, with a location cap of 350, a requested
     * 500 becomes 350, a missing numHomes becomes 350, and a request of 200 stays 200.
     */
    private fun determineMaxHomes(brokerageSearchParameters: BrokerageSearchParameters) {
        val currentNumHomes = brokerageSearchParameters.get(SearchQueryParam.numHomes)
        val maxPossibleHomes = gisPersonalizationUseCase.getMaxNumHomes(
            brokerageSearchParameters.get(SearchQueryParam.latitude),
            brokerageSearchParameters.get(SearchQueryParam.longitude)
        )

        brokerageSearchParameters.set(
            SearchQueryParam.numHomes,
            if (currentNumHomes != null) min(currentNumHomes, maxPossibleHomes) else maxPossibleHomes
        )

        // The override is applied after the cap, so it wins even when it is larger than the
        // location maximum: an override of 1000 replaces a capped 350.
        if (overrideNumHomes != null && overrideNumHomes != brokerageSearchParameters.get(SearchQueryParam.numHomes)) {
            brokerageSearchParameters.set(SearchQueryParam.numHomes, overrideNumHomes)
        }
    }

    private fun logPerformance(masterSearchResultObservable: Single<GISSearchMasterResult>): Single<GISSearchMasterResult> {
        return masterSearchResultObservable
            .doOnSuccess { masterSearchResult ->
                endPerformanceTracing(
                    masterSearchResult.homeSearchResult,
                    masterSearchResult.clusterSearchResultSet
                )
            }
            .doOnError {
                // With both arguments null, the trace records the error result type and -1
                // results.
                endPerformanceTracing(null, null)
            }
    }

    private fun fetchClusterResults(brokerageSearchParameters: BrokerageSearchParameters): Single<GISClusterSearchResultSet> {
        return gisClustersSearchUseCase.fetchResultSet(brokerageSearchParameters)
    }

    private fun fetchHomeResults(brokerageSearchParameters: BrokerageSearchParameters): Single<GISHomeSearchResult> {
        return homeSearchUseCase.fetchGisHomeResult(brokerageSearchParameters)
    }

    private fun fetchLowLevelSoldHomes(lowLevelSoldsParametersBrokerage: BrokerageSearchParameters): Single<GISHomeSearchResult> {
        return homeSearchUseCase.fetchGisHomeResult(lowLevelSoldsParametersBrokerage)
    }

    private fun endPerformanceTracing(homeSearchResult: GISHomeSearchResult?, clusterSearchResult: GISClusterSearchResultSet?) {
        val clusters = clusterSearchResult?.clusters
        val results = homeSearchResult?.searchResults

        val performanceResultType: String
        val performanceNumResults: Int
        // Clusters take precedence only when the list is non-empty. Zero clusters with 40 homes
        // records homes and 40, while an empty but present home list records homes and 0.
        if (clusters != null && clusters.isNotEmpty()) {
            performanceNumResults = clusters.size
            performanceResultType = "clusters"
        } else if (results != null) {
            performanceNumResults = results.size
            performanceResultType = "homes"
        } else {
            performanceNumResults = -1
            performanceResultType =
                UNKNOWN_PERFORMANCE_ERROR
        }
        performanceTracer.addTraceAttribute(
            "redfin_homeSearch_v2",
            "redfin_homeSearch_resultType",
            performanceResultType
        )
        performanceTracer.setTraceMetric(
            "redfin_homeSearch_v2",
            "redfin_homeSearch_numResults",
            performanceNumResults
        )
        performanceTracer.endTrace("redfin_homeSearch_v2")
    }

    /**
     * Because these live in the companion object, overrideNumHomes is one value shared by every
     * instance and read on each executeSearch call.
     */
    companion object {
        const val UNKNOWN_PERFORMANCE_ERROR = "error"
        // When set, replaces the numHomes search parameter
        var overrideNumHomes: Int? = null
    }
}
