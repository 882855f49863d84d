/*
 * Turns a two-argument key function into one that takes only an index, by fetching the item at
 * that index and passing both.
 */
package com.garraro.android.core.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedStructure
import kotlin.jvm.internal.Lambda

private class IndexedItemKey(
    private val key: (Int, FFPopulatedStructure) -> Any,
    private val items: List<FFPopulatedStructure>
) : Lambda(1), (Int) -> Any {
    override fun invoke(p1: Int) = key(p1, items[p1])
}
