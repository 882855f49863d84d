/*
 * Renders the first of two tour checkout steps, where the user picks a date and then a time from a
 * BuilderTourCheckoutState. The public screen stacks a back bar over a content column. That column
 * holds a horizontally scrolling date row, the time slots for the selected date and a Next button
 * pinned near the bottom. Every tap leaves through a callback, and no composable here keeps its
 * own selection, so a tap only shows once the caller passes back an updated state. The preview
 * builds a one-day state to render the layout.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.compose.home.BuilderTourCheckoutDateBox
import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState
import com.garraro.android.core.feature.multisteptourcheckout.compose.BPTimeSelectionRow
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing1000
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.component.BPBackButton
import com.garraro.android.uikit.compose.component.LoadingDialog

import java.time.LocalDate
import java.time.LocalTime

@Composable
fun BuilderTourSelectDateAndTimeScreen(
    state: BuilderTourCheckoutState,
    onDateClick: (LocalDate) -> Unit,
    onTimeClick: (LocalTime) -> Unit,
    onNextClick: () -> Unit
) {
    // The loading dialog is composed in addition to the layout below, not instead of it, so the
    // form stays composed while loading.
    if (state.isLoading) {
        LoadingDialog()
    }

    val days = state.days
    val selectedDate = state.selectedDate

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // onClose is empty here, so the back button only forwards to the system back dispatcher.
        // The step label is fixed text.
        AppBarWithBackButton(
            onClose = { },
            text = "1 of 2"
        )
        Spacer(modifier = Modifier.height(spacing500))

        // The arguments are positional, so their order must match the content function's
        // parameters: days, time map, selected date, selected time, then the three callbacks.
        BuilderTourSelectDateAndTimeContent(
            days,
            state.daysToTimeMap,
            selectedDate,
            state.selectedTime,
            onDateClick,
            onTimeClick,
            onNextClick
        )
    }
}

@Composable
private fun BuilderTourSelectDateAndTimeContent(
    days: List<LocalDate>,
    timeMap: Map<LocalDate, List<LocalTime>>,
    selectedDate: LocalDate,
    selectedTime: LocalTime?,
    onDateClick: (LocalDate) -> Unit,
    onTimeClick: (LocalTime) -> Unit,
    onNextClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .padding(horizontal = spacing500)
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "Pick a preferred date",
            style = bpFontHeadlineSmall()
        )

        Spacer(modifier = Modifier.height(spacing700))

        // Show the date selector
        BuilderTourCheckoutDateSelector(
            days = days,
            selectedDate = selectedDate,
            onDateClick = onDateClick
        )

        Spacer(modifier = Modifier.height(spacing700))

        // Below the date selector, display the list of preferrable time
        Text(
            text = "Pick a preferred time",
            style = bpFontHeadlineSmall()
        )

        Spacer(modifier = Modifier.height(spacing700))

        // If the selected date has no entry in the map, the time row gets an empty list instead of
        // failing. For example, a date present in days but missing from daysToTimeMap shows no
        // slots.
        val timesForCurrentDay = timeMap[selectedDate] ?: emptyList()

        BPTimeSelectionRow(
            timeList = timesForCurrentDay,
            selectedTime = selectedTime,
            onTimeClick = onTimeClick
        )

        // The weighted spacer takes all vertical space left in the full-size column, which pushes
        // the Next button and the bottom spacer to the end of the screen.
        Spacer(modifier = Modifier.weight(1f))

        BPPrimaryButton(
            text = "Next",
            onClick = onNextClick,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(spacing1000))
    }
}

@Composable
fun AppBarWithBackButton(
    onClose: () -> Unit,
    text: String
) {

    // The dispatcher is null when no back-press owner is provided, as in a preview. A click then
    // only calls onClose.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // System back is requested before onClose runs, so any work in onClose happens after the
        // back press has been dispatched.
        BPBackButton(
            onClick = {
                dispatcher?.onBackPressed()   // Request system back
                onClose()
            }
        )

        Spacer(modifier = Modifier.width(spacing200))

        Text(
            text = text,
            style = bpFontBodySmall()
        )
    }
}

/**
 * If selectedDate is not in days, indexOf returns -1, and coerceAtLeast turns that into 0, so the
 * row starts at its first day instead of receiving an invalid index.
 */
@Composable
fun BuilderTourCheckoutDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit
) {
    // Initial scroll position is derived from the index of 'selectedDate'
    val scrollState = rememberLazyListState(
        initialFirstVisibleItemIndex = days.indexOf(selectedDate).coerceAtLeast(0)
    )

    // rememberLazyListState keeps its first value, so a later change to selectedDate does not scroll
    // the row again.
    LazyRow(
        modifier = modifier,
        state = scrollState,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Every box receives the same selectedDate and its own day, so highlighting is decided per
        // box. The 10dp arrangement gap plus each box's 8dp end padding leaves 18dp between the
        // visible edges of neighbouring boxes.
        items(days) { day ->
            BuilderTourCheckoutDateBox(
                modifier = Modifier.padding(end = 8.dp),
                localDate = day,
                selectedDate = selectedDate,
                onDateClick = onDateClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBuilderTourSelectDateAndTimeScreen() {
    // Date
    val now = LocalDate.now()
    // A single day with a single 11:00 slot is enough to show both rows.
    val daysList = listOf(now)
    // The lambda ignores its day, so every day in the list would get the same one-slot list.
    val testTimeMap = daysList.associateWith { day ->
        listOf(
            LocalTime.of(11, 0, 0),
        )
    }

    // Initial state
    val initialState = BuilderTourCheckoutState(daysList,
        selectedDate = daysList[0],
        selectedTime = LocalTime.of(11, 0, 0),
        daysToTimeMap = testTimeMap,
        isLoading = false)

    // testState is never reassigned and the callbacks are empty, so taps in the preview change
    // nothing on screen.
    val testState by remember {
        mutableStateOf(initialState)
    }
    // Show this screen
    BPRedfinTheme {
        // The selected time matches the only slot, so the preview shows that slot as selected.
        BuilderTourSelectDateAndTimeScreen(
            state = testState,
            onDateClick = {},
            onTimeClick = {},
            onNextClick = {},
        )
    }
}
