/*
 * Wraps PetsPreviewContent in a Material 3 Surface whose content color is the theme's primary
 * background color.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.getColorTheme

@Composable
fun PetsPreview() {
    Surface(
        contentColor = getColorTheme().colorBackgroundPrimary,
        content = { PetsPreviewContent() }
    )
}
