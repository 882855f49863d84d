/*
 * Builds the parameters for a search after switching to a new type.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.SearchType
import javax.inject.Inject

class GetParamsForNewSearchTypeUseCase @Inject constructor() {

    operator fun invoke(
        searchType: SearchType?,
        oldParams: SearchParameters
    ): SearchParameters =
        if (searchType == SearchType.Rental) {
            // Rental starts from fresh parameters, and nothing is carried over from the old ones.
            RentalSearchParameters()
        } else {
            BrokerageSearchParameters().apply {
                // Filters carry over only from brokerage parameters, which includes Sold. Example:
                // switching from Sold to Brokerage keeps the filters.
                if (oldParams is BrokerageSearchParameters)
                    setAllValuesFrom(oldParams)
                // This runs after the copy, so a null or Brokerage type clears any copied
                // soldSearch value.
                soldSearch = searchType == SearchType.Sold
            }
        }
}
