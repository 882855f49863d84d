/*
 * Compose Modifier extensions for null-tolerant test tagging, conditional chaining, a
 * top-to-bottom shadow gradient, two bordered selectable button styles and a fading-edge mask.
 * Each one builds on the receiver or returns it unchanged when nothing applies, so callers can
 * chain them freely.
 */
package com.garraro.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.util.dashedBorder

/**
 * A null tag leaves the modifier unchanged instead of tagging it.
 */
fun Modifier.testTag(tag: String?): Modifier {
    return tag?.let {
        testTag(tag)
    } ?: this
}

/**
 * Lets a chain add modifiers only when condition holds, for example applyIf(isError) { border(...)
 * }. Otherwise the receiver is returned as is.
 */
fun Modifier.applyIf(condition: Boolean, modifierFunction: Modifier.() -> Modifier) =
    if (condition) modifierFunction() else this

/**
 * Creates a vertical dropshadow
 *
 * @param height  the number of vertical pixels
 * @param alpha  How dark the shadow effect should be
 *
 */
fun Modifier.dropShadow(height: Dp, alpha: Float) =
    padding(start = largeSpacerWidth, end = largeSpacerWidth)
        .fillMaxWidth()
        .height(height)
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color.Black.copy(alpha = alpha),
                    Color.Transparent
                )
            )
        )

fun Modifier.buttonBorder(
    width: Dp,
    radius: Dp,
    color: Color,
    isSelected: Boolean,
    selectedWidth: Dp,
    selectedColor: Color,
    isDisabled: Boolean,
    disabledWidth: Dp,
    onClick: () -> Unit
): Modifier {
    // Branch order matters: selected wins over disabled for the border, but a disabled button is
    // never made selectable, so it ignores clicks. For example, selected and disabled together
    // gives the selected border with no click handling.
    return if (isSelected && isDisabled) {
        border(
            width = selectedWidth,
            color = selectedColor,
            shape = RoundedCornerShape(radius)
        )
    } else if (isSelected) {
        this
            .border(
                width = selectedWidth,
                color = selectedColor,
                shape = RoundedCornerShape(radius)
            )
            .selectable(
                selected = true,
                onClick = onClick
            )
    } else if (isDisabled) {
        // dashedBorder gets disabledWidth, radius and the normal color; selectedColor is not used
        // in this state.
        dashedBorder(disabledWidth, radius, color)
    } else {
        this
            .border(width = width, color = color, shape = RoundedCornerShape(radius))
            .selectable(selected = false, onClick = onClick)
    }
}

fun Modifier.bpButtonBorder(
    width: Dp,
    radius: Dp,
    color: Color,
    isSelected: Boolean,
    selectedWidth: Dp,
    selectedColor: Color,
    isDisabled: Boolean,
    disabledWidth: Dp,
    onClick: () -> Unit
): Modifier {
    return if (isSelected && isDisabled) {
        border(
            width = selectedWidth,
            color = selectedColor,
            shape = RoundedCornerShape(radius)
        )
    } else if (isSelected) {
        // This uses the same branch order as buttonBorder; the only difference is a selectedColor
        // tint at 8% alpha behind the selected state.
        this
            .border(
                width = selectedWidth,
                color = selectedColor,
                shape = RoundedCornerShape(radius)
            )
            .background(selectedColor.copy(alpha = 0.08f))
            .selectable(
                selected = true,
                onClick = onClick
            )
    } else if (isDisabled) {
        dashedBorder(disabledWidth, radius, color)
    } else {
        this
            .border(width = width, color = color, shape = RoundedCornerShape(radius))
            .selectable(selected = false, onClick = onClick)
    }
}

/**
 * Offscreen compositing is needed so that the DstIn blend masks only this layer's content. Drawing
 * the brush after the content scales the content pixels by the brush alpha, so a gradient to
 * transparent fades that edge out.
 */
fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
