/*
 * Adapts the rental saved-search use case into an RxJava Function, so a stream of saved searches
 * with filters maps to rental search parameters.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.model.searchparams.RentalSearchParameters

import io.reactivex.rxjava3.functions.Function

internal class SavedSearchWithFiltersToParams(
    private val useCase: RentalSavedSearchUseCase
) : Function<SavedSearchWithFilters, RentalSearchParameters> {
    /**
     * Delegates entirely, and an exception thrown here reaches the stream as an error.
     */
    override fun apply(p0: SavedSearchWithFilters): RentalSearchParameters {

        return useCase.savedSearchWithFiltersToSearchParams(p0)
    }
}
