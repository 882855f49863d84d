package com.garraro.android.rx.util

import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Pairs the value with the [TimingData] of the subscription: the clock starts when the Single is
 * subscribed and stops when it succeeds.
 */
fun <T : Any> Single<T>.withTimingData(): Single<Pair<T, TimingData>> = Single.defer {
    val startTimestampMillis = System.currentTimeMillis()
    map { it to TimingData(startTimestampMillis, System.currentTimeMillis()) }
}

/**
 * Emits the value no sooner than [time] [unit] after subscription; a slower source emits when it
 * succeeds.
 */
fun <T : Any> Single<T>.minimumDuration(time: Long, unit: TimeUnit): Single<T> =
    Single.zip(this, Single.timer(time, unit)) { value, _ -> value }

/**
 * A connectivity failure (an [IOException]) as opposed to any other error.
 */
fun Throwable.isNetworkError(): Boolean = this is IOException
