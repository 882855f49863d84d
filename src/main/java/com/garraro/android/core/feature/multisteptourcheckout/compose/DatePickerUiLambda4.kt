/*
 * Previews the time row on the raw sample entries, preselecting the second, so at least two
 * entries are needed.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DatePickerUiLambda4() {
    BPTimeSelectionRow(sampleTimeList, sampleTimeList[1], onTimeSelected = { })
}
