/*
 * Time-grid content-type lookup that reads the indexed item, then always returns null.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime

fun TimeSelectionGridContentType(
    items: List<UiTime>,
): (index: Int) -> Any? = {
    items[it]
    null
}
