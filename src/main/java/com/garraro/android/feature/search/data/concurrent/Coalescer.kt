package com.garraro.android.feature.search.data.concurrent

/**
 * [Coalescer] coalesces/merges/joins the calls made with the same key. It takes the first call and
 * shares it with all the callers until it has finished.
 *
 * It is a [ConcurrentHashMap] under the hood. Once a requester requests a key:
 *
 * 1. Check whether the key exists in the map. If it does not exist, put the call as [Deferred] and return it
 * 2. If it exists, which means there is a call ongoing. Wait for the result and return it.
 * 3. Remove the request from map once it is completed
 *
 */
interface Coalescer<in K, T> {
    /**
     * Callers using an equal key while the first call runs share its result; their own call lambda
     * is never run.
     */
    suspend operator fun invoke(key: K, call: suspend (K) -> T): T
}
