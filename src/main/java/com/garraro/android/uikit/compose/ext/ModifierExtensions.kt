package com.garraro.android.uikit.compose.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Applies a border line to the target composable.
 *
 * Each side of the border can be turned on or off by passing `true` to the correct variable.
 *
 * @param width the width of the border.
 * @param color the [Color] that the border should be.
 * @param top if true, adds a border line to the top of the composable.
 * @param bottom if true, adds a border line to the bottom of the composable.
 * @param start if true, adds a border line to the start of the composable.
 * @param end if true, adds a border line to the end of the composable.
 */
fun Modifier.borderOnly(
    width: Dp,
    color: Color,
    top: Boolean = false,
    bottom: Boolean = false,
    start: Boolean = false,
    end: Boolean = false,
) = drawBehind {
    val strokePx = width.toPx()
    // The end and bottom lines are inset by one stroke width. For example, a 100px width with a
    // 4px stroke gives maxX = 96.
    val maxX = size.width - strokePx
    val maxY = size.height - strokePx

    // The sides are independent. With none of them set, nothing is drawn.
    if (top) {
        // Lines at 0 are centered on the edge, so half their stroke falls outside the bounds.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(maxX, 0f),
            strokeWidth = strokePx,
        )
    }
    if (start) {
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(0f, maxY),
            strokeWidth = strokePx,
        )
    }
    if (end) {
        drawLine(
            color = color,
            start = Offset(maxX, 0f),
            end = Offset(maxX, maxY),
            strokeWidth = strokePx,
        )
    }
    if (bottom) {
        drawLine(
            color = color,
            start = Offset(0f, maxY),
            end = Offset(maxX, maxY),
            strokeWidth = strokePx,
        )
    }
}
