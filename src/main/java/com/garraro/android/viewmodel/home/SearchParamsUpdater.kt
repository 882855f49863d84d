/*
 * Rx consumer that forwards each emitted SearchParameters to onUpdateSearchParams on the use case
 * given at construction, keeping no state of its own.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.model.searchparams.SearchParameters
import io.reactivex.rxjava3.functions.Consumer

private class SearchParamsUpdater(private val searchParamsUseCase: SearchParamsUseCase) : Consumer<SearchParameters> {
    override fun accept(searchParams: SearchParameters) {
        searchParamsUseCase.onUpdateSearchParams(searchParams)
    }
}
