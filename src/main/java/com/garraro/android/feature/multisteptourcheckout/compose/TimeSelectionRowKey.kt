/*
 * Adapts a two-argument key function into an index-only key lookup by also passing the time at
 * that index.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime

internal class TimeSelectionRowKey(private val key: (Int, Any?) -> Any, private val items: List<UiTime>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
