/*
 * Draws a full-width horizontal dashed line whose height equals its thickness, plus a preview that
 * renders it in light and dark themes.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun DottedLine(
    dashLength: Dp = 1.dp,
    thickness: Dp = 1.dp,
    gapLength: Dp = 1.dp,
    color: Color = colorThemeNonBPinBP.subtext,
) {
    Canvas(modifier = Modifier.fillMaxWidth().height(thickness)) {
        // The intervals alternate dash and gap, and the phase shifts where the pattern starts.
        // With the defaults at density 2, dash and gap are 2px and the phase is 3px, so each 4px
        // cycle begins 1px before the gap ends and the line opens with a 1px gap.
        val dottedPathEffect = PathEffect.dashPathEffect(
            floatArrayOf(
                dashLength.toPx(),
                gapLength.toPx(),
            ),
            gapLength.toPx() * 1.5f,
        )

        // The stroke is centred on y = 0, so half its width lies above the canvas's top edge.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = thickness.toPx(),
            pathEffect = dottedPathEffect,
        )
    }
}

@Suppress("tooling_preview")
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun SampleDottedLine(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        DottedLine()
    }
}
