package com.garraro.android.feature.homesearch

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Fallback that emits false when the upstream Single fails
 */
internal object SearchBarClickErrorFallback : Function<Throwable, SingleSource<out Boolean>> {
    /**
     * Any error, of any type, becomes a success emitting false instead of an error.
     */
    override fun apply(throwable: Throwable): SingleSource<out Boolean> {
        return Single.just(false)
    }
}
