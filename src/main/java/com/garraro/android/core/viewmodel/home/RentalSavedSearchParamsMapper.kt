/*
 * RxJava map function that turns a saved search with its filters into rental search parameters by
 * calling savedSearchWithFiltersToSearchParams on the given use case.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import io.reactivex.rxjava3.functions.Function

class RentalSavedSearchParamsMapper(private val useCase: RentalSavedSearchUseCase): Function<SavedSearchWithFilters, RentalSearchParameters> {
    override fun apply(savedSearch: SavedSearchWithFilters): RentalSearchParameters {
        return useCase.savedSearchWithFiltersToSearchParams(savedSearch)
    }
}
