package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.R

@Composable
private fun MultiRegionSearchLegacyCollapsed() {
    // Same empty collapsed bar as the custom-search variant, but without a drop shadow; clicks do
    // nothing.
    MultiRegionLegacyUICollapsed(
        searchBuilders = emptyList(),
        trailingIconContentDescription = "City, address, school, agent, ZIP",
        trailingIconText = MultiRegionSearchLegacyViewModel.State.MAP_TEXT,
        trailingIconResource = R.drawable.bp_map,
        drawDropShadow = false,
        onCollapsedSearchClicked = {},
        onClearSearchLocationsButtonClicked = {},
        onDrawOnMapClicked = {}
    )
}
