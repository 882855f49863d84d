/*
 * Draws a thin full-width strip that fades from translucent black at the top to transparent at the
 * bottom, for use under an action bar, plus a themed preview of it in light or dark mode.
 */
package com.garraro.android.uikit.compose.component.gradients

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun ActionBarGradient(modifier: Modifier = Modifier, alpha: Float = 0.1f, height: Int = 5) {
  Box(
    modifier =
      modifier
        .fillMaxWidth()
        .height(height.dp)
        .background(
          brush =
            Brush.verticalGradient(
              listOf(Color.Black.copy(alpha = alpha), Color.Black.copy(alpha = alpha * 0.5f), Color.Transparent)
            )
        )
  )
}

/**
 * Renders at alpha 0.8, giving stops of 0.8, 0.4 and 0, so the fade is easy to see against the
 * themed background.
 */
@Composable
fun ActionBarGradientPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
  PreviewBPRedfinThemeWithBackground(darkMode) { ActionBarGradient(alpha = 0.8f) }
}
