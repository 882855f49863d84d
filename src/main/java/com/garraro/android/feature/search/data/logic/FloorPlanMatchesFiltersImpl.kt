/*
 * Turns the current search query into floor-plan match filters. Each time the repository's flow
 * for the query with isTemp false emits a non-null query, its beds, baths, rent range and
 * square-footage range are read. A bound that is not set becomes an open default, so every emitted
 * filter object has all six fields filled.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.rentals.FloorPlanMatchesFilterProvider
import com.garraro.android.core.modules.searchData.rentals.FloorPlanMatchesSearchFilters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class FloorPlanMatchesFiltersImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : FloorPlanMatchesFilterProvider {
    override fun filters(): Flow<FloorPlanMatchesSearchFilters> = searchRepository.getCurrentQuery(false)
        .filterNotNull()
        .map {
            // A missing lower bound becomes 0 and a missing upper bound becomes Long.MAX_VALUE.
            // For example, a rent range of min 1500 with no max gives minRent 1500 and maxRent
            // Long.MAX_VALUE, so rent has no upper limit.
            FloorPlanMatchesSearchFilters(
                minBeds = it.params.get(SearchQueryParam.beds)?.min ?: 0,
                minBaths = it.params.get(SearchQueryParam.baths) ?: 0.0,
                minRent = it.params.get(SearchQueryParam.rentalPriceRange)?.min ?: 0,
                maxRent = it.params.get(SearchQueryParam.rentalPriceRange)?.max ?: Long.MAX_VALUE,
                minSqft = it.params.get(SearchQueryParam.rentalSquareFootage)?.min ?: 0,
                maxSqft = it.params.get(SearchQueryParam.rentalSquareFootage)?.max ?: Long.MAX_VALUE
            )
        }
}
