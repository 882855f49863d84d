/*
 * Assigns every date it is given to the shared state, replacing the previous selection.
 */
package com.garraro.android.compose.home

import androidx.compose.runtime.MutableState
import java.time.LocalDate

private class SampleScrollingDaysDateSelected(private val selectedDate: MutableState<LocalDate>) : (LocalDate) -> Unit {
    override fun invoke(item: LocalDate) {
        selectedDate.value = item
    }
}
