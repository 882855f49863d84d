package com.garraro.android.core.repo

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters

/**
 * A data class that holds the rental, brokerage and sold search parameters
 */
data class SearchParametersHolder(
    val rentalSearchParameters: List<RentalSearchParameters>,
    val brokerageSearchParameters: List<BrokerageSearchParameters>,
    val soldSearchParameters: List<SearchParameters>
)
