/*
 * Holds a composable lambda that renders PremierScrollingDaysWithReaction on a padded column with
 * an accent background. It passes fourteen dates from today and a loaded CTA state built from
 * sampleTourCta. Two remembered states drive it: the selected date and the index of the chosen
 * tour button. Date clicks replace the date, the in-person and video-chat clicks set the index to
 * 0 and 1, and the schedule click does nothing.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorThemePremier
import java.time.LocalDate

internal object ComposableSingletonsPremierTimeSelectionSection {
    val `lambda-1`: @Composable () -> Unit = {
        val today = LocalDate.now()
        // Two weeks of selectable dates starting today
        val availableDates = (0..13).map {
            today.plusDays(it.toLong())
        }
        val date = remember {
            // Seeded with today, which equals availableDates[0]. Plain remember is used, so the
            // selection resets if the composition is recreated.
            mutableStateOf(today)
        }
        var selectedIndex by remember {
            // Starts at 0, so the in-person option is chosen first.
            mutableIntStateOf(0)
        }
        val modifier = Modifier
            .background(colorThemePremier.premierColorSurfacePremierAccent2)
            .padding(16.dp)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PremierScrollingDaysWithReaction(
                selectedDate = date.value,
                days = availableDates,
                ctaUiState = UiState.DataLoaded(sampleTourCta),
                selectedTourButtonIndex = selectedIndex,
                onDateClick = { date.value = it },
                onTourInPersonClick = { selectedIndex = 0 },
                onTourVideoChatClick = { selectedIndex = 1 },
                onScheduleClick = {}
            )
        }
    }
}
