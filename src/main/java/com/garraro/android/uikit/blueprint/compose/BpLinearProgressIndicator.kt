/*
 * Draws a horizontal progress bar: a full-width track of height size200 in trackColor, with a
 * filled bar inside it. The filled bar takes the progress fraction of the track width. Only the
 * bar's end corners are rounded, so it grows from a square start edge. The caller's modifier is
 * applied first, before the track's background and sizing.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size100
import com.garraro.android.uikit.blueprint.size200
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun BpLinearProgressIndicator(
    modifier: Modifier = Modifier,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0f,
    color: Color = colorTheme.colorUiAccent,
    trackColor: Color = colorTheme.colorSurfaceInset
) {
    Box(
        modifier = modifier
            .background(trackColor)
            .fillMaxWidth()
            .height(size200)
    ) {
        // fillMaxWidth(progress) sets the fill length. For example, 0.42 on a 300dp track gives
        // 126dp. At 0 the bar has zero width, so only the track shows. Clipping only topEnd and
        // bottomEnd with size100 keeps the start flush with the track start.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(
                    topEnd = size100,
                    bottomEnd = size100
                ))
                .background(color)
                .fillMaxHeight()
                .fillMaxWidth(progress)
        )
    }
}

/**
 * Renders the bar at 0.42 progress for each dark-mode value, to show partial fill against the
 * track.
 */
@Preview(showBackground = true, backgroundColor = 0x0)
@Composable
fun BpLinearProgressIndicatorPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        BpLinearProgressIndicator(
            progress = 0.42f
        )
    }
}
