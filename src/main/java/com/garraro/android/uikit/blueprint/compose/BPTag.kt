/*
 * Draws a tag as a Material 3 input chip in one of three forms, chosen by hasTrailingIcon and by
 * the current value of selected. Taps on the chip body go to the caller's onClick. When a trailing
 * icon is shown, its icon button flips the shared selected state directly, and nothing else here
 * writes that state. A caller that passes its own MutableState sees each flip; with the default,
 * the state is remembered at this call site. All three forms add spacing100 of horizontal padding
 * to the given modifier and use the same small shape and the default elevation.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.bpRedfinShapes
import com.garraro.android.uikit.blueprint.colorAmber100
import com.garraro.android.uikit.blueprint.colorTeal200
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing100

/**
 * BlueprintComposeUI Tag
 * @param modifier General modifiers on the tag
 * @param selected is the tag already selected
 * @param onClick indicates the callback to be called when the view is clicked.
 * @param label text that is on tag
 * @param enabled controls the enabled state of this view. When false, this tag will not respond to
 * user input, and it will appear visually disabled to the user
 * @param hasTrailingIcon determine if tag has trailing icon or none at all
 */
@Composable
public fun BPTag(
    modifier: Modifier = Modifier,
    selected: MutableState<Boolean> = remember { mutableStateOf(false) },
    onClick: () -> Unit,
    label: String,
    enabled: Boolean = true,
    hasTrailingIcon: Boolean,
) {
    // With a trailing icon, the two inner forms differ only in the icon (Close or Add), the label
    // colour and the border. Without one, the chip has no icon, and tapping it only calls onClick,
    // so selected changes only if the caller changes it.
    if (hasTrailingIcon) {
        // Reading selected.value during composition subscribes this function to the state, so a
        // flip triggers recomposition and swaps the branch. For example, false shows the Add form;
        // tapping the icon sets it to true, and the next recomposition shows the Close form.
        if (selected.value) {
            // In the selected form, the label and the Close icon are both coloured with
            // colorTextAccent, which overrides the chip's label colours. No border argument is
            // passed, so InputChip's own default border applies.
            InputChip(
                selected = selected.value,
                onClick = onClick,
                label = {
                    Text(
                        text = label,
                        style = fontBodySmall(),
                        color = colorTheme.colorTextAccent
                    )
                },
                modifier = modifier.padding(
                    start = spacing100,
                    end = spacing100
                ),
                enabled = enabled,
                trailingIcon = {
                    IconButton(
                        onClick = { selected.value = !selected.value }
                    ) {
                        // The Close icon marks that tapping it will deselect the tag. Because the
                        // tint is given explicitly, this icon takes neither
                        // selectedTrailingIconColor nor the disabled trailing colour from the
                        // colors block.
                        Icon(
                            Icons.Filled.Close,
                            contentDescription = "",
                            tint = colorTheme.colorTextAccent
                        )
                    }
                },
                shape = bpRedfinShapes.small,
                colors = InputChipDefaults.inputChipColors(
                    containerColor = colorTheme.colorSurfaceInset,
                    labelColor = colorTheme.colorTextPrimary,
                    disabledContainerColor = colorTheme.colorSurfaceInset,
                    disabledLabelColor = colorTheme.colorTextDisabled,
                    disabledTrailingIconColor = colorTheme.colorIconSecondary,
                    trailingIconColor = colorTheme.colorIconSecondary,
                    disabledSelectedContainerColor = colorTheme.colorOverlayAccentPressed,
                    selectedContainerColor = colorTheme.colorOverlayAccentPressed,
                    selectedLabelColor = colorTheme.colorTextAccent,
                    selectedTrailingIconColor = colorAmber100
                ),
                elevation = InputChipDefaults.inputChipElevation()
            )
        } else {
            // In the unselected form, the label is coloured with colorTextPrimary. The border
            // comes from inputChipBorder with the current enabled and selected values and its
            // default width and colours. The colors block matches the selected form's, so only its
            // unselected and disabled entries affect this form.
            InputChip(
                selected = selected.value,
                onClick = onClick,
                label = {
                    Text(
                        text = label,
                        style = fontBodySmall(),
                        color = colorTheme.colorTextPrimary
                    )
                },
                modifier = modifier.padding(
                    start = spacing100,
                    end = spacing100,
                ),
                enabled = enabled,
                trailingIcon = {
                    IconButton(
                        onClick = { selected.value = !selected.value }
                    ) {
                        // The Add icon's tint equals trailingIconColor in the colors block, so the
                        // enabled look is the same either way. Because the tint is explicit,
                        // enabled = false does not switch this icon to disabledTrailingIconColor.
                        Icon(
                            Icons.Filled.Add,
                            contentDescription = "",
                            tint = colorTheme.colorIconSecondary
                        )
                    }
                },
                shape = bpRedfinShapes.small,
                colors = InputChipDefaults.inputChipColors(
                    containerColor = colorTheme.colorSurfaceInset,
                    labelColor = colorTheme.colorTextPrimary,
                    disabledContainerColor = colorTheme.colorSurfaceInset,
                    disabledLabelColor = colorTheme.colorTextDisabled,
                    disabledTrailingIconColor = colorTheme.colorIconSecondary,
                    trailingIconColor = colorTheme.colorIconSecondary,
                    disabledSelectedContainerColor = colorTheme.colorOverlayAccentPressed,
                    selectedContainerColor = colorTheme.colorOverlayAccentPressed,
                    selectedLabelColor = colorTheme.colorTextAccent,
                    selectedTrailingIconColor = colorAmber100
                ),
                elevation = InputChipDefaults.inputChipElevation(),
                border = InputChipDefaults.inputChipBorder(
                    enabled = enabled,
                    selected = selected.value
                )
            )
        }
    } else {
        // Text gets no color here, so its color comes from the style or from the chip's label
        // colors. The zero-width border keeps the outline from showing in both selected and
        // unselected states. Selected container colors use colorTeal200 at 0.16 alpha, which is 16 percent
        // opacity.
        InputChip(
            selected = selected.value,
            onClick = onClick,
            label = {
                Text(
                    text = label,
                    style = fontBodySmall(),
                )
            },
            modifier = modifier.padding(
                start = spacing100,
                end = spacing100
            ),
            enabled = enabled,
            shape = bpRedfinShapes.small,
            colors = InputChipDefaults.inputChipColors(
                containerColor = colorTheme.colorSurfaceInset,
                labelColor = colorTheme.colorTextPrimary,
                disabledContainerColor = colorTheme.colorSurfaceInset,
                disabledLabelColor = colorTheme.colorTextDisabled,
                disabledTrailingIconColor = colorTheme.colorIconSecondary,
                trailingIconColor = colorTheme.colorIconSecondary,
                selectedContainerColor = colorTeal200.copy(alpha = 0.16f),
                disabledSelectedContainerColor = colorTeal200.copy(alpha = 0.16f),
                selectedLabelColor = colorTheme.colorTextAccent,
                selectedTrailingIconColor = colorAmber100
            ),
            elevation = InputChipDefaults.inputChipElevation(),
            border = InputChipDefaults.inputChipBorder(
                enabled = enabled,
                selected = selected.value,
                borderWidth = 0.dp,
                borderColor = colorTheme.colorSurfacePrimary,
                disabledBorderColor = colorTheme.colorSurfacePrimary
            )
        )
    }
}
