package com.garraro.android.core.feature.multisteptourcheckout.rentals

/**
 * A generic interface for a simple key-value cache.
 *
 * This interface defines a contract for caching mechanisms that can store and retrieve
 * key-value pairs. It can be implemented for different cache strategies,
 * such as short-term in-memory caches.
 *
 * @param K The type of the keys for the cache entries.
 * @param V The type of the values for the cache entries.
 */
interface SimpleCache<K, V> {
    /**
     * Returns null when nothing usable is held for the key.
     */
    fun get(key: K): V?
    fun set(key: K, value: V)
}
