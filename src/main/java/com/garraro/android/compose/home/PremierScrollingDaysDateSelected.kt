/*
 * Each incoming date replaces the held state's value, so readers of that state see it.
 */
package com.garraro.android.compose.home

import androidx.compose.runtime.MutableState
import java.time.LocalDate

private class PremierScrollingDaysDateSelected(private val selectedDate: MutableState<LocalDate>) : (LocalDate) -> Unit {
    override fun invoke(item: LocalDate) {
        selectedDate.value = item
    }
}
