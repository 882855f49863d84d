/*
 * Key function that returns null for every item, whatever its value.
 */
package com.garraro.feature.favorites.ui.compose.screens

object DefaultItemKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
