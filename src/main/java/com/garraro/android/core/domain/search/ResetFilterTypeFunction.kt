/*
 * Resets one filter, chosen by a filter pill type, on a set of search parameters, then reruns and
 * stores the search. It is an RxJava Function from SearchParameters to CompletableSource, so it
 * fits a flatMapCompletable step. The parameters are changed in place, a filtered search starts
 * through the legacy bridge, and the in-memory streams are updated. The returned Completable comes
 * from persisting the changed parameters.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ResetFilterTypeFunction(
    private val filterPillType: FilterPillType,
    private val useCase: NoResultsModuleUseCase
) :
    Function<SearchParameters, CompletableSource> {
    override fun apply(t: SearchParameters): CompletableSource {
        when (filterPillType.sqp) {
            SearchQueryParam.uiPropertyTypes -> {
                val filterValue = filterPillType.value
                // For the two property-type params, a LongSet value becomes the new selection and
                // an empty set restores the default. A value of any other type leaves the param
                // untouched.
                if (filterValue is LongSet) {
                    if (filterValue.isEmpty())
                        t.setDefault(filterPillType.sqp)
                    else
                        t.set(SearchQueryParam.uiPropertyTypes, filterValue)
                }
            }
            SearchQueryParam.rentalPropertyTypes -> {
                val filterValue = filterPillType.value
                if (filterValue is LongSet) {
                    if (filterValue.isEmpty())
                        t.setDefault(filterPillType.sqp)
                    else
                        t.set(SearchQueryParam.rentalPropertyTypes, filterValue)
                }
            }
            else -> {
                // Every other param goes back to its default, whatever value the pill carries.
                t.setDefault(filterPillType.sqp)
            }
        }
        useCase.legacySearchBridge.execute(
            t, SearchRequestType().setFiltered(true),
            searchOrigin = SearchOrigin.NoResultsModule
        )
        // This update runs when apply is called, before the insert Completable is subscribed. When
        // the insert completes, the same parameters are pushed into the combined stream a second
        // time.
        useCase.searchParamsUseCase.onUpdateSearchParams(t)
        return useCase.searchParamsUseCase.insertSearchParameters(t)
    }
}
