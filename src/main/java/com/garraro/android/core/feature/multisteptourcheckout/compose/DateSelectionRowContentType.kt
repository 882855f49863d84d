package com.garraro.android.core.feature.multisteptourcheckout.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

internal class DateSelectionRowContentType(
    private val items: List<UiDate?>,
): Function1<Int, Any?> {

    // reads the item but gives no content type
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here. Returning null leaves every item in the default
        // content type.
        items[index]
        return null
    }
}
