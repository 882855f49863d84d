package com.garraro.android.uikit.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp

/**
 * This utility extension can be used to draw a 'dashed underline' under items within Compose items
 */
fun Modifier.dashedUnderline(color: Color): Modifier {
    // drawBehind paints before the content, so the dashes sit beneath anything the element draws.
    return this.drawBehind {
        val strokeWidth = 5f
        // Values are raw pixels, not dp. The stroke is centred on y, so a 5px line at height - 5
        // covers height - 7.5 to height - 2.5 and stays inside the bounds.
        val y = size.height - strokeWidth
        val lineWidth = size.width
        val path = Path()
        path.moveTo(0f, y)
        path.lineTo(lineWidth, y)
        // Dash and gap both equal the stroke width. Phase 0 starts the path with a dash at x = 0.
        val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(strokeWidth, strokeWidth), 0f)
        drawPath(
            path = path,
            color = color,
            style = Stroke(width = strokeWidth, pathEffect = dashPathEffect)
        )
    }
}

/**
 * This utility extension can be used to draw a 'dashed border' around items within Compose items
 * @param width a [Dp] representing the width of the border
 * @param radius a [Dp] radius for how much rounding is applied to the border corners
 * @param color a Color value for the color of the border
 */
fun Modifier.dashedBorder(width: Dp, radius: Dp, color: Color) =
    drawBehind {
        drawIntoCanvas {
            val paint =
                Paint().apply {
                    strokeWidth = width.toPx()
                    this.color = color
                    style = PaintingStyle.Stroke
                    // 17px dash and 17px gap, in pixels, so dashes look shorter on denser screens.
                    val onDisplacement = 17f
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(onDisplacement, onDisplacement))
                }
            // Each edge is inset by the border width and the stroke is centred on it. With a 4px
            // width, the stroke spans 2px to 6px from the bounds and stays inside them.
            it.drawRoundRect(
                left = width.toPx(),
                top = width.toPx(),
                right = size.width - width.toPx(),
                bottom = size.height - width.toPx(),
                radiusX = radius.toPx(),
                radiusY = radius.toPx(),
                paint = paint,
            )
        }
    }
