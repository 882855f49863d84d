/*
 * Shows a section title as text in the extra-small headline style, with medium padding on all four
 * sides to set it apart from nearby content.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

@Composable
fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            all = spacingMedium
        ),
        style = bpFontHeadlineXS()
    )
}
