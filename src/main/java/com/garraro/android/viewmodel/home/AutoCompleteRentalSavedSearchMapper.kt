/*
 * Adapts a RentalSavedSearchUseCase into an RxJava Function, so a stream of SavedSearchWithFilters
 * can be mapped to RentalSearchParameters by handing each item to the use case's conversion.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.model.searchparams.RentalSearchParameters

import io.reactivex.rxjava3.functions.Function

private class AutoCompleteRentalSavedSearchMapper(
            private val useCase: RentalSavedSearchUseCase
    ) : Function<SavedSearchWithFilters, RentalSearchParameters> {
        override fun apply(p0: SavedSearchWithFilters) = useCase.savedSearchWithFiltersToSearchParams(p0)
    }
