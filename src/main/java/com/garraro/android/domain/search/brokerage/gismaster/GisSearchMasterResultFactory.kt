/*
 * Wraps the cluster, home and low-level sold results into one GISSearchMasterResult, with each
 * slot defaulting to null when not passed.
 */
package com.garraro.android.domain.search.brokerage.gismaster

import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.map.GISSearchMasterResult
import javax.inject.Inject

class GisSearchMasterResultFactory @Inject constructor() {
    /**
     * The sold result is stored under lowLevelSoldsResultImpl, and two-argument calls leave it
     * null.
     */
    fun create(
        clusterSearchResult: GISClusterSearchResultSet? = null,
        homeSearchResult: GISHomeSearchResult? = null,
        lowLevelSoldsResult: GISHomeSearchResult? = null
    ) = GISSearchMasterResult(
        clusterSearchResult = clusterSearchResult,
        homeSearchResult = homeSearchResult,
        lowLevelSoldsResultImpl = lowLevelSoldsResult
    )
}
