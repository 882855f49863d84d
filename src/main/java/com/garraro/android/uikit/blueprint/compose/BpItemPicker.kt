package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpDefaultButtonPadding
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorBorderItemPickerSelected
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * A Blueprint component that allows the user to select one option from a vertical list of options.
 *
 * Only one option may be selected.
 *
 * @param optionList: The options that are being displayed as text.
 * @param onClick: The action that is performed when an option is tapped. An Int is passed to the
 * action that correlates with the index of the option.
 * @param selectedOptionIndex: The current option index that is selected.
 * @param enabled: An optional Boolean to enable or disable the [BpItemPicker].
 * @param unselectedBackgroundColor: The optional color to apply to non-selected buttons.
 * @param scrollable: Determines whether the component will be a [LazyColumn] or a standard Column
 */


@Composable
fun BpItemPicker(
    optionList: List<String>,
    selectedOptionIndex: Int? = null,
    onClick: (Int) -> Unit,
    enabled: Boolean = true,
    unselectedBackgroundColor: Color = Color.Transparent,
    scrollable: Boolean = true
) {
    // The picker keeps no selection state of its own. A tap only reports the index through
    // onClick, so the highlight moves only when the caller passes a new selectedOptionIndex. Both
    // branches draw the same rows with the same spacing, and an empty optionList draws no rows.
    if (scrollable) {
        // LazyColumn scrolls by itself, so it must not sit inside a parent that scrolls vertically
        // with unbounded height. Compose throws in that case. Pass scrollable = false there.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing400)
        ) {
            // Rows are matched by position, not by text, so duplicate option strings still select
            // independently. A null selectedOptionIndex, or one outside 0 until optionList.size,
            // highlights no row.
            itemsIndexed(optionList) { index, description ->
                BpItemPickerOption(
                    description = description,
                    isSelected = (selectedOptionIndex == index),
                    onClick = { onClick(index) },
                    enabled = enabled,
                    unselectedBackgroundColor = unselectedBackgroundColor
                )
            }
        }
    } else {
        // A plain Column composes every option at once and does not scroll. It relies on the
        // parent for scrolling and sizing.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing400),
        ) {
            // The index passed to onClick is the position in optionList. For example, tapping the
            // third entry reports 2.
            optionList.forEachIndexed { index, description ->
                BpItemPickerOption(
                    description = description,
                    isSelected = (selectedOptionIndex == index),
                    onClick = { onClick(index) },
                    enabled = enabled,
                    unselectedBackgroundColor = unselectedBackgroundColor
                )
            }
        }
    }
}

/**
 * A Blueprint component that allows the user to select one option from a scrollable vertical list
 * of options, each with a heading and a sub-description.
 *
 * @param options: The options as pairs of heading and sub-description text.
 * @param onClick: The action that is performed when an option is tapped. An Int is passed to the
 * action that correlates with the index of the option.
 * @param selectedOptionIndex: The current option index that is selected.
 * @param enabled: An optional Boolean to enable or disable the [BpItemWithSubDescriptionPicker].
 * @param unselectedBackgroundColor: The optional color to apply to non-selected buttons.
 */
@Composable
fun BpItemWithSubDescriptionPicker(
    options: List<Pair<String, String>>,
    selectedOptionIndex: Int? = null,
    onClick: (Int) -> Unit,
    enabled: Boolean = true,
    unselectedBackgroundColor: Color = Color.Transparent
) {
    // There is no non-scrolling variant here, so this picker cannot be nested inside a vertically
    // scrolling parent.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing400)
    ) {
        // Each Pair maps first to the bold heading and second to the sub-description. Selection
        // follows the same index rule as BpItemPicker.
        itemsIndexed(options) { index, pair ->
            BpItemPickerWithSubDescriptionOption(
                description = pair.first,
                subDescription = pair.second,
                isSelected = (selectedOptionIndex == index),
                onClick = { onClick(index) },
                enabled = enabled,
                unselectedBackgroundColor = unselectedBackgroundColor
            )
        }
    }
}

/**
 * Top-level composable for a BpItemPicker option that is composed into a [BpItemPicker].
 * Public for flexibility in UI implementation.
 *
 * @param description: The text that will be displayed.
 * @param onClick: The action to be performed when this option is tapped.
 * @param isSelected: Whether this option is currently selected or not.
 * @param enabled: An optional Boolean to enable or disable the [BpItemPicker].
 * @param unselectedBackgroundColor: The optional color to apply to non-selected buttons.
 */
@Composable
fun BpItemPickerOption(
    description: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    unselectedBackgroundColor: Color = Color.Transparent
) {
    // When enabled is false the button ignores taps, so onClick is never called.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(borderRadius100),
        colors = ButtonDefaults.textButtonColors(
            containerColor = if (isSelected) colorTheme.colorOverlayAccentPressed else unselectedBackgroundColor
        ),
        border = BorderStroke(
            1.dp,
            if (isSelected) colorTheme.colorOverlayAccentPressed else colorTheme.colorBorderSecondary
        ),
        contentPadding = bpDefaultButtonPadding
    ) {
        // The full-width Box pins the text to the start edge instead of centering it inside the
        // button.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = description,
                modifier = Modifier.padding(
                    horizontal = spacing100,
                    vertical = spacing200
                ),
                color = if (isSelected) colorTheme.colorTextAccent else colorTheme.colorTextPrimary,
                style = fontBodyBase()
            )
        }
    }
}

/**
 * Top-level composable for a BpItemPicker option that is composed into a [BpItemWithSubDescriptionPicker].
 * Public for flexibility in UI implementation.
 *
 * @param description: The text that will be displayed, bolded.
 * @param subDescription: The text that will be displayed under the description, not bolded.
 * @param onClick: The action to be performed when this option is tapped.
 * @param isSelected: Whether this option is currently selected or not.
 * @param enabled: An optional Boolean to enable or disable the option.
 * @param unselectedBackgroundColor: The optional color to apply to non-selected buttons.
 */
@Composable
fun BpItemPickerWithSubDescriptionOption(
    description: String,
    subDescription: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    unselectedBackgroundColor: Color = Color.Transparent
) {
    // Unlike BpItemPickerOption, the selected border uses colorBorderItemPickerSelected() rather
    // than the container color.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(borderRadius100),
        colors = ButtonDefaults.textButtonColors(
            containerColor = if (isSelected) colorTheme.colorOverlayAccentPressed else unselectedBackgroundColor
        ),
        border = BorderStroke(
            1.dp, if (isSelected) colorBorderItemPickerSelected() else colorTheme.colorBorderSecondary
        ),
        contentPadding = bpDefaultButtonPadding
    ) {
        // The padding sits on the Column, so it frames both lines of text together.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing100,
                    vertical = spacing200
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bottom padding separates the heading from the sub-description.
            Text(
                text = description,
                modifier = Modifier.padding(bottom = spacing200),
                color = if (isSelected) colorTheme.colorTextAccent else colorTheme.colorTextPrimary,
                style = bpFontBodyBaseBold()
            )

            Text(
                text = subDescription,
                color = if (isSelected) colorTheme.colorTextAccent else colorTheme.colorTextPrimary,
                style = bpFontBodyBase()
            )
        }
    }
}

@Preview(name = "Default BpItemPicker", showBackground = true)
@Composable
private fun BpItemPickerPreview(
    @PreviewParameter(DarkModeProvider::class) inDarkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(inDarkMode) {
    // The state is remembered so that tapping in interactive preview moves the highlight. It
    // starts as null, so no option is selected at first.
    var selectedIndex by remember { mutableStateOf<Int?>(null) }
    // This produces the labels "Option 1" through "Option 4" for indices 0 through 3.
    BpItemPicker(
        optionList = List(4) { "Option ${it + 1}" },
        onClick = { selectedIndex = it },
        selectedOptionIndex = selectedIndex
    )
}

@Preview(name = "Default BpItemWithSubDescriptionPicker", showBackground = true)
@Composable
private fun BpItemWithSubDescriptionPickerPreview(
    @PreviewParameter(DarkModeProvider::class) inDarkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(inDarkMode) {
    var selectedIndex by remember { mutableStateOf<Int?>(null) }
    BpItemWithSubDescriptionPicker(
        options = List(4) { Pair("Option ${it + 1}", "Sub Description") },
        onClick = { selectedIndex = it },
        selectedOptionIndex = selectedIndex
    )
}
