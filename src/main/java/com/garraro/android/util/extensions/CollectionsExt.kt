/*
 * Helpers to split a list at an index, move an element between sets, and store non-null values as
 * strings in a map.
 */
package com.garraro.android.util.extensions

import kotlin.math.min

fun <T: Any> List<T>.splitByIndex(splitIndex: Int): Pair<List<T>, List<T>> {
    val firstHalf = this.subList(0, min(size, splitIndex))
    // With size 3 and splitIndex 5, the first half is the whole list and the second is empty.
    val secondHalf = if (size > splitIndex) this.subList(splitIndex, size) else listOf()
    return Pair(firstHalf, secondHalf)
}

fun <T: Any> MutableSet<T>.take(value: T, from: MutableSet<T>): T? =
    value.takeIf { from.remove(it) }?.also { this.add(it) }

fun <T: Any?> MutableMap<String, String>.addEntryIfNotNull(key: String, value: T?) {
    value?.let { put(key, value.toString()) }
}
