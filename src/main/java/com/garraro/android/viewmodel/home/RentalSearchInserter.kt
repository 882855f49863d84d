/*
 * Wraps SearchParamsUseCase as an RxJava Function that turns each SearchParameters into the
 * Completable returned by insertSearchParameters, for use in operators expecting such a Function.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.searchparams.SearchParameters

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

private class RentalSearchInserter(
            private val useCase: SearchParamsUseCase
    ) : Function<SearchParameters, Completable> {
        override fun apply(p0: SearchParameters) = useCase.insertSearchParameters(p0)
    }
