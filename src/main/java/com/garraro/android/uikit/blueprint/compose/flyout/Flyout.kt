/*
 * FlyoutLayout draws an anchor and, beside it, a bubble that fades with showBubble. A custom
 * multi-content measure policy sizes the layout from the anchor and fills in the bubble's arrow
 * geometry in BubbleState when it is unset. It then uses getBubblePosition to offset the bubble so
 * its arrow tip meets the anchor's midpoint. The animated alpha is applied through the bubble's
 * graphics layer.
 */
package com.garraro.android.uikit.blueprint.compose.flyout

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

@Composable
fun FlyoutLayout(
    modifier : Modifier = Modifier,
    showBubble : Boolean,
    bubbleState : BubbleState,
    anchor : @Composable () -> Unit = {},
    bubbleContent : @Composable () -> Unit = {}
) {
    // The value animates toward 1 when shown and toward 0 when hidden.
    val alphaState = animateFloatAsState(
        if (showBubble) 1f else 0f,
        label = "alpha"
    )
    val alpha by alphaState

    // The policy is rebuilt when bubbleState, showBubble or the animation state object changes,
    // but not on each animation frame, since alpha is only read inside the layer block.
    val measurePolicy: MultiContentMeasurePolicy = remember(
        bubbleState,
        showBubble,
        alphaState
    ) {
        object : MultiContentMeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<List<Measurable>>,
                constraints: Constraints
            ): MeasureResult {
                // Index 0 is the anchor and index 1 is the bubble, matching the order of contents
                // below. The minimum sizes are dropped so that a fixed-size parent does not
                // stretch either child.
                val anchorSize = measurables[0].first().measure(constraints.copy(minWidth = 0, minHeight = 0))
                val bubbleSize = measurables[1].first().measure(constraints.copy(minWidth = 0, minHeight = 0))

                val childWidth = anchorSize.width
                val childHeight = anchorSize.height
                val bubbleWidth = bubbleSize.width.toFloat()
                val bubbleHeight = bubbleSize.height.toFloat()
                // A fixed incoming size wins. Otherwise the layout takes the anchor's size, so the
                // bubble is placed outside its bounds.
                val selfWidth = if (constraints.hasFixedWidth) constraints.maxWidth else childWidth
                val selfHeight = if (constraints.hasFixedHeight) constraints.maxHeight else childHeight
                val alignment = bubbleState.alignment
                // Arrow geometry is computed from the measured bubble size only while it is unset,
                // and later passes reuse it.
                if (bubbleState.arrowRect == Rect.Zero || bubbleState.arrowTip == Offset.Unspecified) {
                    bubbleState.setArrowRectAndTip(density, bubbleWidth, bubbleHeight)
                }
                val arrowTip = bubbleState.arrowTip
                val offset = getBubblePosition(
                    alignment,
                    arrowTip,
                    selfWidth,
                    selfHeight,
                    bubbleWidth,
                    bubbleHeight
                )

                return layout(selfWidth, selfHeight) {
                    anchorSize.placeRelative(0, 0)
                    // Without a known tip there is no valid offset, so the bubble is skipped.
                    if (showBubble && arrowTip.isSpecified) {
                        bubbleSize.placeRelativeWithLayer(
                            x = offset.x.toInt(),
                            y = offset.y.toInt(),
                            layerBlock = {
                                this.alpha = alpha
                            }
                        )
                    }
                }
            }
        }
    }

    // The order of this list fixes the measurable indices used in measure.
    Layout(
        contents = listOf(
            anchor,
            {
                BubbleLayout(
                    bubbleState = bubbleState,
                    content = { bubbleContent() }
                )
            }
        ),
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

// Places the bubble beside the anchor so that the arrow tip lines up with the anchor's center.
private fun getBubblePosition(
    arrowAlignment: ArrowAlignment,
    offset: Offset,
    contentWidth: Int,
    contentHeight: Int,
    toolTipWidth: Float,
    toolTipHeight: Float
): Offset {
    // An unknown tip yields an unknown position.
    if (offset.isUnspecified) return Offset.Unspecified

    return when (arrowAlignment) {
        // The bubble goes to the right of the anchor. For example, with a 100x41 anchor and a tip
        // at y=12, the result is x=100 and y=41/2-12=20-12=8, because the halving is integer
        // division.
        ArrowAlignment.LeftTop, ArrowAlignment.LeftCenter, ArrowAlignment.LeftBottom -> {
            Offset(
                x = contentWidth.toFloat(),
                y = (contentHeight / 2) - offset.y
            )
        }
        // The bubble sits left of the anchor, ending at its left edge.
        ArrowAlignment.RightTop, ArrowAlignment.RightCenter, ArrowAlignment.RightBottom -> {
            Offset(
                x = -toolTipWidth,
                y = (contentHeight / 2) - offset.y
            )
        }
        // The bubble sits below the anchor, with the tip centred horizontally.
        ArrowAlignment.TopLeft, ArrowAlignment.TopCenter, ArrowAlignment.TopRight -> {
            Offset(
                x = (contentWidth / 2) - offset.x,
                y = contentHeight.toFloat()
            )
        }
        // The bubble sits above the anchor, its bottom at the anchor's top.
        ArrowAlignment.BottomLeft, ArrowAlignment.BottomCenter, ArrowAlignment.BottomRight -> {
            Offset(
                x = (contentWidth / 2) - offset.x,
                y = -toolTipHeight
            )
        }
    }
}
