/*
 * Adapts a two-argument key function into one that takes only an index, by looking up the item in
 * items.
 */
package com.garraro.android.core.listingdetails.compose

internal class MediaItemsIndexedKey(
    private val key: (index: Int, item: @JvmSuppressWildcards Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
