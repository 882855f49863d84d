/*
 * Draws a full-width, 1dp line in the theme's secondary border color to separate sections. The
 * caller's modifier is applied before the size and background, so any padding it carries surrounds
 * the line rather than being painted.
 */
package com.garraro.android.uikit.blueprint.compose.dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun BpSectionDivider(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(
                colorTheme.colorBorderSecondary
            )
    )
}

@Preview
@Composable
private fun BpSectionDividerPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Renders the divider once for each dark-mode value that DarkModeProvider supplies.
    BPRedfinTheme(darkMode) {
        BpSectionDivider()
    }
}
