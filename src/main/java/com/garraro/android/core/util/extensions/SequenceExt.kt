/*
 * Flattens a tree depth-first, yielding each element before the descendants that recursiveSelector
 * produces for it, recursively.
 */
package com.garraro.android.core.util.extensions

import kotlin.sequences.Sequence
import kotlin.sequences.flatMap
import kotlin.sequences.sequence

fun <T> Sequence<T>.selectRecursive(recursiveSelector: (T) -> Sequence<T>): Sequence<T> {
    return flatMap { sequence { yield(it); yieldAll(recursiveSelector(it).selectRecursive(recursiveSelector)) } }
}
