package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.R

@Composable
private fun MultiRegionSearchLegacyCustomSearchCollapsed() {
    // Empty collapsed bar with drop shadow and map trailing icon; every click callback does
    // nothing.
    MultiRegionLegacyUICollapsed(
        searchBuilders = emptyList(),
        trailingIconContentDescription = "Custom Search",
        trailingIconText = MultiRegionSearchLegacyViewModel.State.MAP_TEXT,
        trailingIconResource = R.drawable.bp_map,
        drawDropShadow = true,
        onCollapsedSearchClicked = {},
        onClearSearchLocationsButtonClicked = {},
        onDrawOnMapClicked = {}
    )
}
