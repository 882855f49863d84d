/*
 * Draws a horizontal divider with a soft shadow falling below it by stacking three full-width
 * pieces in a column: a hairline in the theme's secondary border color, a gradient that fades from
 * that color at half opacity to transparent, and blank space. The divider is 8dp tall in all (0.5
 * + 5 + 2.5). The preview shows it inside the theme for each dark-mode value that DarkModeProvider
 * supplies.
 */
package com.garraro.android.uikit.blueprint.compose.dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun BpDividerWithDownShadow() {
    Column {
        // The 0.5dp hairline is the visible edge the shadow hangs from.
        Box(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorTheme.colorBorderSecondary)
        )
        Box(
            Modifier
                .fillMaxWidth()
                .height(5.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorTheme.colorBorderSecondary.copy(alpha = 0.5f),
                            Color.Transparent
                        )
                    )
                )
        )
        // Blank space below the shadow so that following content does not sit right against the
        // fading edge.
        Spacer(
            Modifier
                .height(2.5.dp)
        )
    }
}

@Preview
@Composable
private fun BpDividerWithDownShadowPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        BpDividerWithDownShadow()
    }
}
