/*
 * RxJava function that maps search parameters to the Completable returned by the use case's
 * insertSearchParameters, so a stream can chain the insert as its next step.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.searchparams.SearchParameters
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class RentalSearchParamsInserter(private val searchParamsUseCase: SearchParamsUseCase): Function<SearchParameters, Completable> {
    override fun apply(params: SearchParameters): Completable {
        return searchParamsUseCase.insertSearchParameters(params)
    }
}
