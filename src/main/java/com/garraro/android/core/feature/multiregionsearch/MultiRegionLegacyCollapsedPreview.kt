/*
 * Renders the collapsed legacy multi-region search bar with five sample regions. It uses an empty
 * hint, hides the X button, shows the list toggle label and icon, and passes no-op handlers for
 * every click.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.garraro.android.core.model.Region
import com.garraro.android.uikit.R

internal val MultiRegionLegacyCollapsedPreview: @Composable () -> Unit = {
    val regions = remember {
        // The list is remembered so the same five regions survive recomposition, and nothing in
        // this preview removes any of them.
        mutableStateListOf(
            Region(name = "Everett"),
            Region(name = "Bothell"),
            Region(name = "Kirkland"),
            Region(name = "Woodinville"),
            Region(name = "Lynnwood"),
        )
    }

    MultiRegionLegacyUICollapsed(
        regions = regions,
        hint = "",
        listMapToggleText = MultiRegionSearchLegacyViewModel.State.LIST_TEXT,
        showX = false,
        listMapToggleIcon = R.drawable.bp_table_view,
        onXClicked = {},
        onTextBoxClicked = { },
        onListMapToggle = {},
    )
}
