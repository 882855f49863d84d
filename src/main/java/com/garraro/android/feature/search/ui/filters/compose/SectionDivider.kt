/*
 * Draws the shared section divider for the filters screen with a small top inset of spacingXSmall
 * and no side or bottom padding, so it sits just below the content before it.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun SectionDivider() {
    BpSectionDivider(
        modifier = Modifier.padding(start = 0.dp, top = spacingXSmall, end = 0.dp, bottom = 0.dp)
    )
}
