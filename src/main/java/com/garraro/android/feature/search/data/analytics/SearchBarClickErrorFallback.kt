/*
 * Rx error-recovery function that turns any throwable into a Single emitting false, so a failing
 * Boolean chain ends with false instead of an error.
 */
package com.garraro.android.feature.search.data.analytics

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object SearchBarClickErrorFallback : Function<Throwable, SingleSource<out Boolean>> {
    override fun apply(t: Throwable): SingleSource<Boolean> {
        return Single.just(false)
    }
}
