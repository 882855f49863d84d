/*
 * Turns an (index, date) key function into an index-only lookup over items.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate

fun DateSelectionRowKey(
    items: List<UiDate>,
    key: ((index: Int, item: UiDate) -> Any),
): (index: Int) -> Any = { key(it, items[it]) }
