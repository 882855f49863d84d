/*
 * Adapts a RentalSavedSearchUseCase into an RxJava Function that maps each SavedSearchWithFilters
 * to RentalSearchParameters by delegating to the use case's conversion method.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.model.searchparams.RentalSearchParameters

import io.reactivex.rxjava3.functions.Function

private class RentalSavedSearchMapper(
        private val useCase: RentalSavedSearchUseCase
) : Function<SavedSearchWithFilters, RentalSearchParameters> {
    override fun apply(p0: SavedSearchWithFilters) = useCase.savedSearchWithFiltersToSearchParams(p0)
}
