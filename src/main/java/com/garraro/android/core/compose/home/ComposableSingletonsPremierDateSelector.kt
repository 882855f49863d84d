/*
 * Holds a composable lambda that builds a column around PremierDateSelector, fed with fourteen
 * consecutive dates starting from today. The selected date lives in saveable state seeded with the
 * first date. Each date click writes the clicked date back, so the selector recomposes with the
 * new selection.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.compose.horizontalPadding
import java.time.LocalDate

internal object ComposableSingletonsPremierDateSelector {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // Two weeks of selectable dates starting today
            val availableDates = LocalDate.now().let { base ->
                (0..13).map { offset ->
                    base.plusDays(offset.toLong())
                }
            }
            // rememberSaveable keeps the selection across activity recreation. The destructured
            // pair is the state's current value and its setter, so selectedDate is read once per
            // composition.
            val (selectedDate, setSelectedDate) = rememberSaveable {
                mutableStateOf(availableDates[0])
            }
            PremierDateSelector(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                days = availableDates,
                selectedDate = selectedDate,
                onDateClick = {
                    setSelectedDate(it)
                }
            )
        }
    }
}
