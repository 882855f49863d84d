@file:JvmName("DarkOverlayKt")

package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Draws a gradient on top of the [Modifier] on which this is called.
 *
 * This can be used to draw a dark shadow on top of a Photo to increase the
 * readability of text on top of it.
 *
 * @param darkOverlay defines which type of [DarkOverlay] the Modifier should use.
 * */
public fun Modifier.addDarkOverlay(darkOverlay: DarkOverlay): Modifier {
    // drawWithCache rebuilds the brush only when the size changes, and the gradient bounds depend
    // on size.height.
    return this.drawWithCache {
        val gradientShader = Brush.verticalGradient(
            colors = darkOverlay.colors,
            startY = darkOverlay.getStartY(size.height),
            endY = darkOverlay.getEndY(size.height)
        )
        onDrawWithContent {
            drawContent()
            // This draws after the content so it lies on top. Multiply leaves the content
            // unchanged where the gradient is transparent and darkens it toward darkColor. Outside
            // startY to endY, the end colors extend.
            drawRect(gradientShader, blendMode = BlendMode.Multiply)
        }
    }
}

@Preview
@Composable
private fun SampleDarkOverlay(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        Column(
            modifier = Modifier
                .size(height = 96.dp, width = 64.dp)
                .background(Color.Red)
                .addDarkOverlay(DarkOverlay.BottomToTop(0.3f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Some text",
                color = Color.White
            )
        }
    }
}
