/*
 * Adapts a per-item key function into a key lookup by list index.
 */
package com.garraro.android.core.listingdetails.compose

class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
