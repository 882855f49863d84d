/*
 * Previews the date row through positional arguments, passing true second and the third sample
 * date as the selection.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DatePickerUiLambda3() {
    BPDateSelectionRow(sampleDateList, true, listOf(sampleDateList[2]), false, onDateSelected = { })
}
