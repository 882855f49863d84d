/*
 * Previews the time selection row using sample entries reduced to local times, preselecting the
 * first.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DatePickerUiLambda1() {
    // Keeps only the time of day, so the row receives plain times.
    val times = sampleTimeList.map {
        it.localDateTime.toLocalTime()
    }
    BPTimeSelectionRow(
        times,
        times[0],
        onTimeSelected = { }
    )
}
