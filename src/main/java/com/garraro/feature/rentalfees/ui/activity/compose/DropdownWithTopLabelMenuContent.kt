/*
 * Emits one menu item per UnitSelectorDto. Each item is labelled with its selector's display name,
 * or with the all-units string resource when the selector is null. Clicking an item stores that
 * label in the shared text state, reports the chosen DTO and closes the menu.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.garraro.feature.rentalfees.model.UnitSelectorDto
import com.garraro.feature.rentalfees.ui.R

/**
 * Dropdown menu content for selecting a unit.
 * Displays one menu item per available unit.
 */
@Composable
internal fun ColumnScope.DropdownWithTopLabelMenuContent(
    unitSelectors: List<UnitSelectorDto>,
    onUnitSelected: (UnitSelectorDto) -> Unit,
    selectedOptionText: MutableState<String>,
    expanded: MutableState<Boolean>
) {
    // An empty list produces a menu with no items.
    unitSelectors.forEach { selectionOption ->
        val unitNumber = stringResource(R.string.all_units)
        // If selectionOption.selector is null, the item reads the all_units string instead of a
        // display name.
        val optionName = selectionOption.selector?.displayName ?: unitNumber
        
        // The click stores the text first, then notifies the caller, then collapses the menu.
        DropdownMenuItem(
            text = { Text(optionName) },
            onClick = {
                selectedOptionText.value = optionName
                onUnitSelected(selectionOption)
                expanded.value = false
            }
        )
    }
}
