package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorTheme

private val MultiRegionLegacyCollapsedSurfacePreview: @Composable () -> Unit = {
    Surface(color = colorTheme.colorBackgroundPrimary) {
        // Applies the theme's primary background color as the Surface color.
        MultiRegionLegacyCollapsedPreview()
    }
}
