/*
 * Supplies a content-type lookup for a lazy time list that returns null for every index.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime

internal class TimeSelectionRowContentType(private val items: List<UiTime>) :
    (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        // Still throws for an index outside items.
        items[index]
        return null
    }
}
