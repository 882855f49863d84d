/*
 * Builds query maps from rental search parameters, sends them through RentalsSearchService and
 * turns the protobuf replies into home and cluster result models. Both home searches follow the
 * same order: build the map, apply a viewport if one is given, sanitize property types, then call
 * the service. They differ only in how the map is built. Cluster search skips the viewport step.
 */
package com.garraro.android.domain.search.rentals

import com.garraro.android.model.clusters.GISCluster
import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.model.searchparams.RentalSearchParameters
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalsSearchRepository @Inject constructor(
    private val service: RentalsSearchService
) {
    fun getGIS(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        viewPort: String? = null
    ): Single<GISHomeSearchResult> {
        // The map is made mutable so the viewport and property-type steps below can work on the
        // same map.
        val queryParams = searchParameters.toAdjustedQueryMap(setToCurrentBoundaries).toMutableMap()

        viewPort?.let {
            searchParameters.setViewPortSearch(queryParams, it)
        }

        // This runs after the viewport step, so it sees the final set of query entries.
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(queryParams)

        return service.getGIS(queryParams)
            .map { GISHomeSearchResult.fromProtoResult(it) }
    }

    /**
     * The flow is the same as getGIS, but the map comes from toAdjustedQueryMapRespectBoundaries
     * instead.
     */
    fun getGISRespectBoundaries(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        viewPort: String? = null
    ): Single<GISHomeSearchResult> {
        val queryParams = searchParameters.toAdjustedQueryMapRespectBoundaries(setToCurrentBoundaries).toMutableMap()

        viewPort?.let {
            searchParameters.setViewPortSearch(queryParams, it)
        }

        UIPropertyTypeRentalUtil.sanitizePropertyTypes(queryParams)

        return service.getGIS(queryParams)
            .map { GISHomeSearchResult.fromProtoResult(it) }
    }

    fun getClusters(
        clusterBreakRatioThreshold: Double,
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false
    ): Single<GISClusterSearchResultSet> {
        val queryParams = searchParameters.toAdjustedQueryMap(setToCurrentBoundaries).toMutableMap()

        UIPropertyTypeRentalUtil.sanitizePropertyTypes(queryParams)

        // The threshold is sent as its own query value in Double's string form, so 0.5 becomes
        // "0.5". Each proto cluster is wrapped in a GISCluster.
        return service.getClusters(clusterBreakRatioThreshold.toString(), queryParams)
            .map { clusters ->
                GISClusterSearchResultSet(clusters.clustersList.map { GISCluster(it) })
            }
    }
}
