/*
 * Previews the date selection row with the third sample date selected and loading off, which needs
 * at least three sample dates.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DatePickerUiLambda2() {
    BPDateSelectionRow(
        sampleDateList,
        selectedDates = listOf(sampleDateList[2]),
        isLoading = false,
        onDateSelected = { }
    )
}
