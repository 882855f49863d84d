package com.garraro.android.core.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedStructure
import kotlin.jvm.internal.Lambda

private class IndexedItemContentType(
    private val items: List<FFPopulatedStructure>
) : Lambda(1), (Int) -> Any? {
    // Every item shares the same (null) content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // This still reads the list, so an out-of-range index throws instead of returning null.
        items[index]
        return null
    }
}
