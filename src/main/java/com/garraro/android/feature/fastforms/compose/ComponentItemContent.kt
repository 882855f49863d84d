/*
 * Renders one list entry from a fixed list of populated structures: invoking it with an index
 * picks that entry and passes it, with the three stored callbacks, to ComponentUI under the empty
 * Modifier.
 */
package com.garraro.android.feature.fastforms.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.feature.fastforms.models.FFComponent
import com.garraro.android.feature.fastforms.uimodels.FFPopulatedStructure

internal class ComponentItemContent(
    private val items: List<FFPopulatedStructure>,
    private val onComponentUpdate: (component: FFComponent, value: String) -> Unit,
    private val trackImpression: (component: FFComponent) -> Unit,
    private val trackClick: (component: FFComponent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException here, so it must stay below
        // items.size.
        ComponentUI(
            Modifier,
            items[index],
            onComponentUpdate,
            trackImpression,
            trackClick,
        )
    }
}
