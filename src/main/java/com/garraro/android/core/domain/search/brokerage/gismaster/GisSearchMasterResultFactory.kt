/*
 * Wraps whichever search results it is given into one GISSearchMasterResult without changing them.
 */
package com.garraro.android.core.domain.search.brokerage.gismaster

import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.map.GISSearchMasterResult
import javax.inject.Inject

class GisSearchMasterResultFactory @Inject constructor() {
    /**
     * Every argument defaults to null, so a two-argument call leaves lowLevelSoldsResult null, and
     * a call with no arguments yields an empty result.
     */
    fun create(
        clusterSearchResult: GISClusterSearchResultSet? = null,
        homeSearchResult: GISHomeSearchResult? = null,
        lowLevelSoldsResult: GISHomeSearchResult? = null,
    ): GISSearchMasterResult {
        return GISSearchMasterResult(
            clusterSearchResultSet = clusterSearchResult,
            homeSearchResult = homeSearchResult,
            lowLevelSoldsResult = lowLevelSoldsResult,
        )
    }
}
