/*
 * Clamps a fixed touch point so the popup's whole box fits in the window. The anchor bounds and
 * the layout direction play no part.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the feedback popup at the touch offset (window coordinates), kept inside the window.
 */
internal class FeedbackPopupPositionProvider(
    private val offset: IntOffset,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Example: with window width 1000, popup width 300 and touch x 900, x becomes 700. A popup
        // wider than the window gets 0, because the upper bound never drops below zero.
        val x = offset.x.coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
        val y = offset.y.coerceIn(0, (windowSize.height - popupContentSize.height).coerceAtLeast(0))
        return IntOffset(x, y)
    }
}
