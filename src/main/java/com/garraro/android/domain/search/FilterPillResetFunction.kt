/*
 * Resets one search parameter for a tapped filter pill, reruns the search as filtered, and saves
 * the parameters. It is an RxJava function from SearchParameters to the completable of that save.
 */
package com.garraro.android.domain.search

import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.model.LongSet
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

private class FilterPillResetFunction(
    private val filterPillType: FilterPillType,
    private val useCase: NoResultsModuleUseCase
) : Function<SearchParameters, CompletableSource> {

    override fun apply(searchParameters: SearchParameters): CompletableSource {
        // Property-type pills carry a LongSet. An empty set restores the parameter's default and a
        // non-empty set is written as given. A value that is not a LongSet leaves the parameters
        // untouched.
        if (filterPillType.sqp == SearchQueryParam.uiPropertyTypes) {
            val uiPropertyTypes = filterPillType.value as? LongSet
            uiPropertyTypes?.let { types ->
                if (types.isEmpty()) {
                    searchParameters.setDefault(filterPillType.sqp)
                } else {
                    searchParameters.set(SearchQueryParam.uiPropertyTypes, types)
                }
            }
        } else if (filterPillType.sqp == SearchQueryParam.rentalPropertyTypes) {
            val rentalPropertyTypes = filterPillType.value as? LongSet
            rentalPropertyTypes?.let { types ->
                if (types.isEmpty()) {
                    searchParameters.setDefault(filterPillType.sqp)
                } else {
                    searchParameters.set(SearchQueryParam.rentalPropertyTypes, types)
                }
            }
        } else {
            // Any other pill type just resets its query parameter to the default.
            searchParameters.setDefault(filterPillType.sqp)
        }
        // The search request and the update notice run while apply runs, and the caller gets only
        // the insert's completable.
        useCase.homeSearchRequestManager.execute(searchParameters,
            SearchRequestType().setFiltered(true),
            searchOrigin = SearchOrigin.NoResultsModule)
        useCase.searchParamsUseCase.onUpdateSearchParams(searchParameters)
        return useCase.searchParamsUseCase.insertSearchParameters(searchParameters)
    }
}
