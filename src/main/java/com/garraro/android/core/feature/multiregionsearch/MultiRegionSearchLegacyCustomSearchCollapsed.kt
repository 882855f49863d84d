/*
 * Renders the collapsed legacy bar as a custom search: no regions, the literal hint "Custom
 * Search", the map toggle label and icon, the X shown, and empty callbacks.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.R

@Composable
internal fun MultiRegionSearchLegacyCustomSearchCollapsed() {
    MultiRegionLegacyUICollapsed(
        regions = emptyList(),
        hint = "Custom Search",
        listMapToggleText = MultiRegionSearchLegacyViewModel.State.MAP_TEXT,
        listMapToggleIcon = R.drawable.bp_map,
        showX = true,
        onXClicked = {},
        onListMapToggle = {},
        onTextBoxClicked = {}
    )
}
