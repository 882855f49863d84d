/*
 * Turns rental search parameters into request query maps, calls the rentals search service, and
 * converts its protobuf responses into home and cluster result models. Every path first adjusts
 * the parameters into a query map and copies it into a mutable map. Home searches may then add
 * viewport entries, and every map has its property types sanitized before the request is sent.
 * getGIS and getClusters can apply current boundaries through the injected use case, while
 * getGISRespectBoundaries uses the no-argument adjustment.
 */
package com.garraro.android.core.domain.search.rentals

import com.garraro.android.core.model.clusters.GISCluster
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalsSearchRepository @Inject constructor(
    private val service: RentalsSearchService,
    private val setToCurrentBoundariesUseCase: SetToCurrentBoundariesUseCase
) {
    fun getGIS(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        viewPort: String? = null
    ): Single<GISHomeSearchResult> {
        val options = searchParameters
            .toAdjustedQueryMap(setToCurrentBoundaries, setToCurrentBoundariesUseCase)
            .toMutableMap()
            .apply {
                // A null viewPort leaves the map unchanged; otherwise the parameters write their
                // viewport search entries into this same map before sanitizing runs.
                viewPort?.let { searchParameters.setViewPortSearch(this, it) }
            }
            .also { UIPropertyTypeRentalUtil.sanitizePropertyTypes(it) }
        // The protobuf HomeSearchResult is converted only when the request succeeds, and a failed
        // request reaches subscribers as an error.
        return service.getGIS(options).map { GISHomeSearchResult.fromProtoResult(it) }
    }

    /**
     * Unlike getGIS, this method has no current-boundaries switch and does not pass the boundaries
     * use case to the query-map adjustment.
     */
    fun getGISRespectBoundaries(
        searchParameters: RentalSearchParameters,
        viewPort: String? = null
    ): Single<GISHomeSearchResult> {
        val options = searchParameters
            .toAdjustedQueryMap()
            .toMutableMap()
            .apply {
                viewPort?.let { searchParameters.setViewPortSearch(this, it) }
            }
            .also { UIPropertyTypeRentalUtil.sanitizePropertyTypes(it) }
        return service.getGIS(options).map { GISHomeSearchResult.fromProtoResult(it) }
    }

    fun getClusters(
        clusterBreakRatioThreshold: Double,
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false
    ): Single<GISClusterSearchResultSet> {
        val options = searchParameters
            .toAdjustedQueryMap(setToCurrentBoundaries, setToCurrentBoundariesUseCase)
            .toMutableMap()
            .apply { UIPropertyTypeRentalUtil.sanitizePropertyTypes(this) }
        return service
            .getClusters(clusterBreakRatioThreshold.toString(), options)
            .map { GISClusterSearchResultSet(it.clustersList.map { c -> GISCluster(c) }) }
    }
}
