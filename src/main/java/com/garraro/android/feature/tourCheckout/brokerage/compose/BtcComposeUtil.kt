/*
 * Renders one picker option per title, with spacing between them, marks the option whose index
 * matches selectedOptionIndex as selected, and reports taps back by index.
 */
package com.garraro.android.feature.tourCheckout.brokerage.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption

@Composable
fun BtcItemPicker(
    options: List<String>,
    selectedOptionIndex: Int?,
    isEnabled: Boolean = true,
    onOptionSelected: (Int) -> Unit
) {
    options.forEachIndexed { index, title ->
        BpItemPickerOption(
            title = title,
            isSelected = selectedOptionIndex != null && index == selectedOptionIndex,
            onClick = remember(onOptionSelected, index) { { onOptionSelected(index) } },
            isEnabled = isEnabled,
            containerColor = colorGray0
        )

        // Spacers go only between options: three options get two spacers, and an empty list emits
        // nothing.
        if (index != options.lastIndex) {
            Spacer(modifier = Modifier.height(spacing400))
        }
    }
}
