package com.garraro.android.uikit.blueprint.compose.flyout

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import kotlin.math.min
import kotlin.ranges.coerceAtMost

/**
 * Adds the bubble body as a rounded rectangle over contentRect. The arrow is not drawn here, but
 * corners near it are shrunk so they do not cut into it.
 */
fun Path.addRoundedBubbleRect(
    state: BubbleState,
    contentRect: androidx.compose.ui.geometry.Rect,
    density: Float
) {
    val alignment = state.alignment
    val cornerRadius = state.cornerRadius

    val contentWidth = contentRect.right - contentRect.left
    val contentHeight = contentRect.bottom - contentRect.top

    val left = contentRect.left
    val right = contentRect.right
    val top = contentRect.top
    val bottom = contentRect.bottom

    // A radius larger than half the shorter side would overlap the opposite corner; a 200x80 rect
    // allows at most 40.
    val maxRadius = contentWidth.coerceAtMost(contentHeight) / 2f

    // Convert the corner radius into pixels
    var topLeftRadius = (cornerRadius.topLeft.value * density).coerceAtMost(maxRadius)
    var topRightRadius = (cornerRadius.topRight.value * density).coerceAtMost(maxRadius)
    var bottomLeftRadius = (cornerRadius.bottomLeft.value * density).coerceAtMost(maxRadius)
    var bottomRightRadius = (cornerRadius.bottomRight.value * density).coerceAtMost(maxRadius)

    val arrowTop = state.arrowTop
    val arrowBottom = state.arrowBottom
    val arrowLeft = state.arrowLeft
    val arrowRight = state.arrowRight

    // Adjust corner radii so that corners are not clipped by arrows.
    when (alignment) {
        // Each branch shrinks only the two corners on the arrow's side. Because min is used, no
        // radius ever grows here.
        ArrowAlignment.TopLeft, ArrowAlignment.TopCenter, ArrowAlignment.TopRight -> {
            // clip top left corner if arrow is closer
            topLeftRadius = min(arrowLeft, topLeftRadius)
            // clip top right corner if arrow is closer
            topRightRadius = min(topRightRadius, contentWidth - arrowRight)
        }

        ArrowAlignment.RightTop, ArrowAlignment.RightCenter, ArrowAlignment.RightBottom -> {
            // clip top right corner if arrow is closer
            topRightRadius = min(arrowTop, topRightRadius)
            // clip bottom right corner if arrow is closer
            bottomRightRadius = min(bottomRightRadius, contentHeight - arrowBottom)
        }

        ArrowAlignment.BottomRight, ArrowAlignment.BottomCenter, ArrowAlignment.BottomLeft -> {
            // clip bottom right corner if arrow is closer
            bottomRightRadius = min(bottomRightRadius, contentWidth - arrowRight)
            // clip bottom left corner if arrow is closer
            bottomLeftRadius = min(arrowLeft, bottomLeftRadius)
        }

        ArrowAlignment.LeftBottom, ArrowAlignment.LeftCenter, ArrowAlignment.LeftTop -> {
            // clip bottom left corner if arrow is closer
            bottomLeftRadius = min(bottomLeftRadius, contentHeight - arrowBottom)
            // clip top left corner if arrow is closer
            topLeftRadius = min(arrowTop, topLeftRadius)
        }
    }

    // A CornerRadius built from one value is circular, with equal x and y.
    this.addRoundRect(
        RoundRect(
            rect = Rect(left, top, right, bottom),
            topLeft = CornerRadius(topLeftRadius),
            topRight = CornerRadius(topRightRadius),
            bottomRight = CornerRadius(bottomRightRadius),
            bottomLeft = CornerRadius(bottomLeftRadius)
        )
    )
}
