package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedStructure

internal class ComponentItemType(private val items: List<FFPopulatedStructure>) : (Int) -> Any? {
    /**
     * Any index outside items throws here before null is returned.
     */
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
