/*
 * Wraps the Material 3 checkbox with this kit's colors and builds a labeled checkbox row in which
 * the whole row acts as one clickable, accessible control. CheckboxWithLabel gives its inner
 * Checkbox the same interaction source as the row, so presses on the row reach the checkbox's own
 * press visuals. Both composables are stateless: the caller holds the checked value and must pass
 * back the value it receives.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox as M3Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.smallSpacerWidth

/**
 * Forwards every argument unchanged to the Material 3 checkbox. With the default no-op handler the
 * box still takes clicks but never changes, because checked only comes from the caller.
 */
@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit) = { },
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = redfinCheckboxColors()
) {
    M3Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    )
}

/**
 * The row's height is forced to minIconTouchTargetSize regardless of parent constraints. A row
 * click sends the inverse of checked, so false leads to onCheckedChange(true).
 */
@Composable
fun CheckboxWithLabel(
    modifier: Modifier = Modifier,
    checked: Boolean,
    label: String,
    onCheckedChange: ((Boolean) -> Unit),
    enabled: Boolean = true,
    colors: CheckboxColors = redfinCheckboxColors()
) {
    // Shared between the row and the checkbox so the whole row acts as one control
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .requiredHeight(minIconTouchTargetSize)
            .selectable(
                selected = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onClick = { onCheckedChange(!checked) }
            )
            .semantics {
                // The label becomes the row's spoken name, so with Role.Checkbox it is announced
                // as one labeled checkbox.
                contentDescription = label
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Semantics are cleared and focus is turned off so screen readers and keyboard focus see
        // only the row. A direct tap on the box still calls onCheckedChange with the same toggled
        // value the row would send.
        Checkbox(
            modifier = Modifier
                .clearAndSetSemantics {}
                .focusable(enabled = false),
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors
        )
        // The end padding keeps the label text off the row's trailing edge.
        Text(
            label,
            modifier = Modifier.padding(end = smallSpacerWidth),
            style = bpRedfinTypography().bodyMedium
        )
    }
}

/**
 * Every disabled state uses color400, so only the enabled checked box shows the link color.
 */
@Composable
fun redfinCheckboxColors() = CheckboxDefaults.colors(
    checkedColor = colorThemeNonBPinBP.link,
    uncheckedColor = colorThemeNonBPinBP.color400,
    checkmarkColor = colorThemeNonBPinBP.white,
    disabledCheckedColor = colorThemeNonBPinBP.color400,
    disabledUncheckedColor = colorThemeNonBPinBP.color400,
    disabledIndeterminateColor = colorThemeNonBPinBP.color400
)

@Preview
@Composable
fun CheckboxWithLabelPreview() {
    // The preview keeps its own state so clicks visibly toggle it.
    val state = remember { mutableStateOf(false) }
    CheckboxWithLabel(
        checked = state.value,
        label = "Some awesome label",
        onCheckedChange = {
            state.value = it
        }
    )
}
