/*
 * Renders the dropdown's contents inside the exposed dropdown box scope. A read-only text field
 * shows the current choice and anchors the menu. When hasUnits is true, a menu below it lists the
 * units. When hasUnits is false, the field is disabled and no menu is composed. The shared
 * expanded flag becomes true through the box's toggle. It returns to false through dismissal or an
 * item click.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.feature.rentalfees.model.UnitSelectorDto

/**
 * Inner content of the dropdown box.
 * Contains the TextField with trailing icon and the dropdown menu.
 */
@Composable
@ExperimentalMaterial3Api
internal fun ExposedDropdownMenuBoxScope.DropdownWithTopLabelBoxScopeContent(
    hasUnits: Boolean,
    shape: RoundedCornerShape,
    selectedOptionText: MutableState<String>,
    rotationAngle: State<Float>,
    expanded: MutableState<Boolean>,
    unitSelectors: List<UnitSelectorDto>,
    onUnitSelected: (UnitSelectorDto) -> Unit
) {
    // The field is read-only and ignores edits, so its text changes only when a menu item writes
    // selectedOptionText. The indicator colours match the background, which hides the underline.
    // The anchor is enabled only when units exist, so tapping a field with no units does not
    // request expansion.
    TextField(
        readOnly = true,
        enabled = hasUnits,
        value = selectedOptionText.value,
        onValueChange = { },
        label = null,
        colors = ExposedDropdownMenuDefaults.textFieldColors(
            focusedTextColor = colorTheme.colorTextPrimary,
            unfocusedTextColor = colorTheme.colorTextPrimary,
            disabledTextColor = colorTheme.colorTextDisabled,
            unfocusedContainerColor = colorTheme.colorBackgroundPrimary,
            focusedContainerColor = colorTheme.colorBackgroundPrimary,
            disabledContainerColor = colorTheme.colorBackgroundPrimary,
            focusedIndicatorColor = colorTheme.colorBackgroundPrimary,
            unfocusedIndicatorColor = colorTheme.colorBackgroundPrimary,
            disabledLabelColor = colorTheme.colorTextDisabled
        ),
        modifier = Modifier
            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled = hasUnits)
            .fillMaxWidth()
            .background(color = colorTheme.colorBackgroundPrimary, shape = shape),
        trailingIcon = {
            DropdownWithTopLabelTrailingIcon(hasUnits, rotationAngle)
        }
    )

    // Skipping the menu entirely when there are no units means nothing can be shown, even if
    // expanded.value was toggled to true.
    if (hasUnits) {
        // Dismissing the menu, for example by tapping outside it, sets the shared flag back to
        // false.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            containerColor = colorTheme.colorBackgroundPrimary
        ) {
            // Both shared states are passed so a selection can update the shown text and close the
            // menu itself.
            DropdownWithTopLabelMenuContent(
                unitSelectors = unitSelectors,
                onUnitSelected = onUnitSelected,
                selectedOptionText = selectedOptionText,
                expanded = expanded
            )
        }
    }
}
