/*
 * Turns a per-item content-type function into an index-based one by first reading the item at that
 * index.
 */
package com.garraro.feature.favorites.ui.compose.screens

class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
