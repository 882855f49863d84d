package com.garraro.android.core.repo

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters

/**
 * This class contains data relating to a subset of SearchParameters and fields associated
 * with a SearchParameter
 */
data class SharedBrokerageSearchFilterInfo(
    val searchParameters: BrokerageSearchParameters,
    val regionId: Long?,
    val regionIds: List<Long>,
    val regionTypeIds: List<Int>
) {
    /**
     * Counts as multi-region only when both id lists are non-empty; regionId alone never does.
     */
    fun isMultiRegionSearch() = regionIds.isNotEmpty() && regionTypeIds.isNotEmpty()
}
