package com.garraro.android.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag as composeTestTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.garraro.android.uikit.util.dashedBorder
import kotlin.math.roundToInt

/**
 * Applies a test tag only when [tag] is not null.
 */
fun Modifier.testTag(tag: String?) = tag?.let { composeTestTag(it) } ?: this

fun Modifier.applyIf(
    condition: Boolean,
    modifierFunction: Modifier.() -> Modifier,
) = if (condition) modifierFunction() else this

/**
 * Modifier with a border for labels.
 *
 * @param color border color when label is unselected and not disabled, dashed border color when disabled
 * @param selectedColor color of border when selected
 * @param selectedWidth border width when selected
 * @param isDisabled whether this label is disabled
 * @param onClick onClick when label is not disabled
 * @param width width of border of this modifier
 *
 */
fun Modifier.labelLargeBorder(
    width: Dp,
    radius: Dp,
    color: Color,
    isSelected: Boolean,
    selectedWidth: Dp,
    selectedColor: Color,
    isDisabled: Boolean,
    disabledWidth: Dp,
    onClick: () -> Unit,
) = when {
    // Labels
    isSelected && isDisabled -> {
        // A label that is both selected and disabled keeps the selected border but has no
        // selectable, so clicks are ignored.
        border(selectedWidth, selectedColor, RoundedCornerShape(radius))
    }

    isSelected -> {
        border(selectedWidth, selectedColor, RoundedCornerShape(radius))
            .selectable(
                selected = true,
                role = null,
                onClick = onClick,
            )
    }

    isDisabled -> {
        // A disabled, unselected label gets a dashed border with disabledWidth and no click
        // handling.
        dashedBorder(disabledWidth, radius, color)
    }

    else -> {
        border(width, color, RoundedCornerShape(radius))
            .selectable(
                selected = false,
                role = null,
                onClick = onClick,
            )
    }
}

/**
 * Modifier with a border for selectable buttons.
 *
 * @param width width of border of this modifier
 * @param radius radius of border of this modifier
 * @param selectedColor color of border when selected, background color when selected and not disabled
 * @param selectedWidth border width when selected
 *
 * @param onClick onClick when button is not disabled
 */
fun Modifier.bpButtonBorder(
    width: Dp,
    radius: Dp,
    color: Color,
    isSelected: Boolean,
    selectedWidth: Dp,
    selectedColor: Color,
    isDisabled: Boolean,
    disabledWidth: Dp,
    onClick: () -> Unit,
) = when {
    // Buttons
    isSelected && isDisabled -> {
        // A button that is both selected and disabled gets the border only, with no tint and no
        // click handling.
        border(selectedWidth, selectedColor, RoundedCornerShape(radius))
    }

    isSelected -> {
        border(selectedWidth, selectedColor, RoundedCornerShape(radius))
            .background(selectedColor.copy(alpha = 0.08f))
            .selectable(
                selected = true,
                role = null,
                onClick = onClick,
            )
    }

    isDisabled -> {
        dashedBorder(disabledWidth, radius, color)
    }

    else -> {
        border(width, color, RoundedCornerShape(radius))
            .selectable(
                selected = false,
                role = null,
                onClick = onClick,
            )
    }
}

/**
 * Draws gradient on top of the content and fills it with transparent pixels based on brush.
 */
fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        // Content must be drawn before the mask rect, because DstIn can only mask pixels that are
        // already in the layer.
        drawContent()
        // DstIn keeps the drawn content only where the brush is opaque, so transparent parts of
        // the brush erase the content beneath them. This relies on the offscreen layer, which
        // keeps the blend from also erasing whatever lies behind this element.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * Modifier.clickable without ripple effect.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit) = this.composed {
    // The interaction source is remembered so it survives recomposition. composed is what makes
    // remember usable here.
    val interactionSource = remember { MutableInteractionSource() }

    then(
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        ),
    )
}

/**
 * Invokes onLongPress when a user press and hold a generic element
 * while passing the press position in window coordinates.
 */
@Composable
fun Modifier.onLongPressWithWindowCoordinates(onLongPress: ((offset: IntOffset) -> Unit)?): Modifier {
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var modifier = this

    // When onLongPress is null, the receiver comes back unchanged and no pointer handling is
    // added.
    if (onLongPress != null) {
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                layoutCoordinates = coordinates
            }
            .pointerInput(onLongPress) {
                // pointerInput is keyed on onLongPress, so passing a new lambda instance restarts
                // gesture detection.
                detectTapGestures(
                    onLongPress = { point ->
                        layoutCoordinates?.let { coordinates ->
                            val pointInWindow = coordinates.localToWindow(point)
                            // A long press that arrives before the first layout pass is dropped,
                            // because layoutCoordinates is still null. Window offsets are rounded
                            // to whole pixels, for example (10.6, 3.2) becomes (11, 3).
                            onLongPress(
                                IntOffset(
                                    pointInWindow.x.roundToInt(),
                                    pointInWindow.y.roundToInt(),
                                ),
                            )
                        }
                    },
                )
            }
    }

    return modifier
}
