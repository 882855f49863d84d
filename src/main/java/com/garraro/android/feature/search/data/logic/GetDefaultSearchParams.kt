/*
 * Picks the default parameter builder for a search type and returns its result as the common
 * SearchParameters type.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.SearchType
import javax.inject.Inject

class GetDefaultSearchParams @Inject constructor(
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
    private val getDefaultRentalParams: GetDefaultRentalParams,
    private val getDefaultSoldParams: GetDefaultSoldParams,
) {

    /**
     * Example: Sold yields brokerage parameters with soldSearch set to true.
     */
    operator fun invoke(searchType: SearchType): SearchParameters =
        when (searchType) {
            SearchType.Rental -> getDefaultRentalParams()
            SearchType.Sold -> getDefaultSoldParams()
            else -> getDefaultBrokerageParams()
        }
}
