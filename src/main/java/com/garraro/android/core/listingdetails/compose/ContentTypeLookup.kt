/*
 * Adapts a per-item content-type function into a lookup by list index.
 */
package com.garraro.android.core.listingdetails.compose

class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
