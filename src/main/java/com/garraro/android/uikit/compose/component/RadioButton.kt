/*
 * Draws a radio group and single radio buttons with Compose, where each group row owns its
 * selection state and passes it down to a canvas-drawn circle and dot. RadioGroup picks the text
 * color and the layout direction, and RadioGroupContent lays out one selectable row per item. Each
 * row shares one interaction source with its RadioButton, so pressing anywhere on the row drives
 * the button's ripple. RadioButton animates the dot radius and hands the colors and radius to
 * drawRadio.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.radioButtonDotSize
import com.garraro.android.uikit.compose.radioButtonPadding
import com.garraro.android.uikit.compose.radioButtonRippleRadius
import com.garraro.android.uikit.compose.radioButtonSize
import com.garraro.android.uikit.compose.radioRadius
import com.garraro.android.uikit.compose.radioStrokeWidth
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Length in milliseconds of the tween that grows or shrinks the selected dot.
 */
const val radioAnimationDuration = 100

// Whether clickable radio buttons are padded out to the minimum touch target size.
val LocalMinimumTouchTargetEnforcement: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { true }

/**
 * Any orientation other than Vertical falls through to a Row, so items go in a column or a line,
 * and both branches render the same content.
 */
@Composable
fun <T> RadioGroup(
    items: List<T>,
    text: (T) -> String,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onSelected: ((T, Int) -> Unit)? = null,
    enabled: Boolean = true,
    orientation: Orientation = Orientation.Vertical
) {
    // The label color follows the enabled flag only. Button colors come separately from
    // RadioButtonColors.
    val color = if (enabled) {
        colorTheme.colorTextPrimary
    } else {
        colorTheme.colorTextDisabled
    }

    if (orientation == Orientation.Vertical) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RadioGroupContent(items, text, selectedIndex, onSelected, enabled, color)
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RadioGroupContent(items, text, selectedIndex, onSelected, enabled, color)
        }
    }
}

@Composable
private fun <T> RadioGroupContent(
    items: List<T>,
    text: (T) -> String,
    selectedIndex: Int,
    onSelected: ((T, Int) -> Unit)?,
    enabled: Boolean,
    color: Color,
) {
    // Selection is seeded from selectedIndex once, on first composition, and is then changed only
    // by clicks, so the group tracks its own selection after that.
    val selected = remember { mutableStateOf(selectedIndex) }
    items.forEachIndexed { i, item ->
        val onClick = {
            onSelected?.invoke(item, i)
            selected.value = i
        }

        // Each row gets its own source, and the same source goes to the row's selectable and to
        // the RadioButton. Presses on the label then show the button's ripple, while the row
        // itself has no indication.
        val source = remember { MutableInteractionSource() }
        val modifier = Modifier
            .padding(end = radioRadius)
            .selectable(
                selected = selected.value == i,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = source,
                indication = null
            )
            .semantics {
                text(item)
            }
        // The RadioButton's semantics are cleared so accessibility services see one radio-button
        // node per row, the one declared on the row modifier.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = i == selected.value,
                onClick = onClick,
                modifier = Modifier.clearAndSetSemantics {},
                enabled = enabled,
                interactionSource = source
            )
            Text(
                text = text(item),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = color,
                style = bpFontBodySmall()
            )
        }
    }
}

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = RedfinRadioButtonColors
) {
    // The dot radius animates between 0.dp and half of radioButtonDotSize, so deselecting shrinks
    // the dot to nothing over the tween.
    val dotRadius by animateDpAsState(
        targetValue = if (selected) radioButtonDotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = radioAnimationDuration)
    )
    val radioColor = colors.radioColor(enabled, selected)
    val borderColor = colors.outlineColor(enabled, selected)

    // With a null onClick the button is display-only: it gets no selectable behavior, no ripple
    // and no touch-target padding.
    val selectableModifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = ripple(false, radioButtonRippleRadius)
            )
        } else {
            Modifier
        }

    // The touch-target modifier comes before selectable so the clickable area includes the
    // enlarged size, and wrapContentSize then centers the fixed-size padded canvas inside it.
    Canvas(
        modifier
            .then(
                if (onClick != null) Modifier.minimumTouchTargetSize() else Modifier
            )
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(radioButtonPadding)
            .requiredSize(radioButtonSize)
    ) {
        drawRadio(borderColor.value, radioColor.value, dotRadius)
    }
}

/**
 * composed is needed so the CompositionLocal can be read per use site, and turning the local off
 * leaves the button at its drawn size.
 */
private fun Modifier.minimumTouchTargetSize(): Modifier = composed {
    val enforcement = LocalMinimumTouchTargetEnforcement.current
    if (enforcement) {
        MinimumTouchTargetModifier(48.dp)
    } else {
        Modifier
    }
}

/**
 * Insetting by half the stroke keeps the ring inside radioRadius. For example, a 10px radius and
 * 2px stroke draw at 9px, covering 8 to 10px.
 */
private fun DrawScope.drawRadio(borderColor: Color, color: Color, dotRadius: Dp) {
    val strokeWidth = radioStrokeWidth.toPx()
    val radius = radioRadius.toPx()
    val offset = strokeWidth / 2
    drawCircle(
        color = borderColor,
        radius = radius - offset,
        style = Stroke(strokeWidth)
    )
    // The fill is skipped at exactly zero, which is where the animation settles once a button is
    // deselected.
    if (dotRadius > 0.dp) {
        drawCircle(
            color = color,
            radius = dotRadius.toPx() - offset,
            style = Fill
        )
    }
}

/**
 * The dark-mode flag is supplied by DarkModeProvider, so the preview renders once per provided
 * value.
 */
@Composable
fun PreviewVerticalRadioGroup(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        RadioGroup(listOf("Option 1", "Option 2"), { it })
    }
}

@Composable
fun PreviewHorizontalRadioGroup(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        RadioGroup(
            listOf("Option 1", "Option 2", "Option 3"),
            { it },
            orientation = Orientation.Horizontal
        )
    }
}
