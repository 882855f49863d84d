/*
 * Acts as an RxJava error fallback for a rental filters search: it ignores any Throwable and
 * returns an empty Observable, so the stream completes without a result instead of failing.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.model.map.GISSearchMasterResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object RentalFiltersErrorFallback : Function<Throwable, ObservableSource<out GISSearchMasterResult>> {
    override fun apply(throwable: Throwable): ObservableSource<out GISSearchMasterResult> {
        return Observable.empty()
    }
}
