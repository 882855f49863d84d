package com.garraro.android.uikit.blueprint.compose

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.flyout.ArrowAlignment
import com.garraro.android.uikit.blueprint.compose.flyout.BubbleCornerRadius
import com.garraro.android.uikit.blueprint.compose.flyout.BubbleState
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400

/**
 * Builds the blueprint flyout bubble. All four corners share borderRadius75 and the fill is always
 * the primary background color, so only the arrow alignment and the two anchor spacings vary.
 */
@Composable
fun getBPFlyoutState(arrowAlignment: ArrowAlignment): BubbleState {

    /**
     * requiredSpace defines the view spacing from the bubble. This value is used to adjust
     * the position of the bubble. This value should not be confused with space requirements
     * of the flyout itself. When you create the flyout view ensure you line up your align* attribute
     * with this alignment:
     *
     *    If arrow alignment is left or right then you should anchor
     * the flyout to the left or right side of the parent view and align the flyout center on
     * top/bottom of the parent.
     *
     *    If arrow alignment is top or bottom (ArrowAlignment.TopLeft etc) then you should anchor
     * the flyout to the top or bottom of the parent view and align the flyout center left/right of
     * the parent
     */
    val requiredSpace = when (arrowAlignment) {
        ArrowAlignment.BottomLeft, ArrowAlignment.BottomCenter, ArrowAlignment.BottomRight,
        ArrowAlignment.TopLeft, ArrowAlignment.TopCenter, ArrowAlignment.TopRight -> spacing400
        else -> spacing300
    }
    // Mirrors requiredSpace. Top and bottom arrows get spacing300 here and spacing400 above, and
    // every other alignment gets the reverse, so the two spacings always swap and never match.
    val requiredSubSpace = when (arrowAlignment) {
        ArrowAlignment.BottomLeft, ArrowAlignment.BottomCenter, ArrowAlignment.BottomRight,
        ArrowAlignment.TopLeft, ArrowAlignment.TopCenter, ArrowAlignment.TopRight -> spacing300
        else -> spacing400
    }

    return BubbleState(
        BubbleCornerRadius(
            cornerRadius1 = borderRadius75,
            cornerRadius2 = borderRadius75,
            cornerRadius3 = borderRadius75,
            cornerRadius4 = borderRadius75
        ),
        arrowAlignment,
        colorTheme.colorBackgroundPrimary,
        requiredSpaceToAnchor = requiredSpace,
        requiredSubSpaceToAnchor = requiredSubSpace
    )
}
