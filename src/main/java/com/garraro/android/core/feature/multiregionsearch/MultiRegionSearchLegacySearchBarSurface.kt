/*
 * Wraps the interactive sample search bar in a Material 3 Surface whose content color is the
 * theme's primary background color.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
private fun MultiRegionSearchLegacySearchBarSurface() {
    Surface(
        contentColor = colorTheme.colorBackgroundPrimary
    ) {
        MultiRegionSearchLegacySearchBar()
    }
}
