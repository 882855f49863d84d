package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder
import javax.inject.Inject

/**
 * Holds the parameters for the next brokerage search in memory; bound as a singleton, so every
 * consumer sees the same value.
 */
@Suppress("DEPRECATION")
class NextSearchParamsHolderImpl @Inject constructor() : NextSearchParamsHolder {
    override var nextBrokerageSearchParameters: BrokerageSearchParameters? = null
}
