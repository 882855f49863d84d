/*
 * Wraps the cluster, home and optional low-level solds results into a GISSearchMasterResult,
 * passing each one through unchanged.
 */
package com.garraro.android.domain.search.gismaster

import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.map.GISSearchMasterResult

import javax.inject.Inject

class GisSearchMasterResultFactory @Inject constructor() {
    /**
     * Each argument defaults to null, so the two-result call from the use case leaves
     * lowLevelSoldsResult null.
     */
    fun create(
        clusterSearchResult: GISClusterSearchResultSet? = null,
        homeSearchResult: GISHomeSearchResult? = null,
        lowLevelSoldsResult: GISHomeSearchResult? = null
    ) =
        GISSearchMasterResult(
            clusterSearchResult,
            homeSearchResult,
            lowLevelSoldsResult
        )
}
