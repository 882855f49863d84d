/*
 * Shows a filter section title as Text in the bpFontHeadlineXS style, padded by spacingMedium on
 * every side, from text the caller passes in ready to display.
 */
package com.garraro.android.feature.search.ui.filters.compose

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
        modifier = Modifier.padding(spacingMedium),
        style = bpFontHeadlineXS()
    )
}
