/*
 * Runs rental searches by fetching clusters and homes for the same parameters and zipping them
 * into one master result. Cluster failures are passed to the cluster utility's error handler,
 * whose returned Single takes the place of the failure, while home-search failures fail the
 * combined result. A school-search event may be sent synchronously, based on a stored filter flag.
 * The class also works out which rental filters differ from their defaults and count toward the
 * filter count.
 */
package com.garraro.android.core.domain.search.rentals

import com.garraro.android.core.domain.search.brokerage.giscluster.GisClusterUtil
import com.garraro.android.core.domain.search.brokerage.gismaster.GisSearchMasterResultFactory
import com.garraro.android.core.domain.search.brokerage.gisproto.GISHomeExecuteSearchUseCase
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.persistence.room.spao.SearchFilterSPAO

import io.reactivex.rxjava3.core.Single

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalsSearchUseCase @Inject constructor(
    private val repository: RentalsSearchRepository,
    private val gisClusterUtil: GisClusterUtil,
    private val masterSearchResultFactory: GisSearchMasterResultFactory,
    private val searchFilterSPAO: SearchFilterSPAO,
) {

    fun fetchMasterResult(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        schoolSearchEvent: (GISHomeExecuteSearchUseCase.SchoolSearchEvent) -> Unit = {}
    ): Single<GISSearchMasterResult> {
        // The cluster and home Singles are built from the same parameters and boundary choice, so
        // both parts of the master result describe one search.
        val resultsClusters = fetchClusters(
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries
        )
        val resultsGIS = fetchGis(
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries
        )
        // The callback runs at call time, before either search result arrives, and it runs even if
        // the returned Single is never subscribed or later fails.
        if (shouldPerformSchoolSearch()) {
            schoolSearchEvent.invoke(GISHomeExecuteSearchUseCase.SchoolSearchEvent.PerformSearch(searchParameters))
        }
        // zip emits only after both sources succeed; an error from the home search, or from the
        // cluster error handler, fails the whole result.
        return Single.zip(resultsClusters, resultsGIS) { clusters, gisResult ->
            masterSearchResultFactory.create(clusters, gisResult)
        }
    }
    private fun shouldPerformSchoolSearch(): Boolean {
        // The stored flag is read again on every call, so a changed setting applies to the next
        // search.
        return searchFilterSPAO.shouldShowSchoolsOnMap
    }
    /**
     * Plain pass-through to the repository, with the same defaults.
     */
    fun fetchGis(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        viewPort: String? = null
    ): Single<GISHomeSearchResult> = repository.getGIS(
        searchParameters = searchParameters,
        setToCurrentBoundaries = setToCurrentBoundaries,
        viewPort = viewPort
    )

    fun fetchGisRespectBoundaries(
        searchParameters: RentalSearchParameters,
        viewPort: String? = null
    ): Single<GISHomeSearchResult> = repository.getGISRespectBoundaries(
        searchParameters = searchParameters,
        viewPort = viewPort
    )

    /**
     * The threshold is read from gisClusterUtil each time this method is called, and any error
     * from the cluster request is replaced by the Single that onFetchError returns.
     */
    fun fetchClusters(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false
    ): Single<GISClusterSearchResultSet> = repository
        .getClusters(
            clusterBreakRatioThreshold = gisClusterUtil.clusterBreakRatioThreshold,
            searchParameters = searchParameters,
            setToCurrentBoundaries = setToCurrentBoundaries
        )
        .onErrorResumeNext(gisClusterUtil::onFetchError)

    // Rental params that are set to a non-default value and count toward the filter count
    fun getAppliedRentalsSearchParameters(
        searchParameters: RentalSearchParameters
    ): List<SearchQueryParam<out Serializable>> {
        // A freshly constructed instance supplies the default value of every parameter, to compare
        // against.
        val defaultRentalsSearchOptions = RentalSearchParameters()
        val rentalSearchParamsToCheck = RentalSearchParameters.RENTAL_PARAMS
        return rentalSearchParamsToCheck
            .mapNotNull {
                // A parameter whose value is null in the given search is skipped, even when its
                // default is non-null.
                val newValue = searchParameters.get(it) ?: return@mapNotNull null
                val defaultValue = defaultRentalsSearchOptions.get(it)
                // Values are compared with ==, so a parameter set to a value equal to its default
                // does not count as applied.
                if (newValue == defaultValue) {
                    return@mapNotNull null
                }
                return@mapNotNull it
            }
            .filter {
                // A parameter that differs from its default is still dropped if it is disabled or
                // excluded for these parameters; the parameters that remain keep the order of
                // RENTAL_PARAMS.
                it.isEnabled(searchParameters) && !it.shouldBeExcludedFromFilterCount(searchParameters)
            }
    }
}
