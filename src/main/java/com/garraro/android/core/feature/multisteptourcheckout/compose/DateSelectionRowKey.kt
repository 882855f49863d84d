/*
 * Builds a lazy-list key by passing the index and the date at that index to key.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

internal class DateSelectionRowKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<UiDate?>
): Function1<Int, Any> {

    override fun invoke(index: Int) = key(index, items[index])
}
