package com.garraro.android.uikit.compose.gradient.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Adds a linear gradient background to a Compose [androidx.compose.ui.Modifier] with a given angle.
 * The gradient starts at the top-left corner and runs along the given angle; its length is
 * the drawing height multiplied by [scale].
 *
 * @param colors The list of colors for the gradient.
 * @param angle The angle of the gradient in degrees.
 * @param scale The scaling factor for the gradient's size.
 * @return A new [androidx.compose.ui.Modifier] with the applied gradient background.
 */
@Suppress("ModifierComposed")
fun Modifier.smallAngleGradientBackground(
    colors: List<Color>,
    angle: Float,
    scale: Float = 1f,
): Modifier {
    return then(
        Modifier.drawBehind {
            // Degrees to radians, as a Double because PI is a Double.
            val angleRad = angle / 180f * PI

            // Both axes use height, so the gradient length is height * scale whatever the width.
            val x = size.height * scale
            val y = size.height * scale

            // Sine drives x and cosine drives y, and y grows downward, so 0° points straight down
            // and 90° points right. With height 100, scale 1 and 90°, the end is (100, 0).
            val offsetX = sin(angleRad).toFloat() * x
            val offsetY = cos(angleRad).toFloat() * y

            drawRect(
                brush =
                    Brush.linearGradient(
                        colors = colors,
                        start = Offset.Zero,
                        end = Offset(offsetX, offsetY),
                    ),
                topLeft = Offset.Zero,
                size = size,
            )
        },
    )
}
