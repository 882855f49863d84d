/*
 * A key function that yields null for every item it receives.
 */
package com.garraro.android.core.listingdetails.compose

object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
