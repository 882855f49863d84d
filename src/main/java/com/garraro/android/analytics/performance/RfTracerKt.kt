/*
 * Adds a trace operator to RxJava Single that times each subscription. Defer gives every
 * subscriber a fresh trace and result holders, the trace starts on subscribe, and on finish the
 * block sees the success value or the error before the trace stops.
 */
@file:JvmName("RfTracerKt")

package com.garraro.android.analytics.performance

import com.garraro.android.feature.statsd.StatsTracker
import io.reactivex.rxjava3.core.Single

fun <T> Single<T>.trace(
    statsTracker: StatsTracker,
    rfTracer: RfTracer,
    block: RfTracer.RfTrace.(T?, Throwable?) -> Unit = { _, _ -> }
): Single<T> {
    return Single.defer<T> {
        val trace = rfTracer.trace(statsTracker)
        var item: T? = null
        var error: Throwable? = null
        this@trace
            .doOnSubscribe { trace.start() }
            .doOnSuccess { item = it }
            .doOnError { error = it }
            .doFinally {
                block(trace, item, error)
                trace.stop()
            }
    }
}
