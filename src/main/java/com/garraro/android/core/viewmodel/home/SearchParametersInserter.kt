/*
 * Wraps the search-params use case as an RxJava Function that turns each SearchParameters into the
 * Completable inserting it.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.searchparams.SearchParameters

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class SearchParametersInserter(
    private val useCase: SearchParamsUseCase
) : Function<SearchParameters, Completable> {
    override fun apply(p0: SearchParameters): Completable {
        return useCase.insertSearchParameters(p0)
    }
}
