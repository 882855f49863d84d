/*
 * Renders a vertical list of checkbox-styled outlined buttons in which any number of rows can be
 * selected. BPMultipleItemPicker lays the rows out lazily and turns each row's click into that
 * row's index in the option list. BpMultipleItemPickerOption picks its fill, border, icon and text
 * colors from the selection flag. A selected row that carries an extra field also shows a label
 * and a multiline text input, whose text, edits and focus changes go through that field's data and
 * callbacks. The picker keeps no selection state of its own, so a click only shows up once the
 * caller passes updated selectedOptionIndexes.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpDefaultButtonPadding
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorBorderItemPickerSelected
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.textFields.BpMultilineTextInputWithCharacterCount
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Multiple item picker composable
 *
 * @param optionList List of [ItemData] to display in the picker
 * @param selectedOptionIndexes indexes of the selected items
 * @param onClick Callback function invoked when an item is clicked
 */
@Composable
fun BPMultipleItemPicker(optionList: List<ItemData>, selectedOptionIndexes: List<Int> = emptyList(), onClick: (Int) -> Unit) {
    // spacedBy puts spacing400 only between rows, not before the first row or after the last.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing400)
    ) {
        // The index is the row's position in optionList and is checked with contains, so the order
        // of selectedOptionIndexes does not matter, duplicates change nothing and out-of-range
        // indexes match no row.
        itemsIndexed(optionList) { index, itemData ->
            BpMultipleItemPickerOption(itemData = itemData, isSelected = selectedOptionIndexes.contains(index)) {
                // The row's parameterless click becomes onClick(index); whether that selects or
                // deselects the row is decided entirely by the caller.
                onClick(index)
            }
        }
    }
}

@Composable
fun BpMultipleItemPickerOption(itemData: ItemData, isSelected: Boolean, onClick: () -> Unit) {
    Column {
        // Selected rows get the accent overlay fill; unselected rows are transparent, so only
        // their border shows.
        val containerColor = if (isSelected) {
            colorTheme.colorOverlayAccentPressed
        } else {
            Color.Transparent
        }
        val borderColor = if (isSelected) {
            colorBorderItemPickerSelected()
        } else {
            colorTheme.colorBorderSecondary
        }

        // Only the container color is overridden from the text-button defaults; the border is
        // always 1.dp wide and changes only in color.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(borderRadius100),
            colors = ButtonDefaults.textButtonColors(
                containerColor = containerColor
            ),
            border = BorderStroke(
                width = 1.dp,
                color = borderColor
            ),
            contentPadding = bpDefaultButtonPadding
        ) {
            // CenterStart keeps the icon and text pinned to the left of the full-width button.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                // The filled or empty checkbox drawable is the row's only selection mark besides
                // the color changes.
                val drawable = if (isSelected)
                    R.drawable.bp_checkbox_filled
                else
                    R.drawable.bp_checkbox_empty

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Color.Unspecified draws the drawable in its own colors, and the null
                    // description leaves the text as the row's spoken label.
                    Icon(
                        painter = painterResource(drawable),
                        tint = Color.Unspecified,
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(spacing500))

                    val textColor = if (isSelected)
                        colorTheme.colorTextAccent
                    else
                        colorTheme.colorTextPrimary
                    Text(
                        text = itemData.text,
                        color = textColor,
                        style = fontBodyBase(),
                        modifier = Modifier.padding(horizontal = spacing100, vertical = spacing200)
                    )
                }
            }
        }

        // extra field
        if (itemData.extraField != null) {
            // When the row is deselected the input leaves composition, but its text lives in
            // extraField.text, so it comes back with whatever the caller has stored once the row
            // is selected again.
            if (isSelected) {
                Spacer(modifier = Modifier.height(spacing300))

                Text(
                    text = itemData.extraField.label,
                    style = bpFontBodySmall().copy(
                        color = colorTheme.colorTextSecondary
                    )
                )

                Spacer(modifier = Modifier.height(spacing300))

                // The input is controlled: it shows extraField.text and reports every edit through
                // onTextChanged, so the caller must supply the new text in ItemData for typing to
                // show.
                BpMultilineTextInputWithCharacterCount(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            // Reports both gaining and losing focus as a boolean.
                            itemData.extraField.onFocusChanged(it.isFocused)
                        },
                    text = itemData.extraField.text,
                    hint = itemData.extraField.hint,
                    maxLength = itemData.extraField.maxCharacters,
                    onTextChanged = { itemData.extraField.onTextChanged(it) }
                )
            }
        }
    }
}

/**
 * Preview that renders the picker once for each value supplied by DarkModeProvider.
 */
@Composable
private fun BpItemPickerPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // Only Option 1 has an extra field, and because index 0 is selected its label and input appear
    // in the preview.
    val optionList = listOf(
        ItemData(
            text = "Option 1",
            extraField = ExtraFieldData(
                text = "",
                label = "Other reason:",
                hint = "Type here other reason...",
                onTextChanged = {}
            )
        ),
        ItemData(text = "Option 2"),
        ItemData(text = "Option 3"),
        ItemData(text = "Option 4"),
        ItemData(text = "Option 5")
    )

    // With an empty click handler the selection stays fixed at options 1 and 3 in the preview.
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        BPMultipleItemPicker(
            optionList = optionList,
            selectedOptionIndexes = listOf(2, 0)
        ) { index ->
        }
    }
}
