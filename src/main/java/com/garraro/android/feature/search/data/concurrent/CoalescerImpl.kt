package com.garraro.android.feature.search.data.concurrent

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class CoalescerImpl<K, T> : Coalescer<K, T> {

    /**
     * The map cannot be cleared on application
     * lifecycle events. So, it should not be used to cache data. Only use it to coalesce the calls
     * for optimization .
     */
    private val map = ConcurrentHashMap<K, Deferred<T>>()

    /**
     * supervisorScope keeps a failing call from cancelling the cleanup job, and invoke returns
     * only after that cleanup finishes.
     */
    override suspend fun invoke(key: K, call: suspend (K) -> T) = supervisorScope {
        // computeIfAbsent is atomic per key, so one Deferred exists per key at a time.
        map.computeIfAbsent(key) {
            /**
             * Make the call and also watch for the call
             * finished so that we can clean up the map
             */
            async {
                call(key)
            }.also {
                launch {
                    try {
                        it.await()
                    } finally {
                        // Runs on success, failure or cancellation, so the next call with this key
                        // starts fresh.
                        map.remove(key)
                    }
                }
            }
        }.await()
    }
}
