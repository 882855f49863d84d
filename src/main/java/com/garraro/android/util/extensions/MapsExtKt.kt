/*
 * Moves entries between mutable maps and drops null-valued map entries.
 */
package com.garraro.android.util.extensions

/**
 * Nothing is copied into this map when the removal yields null.
 */
fun <K, V> MutableMap<K, V>.take(key: K, from: MutableMap<K, V>): V? {
    return from.remove(key)?.also {
        this[key] = it
    }
}

fun <K, V> Map<K, V?>.filterValuesNotNull(): Map<K, V> = mapNotNull { (k, v) ->
    if (v == null) {
        null
    } else {
        k to v
    }
}.toMap()
