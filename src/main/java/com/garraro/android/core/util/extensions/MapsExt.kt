package com.garraro.android.core.util.extensions

/**
 * Moves an element pointed to by the provided [key] from [from] map to [this] map.
 * Returns value if the key was found and null if it wasn't.
 */
fun <K, V> MutableMap<K, V>.take(key: K, from: MutableMap<K, V>): V? {
    // A key mapped to null is still removed from from, but it is not added here, and null is
    // returned.
    val value = from.remove(key)
    if (value != null) {
        this[key] = value
        return value
    }
    return null
}

/**
 * Filters a Map of nullable values to non-null only.
 */
fun <K, V> Map<K, V?>.filterValuesNotNull(): Map<K, V> = this
    .mapNotNull { (key, value) -> if (value != null) key to value else null }
    .toMap()
