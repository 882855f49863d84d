/*
 * Key lookup for a lazy date row: it passes the index and the item at that index to the supplied
 * key, so index 2 gives key(2, items[2]).
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

internal class BPDateSelectionRowKeyLookup(
    private val key: (index: Int, item: UiDate) -> Any,
    private val items: List<UiDate>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
