/*
 * Key-value cache contract in which get returns null for a missing entry.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals

interface SimpleCache<K, V> {

    fun get(key: K): V?
    fun set(key: K, value: V)
}
