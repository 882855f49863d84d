/*
 * Maps a lazy list index to a content type by applying contentType to that item.
 */
package com.garraro.android.feature.ldp.compose

private class LazyItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
