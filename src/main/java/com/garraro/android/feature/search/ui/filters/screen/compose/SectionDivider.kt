/*
 * Draws the shared section divider with a small gap above it, which separates it from the content
 * before it.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun SectionDivider() {
    BpSectionDivider(
        modifier = Modifier.padding(
            top = spacingXSmall
        )
    )
}
