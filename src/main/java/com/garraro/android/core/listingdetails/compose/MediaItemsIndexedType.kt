/*
 * Index-to-type function that reads items[index], throwing when the index is out of range, and
 * returns null otherwise.
 */
package com.garraro.android.core.listingdetails.compose

internal class MediaItemsIndexedType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
