/*
 * Renders the collapsed legacy bar with fixed values: no regions, a literal address-style hint,
 * the map toggle label and icon, the X hidden, and empty callbacks.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.R

@Composable
internal fun MultiRegionSearchLegacyCollapsed() {
    MultiRegionLegacyUICollapsed(
        regions = emptyList(),
        hint = "City, address, school, agent, ZIP",
        listMapToggleText = MultiRegionSearchLegacyViewModel.State.MAP_TEXT,
        listMapToggleIcon = R.drawable.bp_map,
        showX = false,
        onXClicked = {},
        onListMapToggle = {},
        onTextBoxClicked = {}
    )
}
