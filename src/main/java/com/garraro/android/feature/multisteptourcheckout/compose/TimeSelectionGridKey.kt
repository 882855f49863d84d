/*
 * Turns an (index, time) key function into an index-only lookup over items.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime

fun TimeSelectionGridKey(
    items: List<UiTime>,
    key: ((index: Int, item: UiTime) -> Any),
): (index: Int) -> Any = { key(it, items[it]) }
