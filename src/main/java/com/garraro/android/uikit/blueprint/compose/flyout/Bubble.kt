/*
 * Draws a speech-bubble container: BubbleLayout builds one shape from a BubbleState and the screen
 * density, shadows, clips and fills the content with it, then hands measuring to
 * measureBubbleResult. That measure step turns the arrow size from dp into pixels, shrinks the
 * content's constraints by the arrow's footprint, grows the reported size back by the same amount,
 * and shifts the content away from the arrow side. The state is only read, so shape and layout
 * come from the same values on each pass. A preview stacks one empty red bubble per ArrowAlignment
 * value.
 */
package com.garraro.android.uikit.blueprint.compose.flyout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import kotlin.math.roundToInt

@Composable
fun BubbleLayout(
    bubbleState: BubbleState,
    content: @Composable () -> Unit
) {
    // Built once per composition and reused by shadow, clip and background, so all three follow
    // the same outline, arrow included.
    val shape = createBubbleShape(
        bubbleState,
        LocalDensity.current.density
    )

    // Shadow comes before clip so the shadow is drawn outside the clipped region; the layout
    // modifier is last, so it measures the content itself.
    Box(
        modifier = Modifier
            .shadow(
                elevation = spacing100,
                shape = shape,
                ambientColor = DefaultShadowColor,
                spotColor = DefaultShadowColor
            )
            .clip(shape)
            .background(
                color = bubbleState.backgroundColor,
                shape = shape
            )
            .layout { measurable, constraints ->
                measureBubbleResult(
                    bubbleState,
                    measurable,
                    constraints
                )
            }
    ) {
        content()
    }
}

fun MeasureScope.measureBubbleResult(
    bubbleState: BubbleState,
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {

    // Arrow sizes are in dp; multiplying by density and rounding gives whole pixels, e.g. 12dp at
    // density 2.0 gives 24.
    val arrowWidth = (bubbleState.arrowWidth.value * density).roundToInt()
    val arrowHeight = (bubbleState.arrowHeight.value * density).roundToInt()
    val horizontalLeftAligned = bubbleState.isHorizontalLeftAligned
    val verticalTopAligned = bubbleState.isVerticalTopAligned
    val verticalBottomAligned = !verticalTopAligned
    val horizontalRightAligned = !horizontalLeftAligned
    val horizontallyCentered = bubbleState.isArrowHorizontallyPositioned
    val verticallyCentered = bubbleState.isArrowVerticallyPositioned

    // If the arrow is horizontally positioned, reduce the available width to leave room for it.
    val width = if (horizontallyCentered) arrowWidth else 0

    // If the arrow is vertically positioned, reduce the available height to leave room for it.
    val height = if (verticallyCentered) arrowHeight else 0

    // Negative offsets shrink min and max by the arrow's footprint; the offset helper keeps them
    // at zero or more and leaves unbounded maxima unbounded.
    val placeable = measurable.measure(
        constraints.offset(
            horizontal = -width,
            vertical = -height,
        )
    )

    // Adds the arrow space back and clamps to the parent's range: with max width 300 and a 24 px
    // arrow, the content is offered 276, and if it takes 200 the bubble reports 224.
    val measuredWidth = constraints.constrainWidth(placeable.width + width)
    val measuredHeight = constraints.constrainHeight(placeable.height + height)

    // If the bubble is left-aligned, offset content so that it is not clipped by the arrow.
    val x = // left
        if (horizontalRightAligned)
            0
        else
            arrowWidth
    val y = // top
        if (verticalBottomAligned)
            0
        else
            arrowHeight

    // The offset depends only on alignment, not on whether space was reserved: in the example, a
    // left-aligned bubble places content at x = 24, leaving that strip for the arrow, and a
    // top-aligned one shifts down by arrowHeight the same way.
    return layout(measuredWidth, measuredHeight) {
        // placeRelative mirrors x under a right-to-left layout direction.
        placeable.placeRelative(x, y)
    }
}

@Composable
private fun BubbleContentTestItem(alignment: ArrowAlignment) {
    // Top and bottom arrows get spacing400 as width and spacing300 as height; side arrows get the
    // two swapped.
    val tail = when (alignment) {
        ArrowAlignment.BottomLeft -> spacing400
        ArrowAlignment.BottomCenter -> spacing400
        ArrowAlignment.BottomRight -> spacing400
        ArrowAlignment.TopLeft -> spacing400
        ArrowAlignment.TopCenter -> spacing400
        ArrowAlignment.TopRight -> spacing400
        ArrowAlignment.LeftBottom -> spacing300
        ArrowAlignment.LeftCenter -> spacing300
        ArrowAlignment.LeftTop -> spacing300
        ArrowAlignment.RightBottom -> spacing300
        ArrowAlignment.RightCenter -> spacing300
        ArrowAlignment.RightTop -> spacing300
    }
    val depth = when (alignment) {
        ArrowAlignment.BottomLeft -> spacing300
        ArrowAlignment.BottomCenter -> spacing300
        ArrowAlignment.BottomRight -> spacing300
        ArrowAlignment.TopLeft -> spacing300
        ArrowAlignment.TopCenter -> spacing300
        ArrowAlignment.TopRight -> spacing300
        ArrowAlignment.LeftBottom -> spacing400
        ArrowAlignment.LeftCenter -> spacing400
        ArrowAlignment.LeftTop -> spacing400
        ArrowAlignment.RightBottom -> spacing400
        ArrowAlignment.RightCenter -> spacing400
        ArrowAlignment.RightTop -> spacing400
    }

    // Empty content, so the bubble's size comes only from the reserved arrow space and the
    // parent's minimum constraints.
    BubbleLayout(
        bubbleState = BubbleState(
            arrowAlignmentOverride = alignment,
            backgroundColor = Color.Red,
            arrowWidth = tail,
            arrowHeight = depth
        ),
    ) {
    }

    // Keeps stacked preview bubbles apart.
    Spacer(Modifier.height(8.dp))
}

@Preview
@Composable
private fun PreviewBubbleContent() {
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Cases run clockwise around the bubble, three per side.
        BubbleContentTestItem(ArrowAlignment.TopLeft)
        BubbleContentTestItem(ArrowAlignment.TopCenter)
        BubbleContentTestItem(ArrowAlignment.TopRight)

        BubbleContentTestItem(ArrowAlignment.RightTop)
        BubbleContentTestItem(ArrowAlignment.RightCenter)
        BubbleContentTestItem(ArrowAlignment.RightBottom)

        BubbleContentTestItem(ArrowAlignment.BottomRight)
        BubbleContentTestItem(ArrowAlignment.BottomCenter)
        BubbleContentTestItem(ArrowAlignment.BottomLeft)

        BubbleContentTestItem(ArrowAlignment.LeftBottom)
        BubbleContentTestItem(ArrowAlignment.LeftCenter)
        BubbleContentTestItem(ArrowAlignment.LeftTop)
    }
}
