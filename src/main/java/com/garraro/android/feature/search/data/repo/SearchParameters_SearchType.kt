package com.garraro.android.feature.search.data.repo

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.SearchType

/**
 * Rental parameters are a Rental search, brokerage parameters with isSoldSearch a Sold search,
 * anything else a Brokerage search.
 */
val SearchParameters.searchType: SearchType
    get() = when {
        this is RentalSearchParameters -> SearchType.Rental
        this is BrokerageSearchParameters && isSoldSearch -> SearchType.Sold
        else -> SearchType.Brokerage
    }
