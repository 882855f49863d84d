/*
 * RxJava consumer that forwards each emitted SearchParameters to onUpdateSearchParams on the given
 * use case; it returns nothing and keeps no state.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.searchparams.SearchParameters
import io.reactivex.rxjava3.functions.Consumer

class SearchParamsUpdater(private val searchParamsUseCase: SearchParamsUseCase): Consumer<SearchParameters> {
    override fun accept(searchParameters: SearchParameters) {
        searchParamsUseCase.onUpdateSearchParams(searchParameters)
    }
}
