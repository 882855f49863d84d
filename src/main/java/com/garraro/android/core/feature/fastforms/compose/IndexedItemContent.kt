/*
 * Builds indexed lazy-list item content: for each index it looks up the matching populated
 * structure and hands it to ComponentUI, passing the update, impression and click callbacks
 * through unchanged.
 */
package com.garraro.android.core.feature.fastforms.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.core.feature.fastforms.models.FFComponent
import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedStructure

private class IndexedItemContent(
    private val items: List<FFPopulatedStructure>,
    private val onComponentUpdate: (FFComponent, String) -> Unit,
    private val trackImpression: (FFComponent) -> Unit,
    private val trackClick: (FFComponent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, itemIndex: Int) {
        // The index is used directly, so any value outside 0 until items.size throws
        // IndexOutOfBoundsException.
        val item = items[itemIndex]

        ComponentUI(
            modifier = Modifier,
            item,
            onComponentUpdate = onComponentUpdate,
            trackImpression = trackImpression,
            trackClick = trackClick
        )
    }
}
