/*
 * Maps a lazy list index to a key by applying key to that item.
 */
package com.garraro.android.feature.ldp.compose

private class LazyItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int) = key(items[p1])
}
