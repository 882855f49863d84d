/*
 * Content-type lookup that reads the indexed date, then always returns null.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate

fun DateSelectionRowContentType(
    items: List<UiDate>,
): (index: Int) -> Any? = {
    items[it]
    null
}
