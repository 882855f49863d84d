/*
 * Acts as an RxJava error fallback for rental filters that drops any throwable and returns an
 * empty observable, so the stream completes with no master result.
 */
package com.garraro.android.domain.search

import com.garraro.android.core.model.map.GISSearchMasterResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

private object RentalsFiltersEmptyFallback : Function<Throwable, ObservableSource<out GISSearchMasterResult>> {
    override fun apply(it: Throwable): ObservableSource<out GISSearchMasterResult> =
        Observable.empty()
}
