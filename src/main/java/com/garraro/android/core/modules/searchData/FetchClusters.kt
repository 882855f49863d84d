/*
 * Declares a Single-returning fetch of GIS cluster results from a break ratio threshold and a
 * search parameter map.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import io.reactivex.rxjava3.core.Single

interface FetchClusters {

    fun fetchClusters(
        clusterBreakRatioThreshold: String,
        searchParameters: Map<String, String>
    ): Single<GISClusterSearchResultSet>
}
