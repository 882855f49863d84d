/*
 * Turns an item-based key function into an index-based one: the index selects the item, and key
 * maps it.
 */
package com.garraro.feature.favorites.ui.compose.screens

class ItemKeyFunction(
    private val key: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(item)
    }
}
