/*
 * Turns a two-argument key function into an index-to-key lookup by fetching items[index] and
 * passing both along, so an out-of-range index throws.
 */
package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedStructure

internal class ComponentItemKey(
    private val key: ((index: Int, item: FFPopulatedStructure) -> Any),
    private val items: List<FFPopulatedStructure>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
