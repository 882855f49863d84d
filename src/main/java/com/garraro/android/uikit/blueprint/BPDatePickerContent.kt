/*
 * Shows a BPDatePicker bound to a date state owned by the caller: the current value feeds the
 * picker, and each non-null pick overwrites that state.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.time.LocalDate

@Composable
internal fun BPDatePickerContent(localDate: MutableState<LocalDate?>) {
    val today = localDate.value
    BPDatePicker(
        label = "Pick a date",
        date = today,
        onDatePicked = {
            if (it != null) {
                // getSelectedLocalDate converts in UTC by default and gives null when no day is
                // selected, so the state can become null.
                localDate.value = it.getSelectedLocalDate()
            }
        },
        onDismissClicked = {},
        secondaryLabel = "Or not whatever works",
    )
}
