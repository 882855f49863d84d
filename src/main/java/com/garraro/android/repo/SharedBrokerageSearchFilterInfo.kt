/*
 * Pairs brokerage search parameters with the selected single region or region lists.
 */
package com.garraro.android.repo

import com.garraro.android.model.searchparams.BrokerageSearchParameters

data class SharedBrokerageSearchFilterInfo(
    val searchParameters: BrokerageSearchParameters,
    val regionId: Long?,
    val regionIds: List<Long>,
    val regionTypeIds: List<Int>
) {
    /**
     * True only when both lists are non-empty: regionIds [1, 2] with empty regionTypeIds gives
     * false.
     */
    val isMultiRegionSearch: Boolean
        get() = regionIds.isNotEmpty() && regionTypeIds.isNotEmpty()
}
