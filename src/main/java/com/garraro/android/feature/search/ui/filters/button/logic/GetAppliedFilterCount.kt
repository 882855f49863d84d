/*
 * Turns the current search query into a stream of how many filters are applied, for the filters
 * button. Each emitted query maps to the size of the applied-filter collection for its search
 * type, and a null query counts as zero.
 */
package com.garraro.android.feature.search.ui.filters.button.logic

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.logic.GetAppliedSearchFiltersUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAppliedFilterCount @Inject constructor(
    private val getCurrentQuery: GetCurrentQueryUseCase,
    private val getAppliedSearchFilters: GetAppliedSearchFiltersUseCase
) {

    operator fun invoke(): Flow<Int> {
        return getCurrentQuery()
            .map { query ->

                query?.run {
                     when(type) {
                        SearchType.Brokerage, SearchType.Sold -> {
                            // Sold searches use the brokerage parameter type, so params must be a
                            // BrokerageSearchParameters here or the cast throws.
                            getAppliedSearchFilters.forBrokerage(params as BrokerageSearchParameters)
                        }
                        SearchType.Rental -> {
                            getAppliedSearchFilters.forRentals(params as RentalSearchParameters)
                        }
                    }.size
                } ?: 0
            }
    }
}
