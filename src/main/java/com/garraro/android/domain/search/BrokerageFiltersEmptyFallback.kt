/*
 * Acts as an RxJava error fallback that drops any throwable and substitutes an empty observable,
 * so the stream completes without emitting a master result.
 */
package com.garraro.android.domain.search

import com.garraro.android.core.model.map.GISSearchMasterResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

private object BrokerageFiltersEmptyFallback : Function<Throwable, ObservableSource<out GISSearchMasterResult>> {
    override fun apply(it: Throwable): ObservableSource<out GISSearchMasterResult> =
        Observable.empty()
}
