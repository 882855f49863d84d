package com.garraro.android.util.extensions

/**
 * Performs a depth-first traversal of the sequence, yielding each element followed by
 * the recursive selection of the elements returned by the selector for it.
 */
fun <T> Sequence<T>.selectRecursive(recursiveSelector: (T) -> Sequence<T>): Sequence<T> {
    // Lazy pre-order: each element comes before its children. A selector that revisits elements
    // makes the sequence infinite.
    return this.flatMap { t ->
        sequence {
            yield(t)
            yieldAll(recursiveSelector(t).selectRecursive(recursiveSelector))
        }
    }
}
