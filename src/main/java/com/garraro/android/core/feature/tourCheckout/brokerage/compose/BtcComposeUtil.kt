/*
 * Renders plain, non-lazy lists of selectable picker options for the brokerage tour checkout, and
 * runs a callback once when a screen first appears. Both pickers decide selection by comparing
 * each position to selectedIndex and report clicks by index. The caller therefore owns the
 * selection state and must pass the new index back in for the highlight to move. BtcScreenLoaded
 * keeps a saveable flag, so its callback runs once per saved state rather than on every
 * recomposition.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption
import com.garraro.android.uikit.blueprint.compose.BpItemPickerWithSubDescriptionOption

@Composable
fun BtcItemPicker(
    options: List<String>,
    selectedIndex: Int?,
    isEnabled: Boolean = true,
    onOptionSelected: (Int) -> Unit
) {
    options.forEachIndexed { index, date ->
        val isSelected = selectedIndex != null && index == selectedIndex
        BpItemPickerOption(
            date,
            isSelected,
            { onOptionSelected(index) },
            isEnabled,
            unselectedBackgroundColor = colorTheme.colorBackgroundPrimary
        )

        // Spacers go only between options, so three options get two spacers and an empty list
        // draws nothing.
        if (index != options.lastIndex) {
            Spacer(modifier = Modifier.height(spacing400))
        }
    }
}

/**
 * BtcItemPicker's options with a sub-description under each (heading, sub-description), for the older agency-agreement
 * step's Exp screen, whose content scrolls (so not the lazy BpItemWithSubDescriptionPicker).
 */
@Composable
fun BtcItemWithSubDescriptionPicker(
    createPropertyItems: List<Pair<String, String>>,
    selectedIndex: Int?,
    onOptionSelected: (Int) -> Unit,
    enableSelection: Boolean = true,
) {
    createPropertyItems.forEachIndexed { index, (description, subDescription) ->
        BpItemPickerWithSubDescriptionOption(
            description = description,
            subDescription = subDescription,
            isSelected = selectedIndex != null && index == selectedIndex,
            onClick = { onOptionSelected(index) },
            enabled = enableSelection,
            unselectedBackgroundColor = colorTheme.colorBackgroundPrimary
        )

        if (index != createPropertyItems.lastIndex) {
            Spacer(modifier = Modifier.height(spacing400))
        }
    }
}

@Composable
fun BtcScreenLoaded(onScreenLoaded: () -> Unit) {
    // Being saveable, the flag survives configuration changes, so a rotation does not fire the
    // callback again.
    val isLoaded = rememberSaveable { mutableStateOf(false) }

    if (!isLoaded.value) {
        onScreenLoaded.invoke()
        isLoaded.value = true
    }
}
