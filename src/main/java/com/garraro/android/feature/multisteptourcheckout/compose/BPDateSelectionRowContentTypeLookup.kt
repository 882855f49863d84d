/*
 * Content-type lookup for a date row: every in-range index yields null, and an out-of-range index
 * throws from the list read.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

internal class BPDateSelectionRowContentTypeLookup(
    private val items: List<UiDate>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
