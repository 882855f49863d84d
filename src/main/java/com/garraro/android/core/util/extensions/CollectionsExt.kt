package com.garraro.android.core.util.extensions

import kotlin.math.min

/**
 * Split a list at an index.
 * If the list is smaller than the index, the second list will be empty.
 */
fun <T> List<T>.splitByIndex(splitIndex: Int): Pair<List<T>, List<T>> {
    // Clamping to size keeps subList in range. For example, with size 5 and index 7 the first half
    // is the whole list. A negative index still throws.
    val list1 = this.subList(0, min(this.size, splitIndex))
    // With size 5 and index 3, this gives elements 3 and 4.
    val list2 = if (this.size > splitIndex) {
        this.subList(splitIndex, this.size)
    } else {
        emptyList<T>()
    }
    return list1 to list2
}

/**
 * Take an element out of another set and add it to this set
 * The element must be non-null.
 * If the element does not exist in the other set, this set will not be modified
 * and the result will be null
 * If the element exists in the other set, it will be removed from that set,
 * added to this set, and returned.
 */
fun <T : Any> MutableSet<T>.take(value: T, from: MutableSet<T>): T? {
    return if (from.remove(value)) {
        add(value) // might double add, don't care
        value
    } else {
        null
    }
}

/**
 * If the value is not null, put its string form into this map under [key]
 */
fun <T : Any?> MutableMap<String, String>.addEntryIfNotNull(key: String, value: T?) {
    // Null values are skipped. Any other value overwrites an existing entry under the key.
    value?.let {
        this[key] = value.toString()
    }
}
