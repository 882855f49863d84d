/*
 * Renders the first step of a two-step tour checkout: a back bar, a horizontally scrolling row of
 * dates, the time slots for the chosen date, and a Next button. The screen composable unpacks a
 * BuilderTourCheckoutState and hands its fields to a private content composable, which passes each
 * click lambda straight on to the date selector, time row and button. No selection is kept here,
 * so a click only shows once the caller updates the state. A loading dialog is layered over the
 * content while the state reports loading.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.compose.home.BuilderTourCheckoutDateBox
import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState
import com.garraro.android.feature.multisteptourcheckout.compose.BPTimeSelectionRow
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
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
    // The loading dialog is shown on top of the screen, not instead of it; the column below is
    // still composed.
    if (state.isLoading) LoadingDialog()
    val days = state.days
    val daysToTimeMap = state.daysToTimeMap
    val selectedDate = state.selectedDate
    val selectedTime = state.selectedTime

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // onClose is empty here, so pressing back only goes through the activity's back
        // dispatcher, and the step label is fixed text.
        AppBarWithBackButton(onClose = { }, text = "1 of 2")
        Spacer(Modifier.height(spacing500))
        BuilderTourSelectDateAndTimeContent(
            days, daysToTimeMap, selectedDate, selectedTime, onDateClick, onTimeClick, onNextClick
        )
    }
}

@Composable
private fun BuilderTourSelectDateAndTimeContent(
    days: List<LocalDate>,
    daysToTimes: Map<LocalDate, List<LocalTime>>,
    selectedDate: LocalDate,
    selectedTime: LocalTime,
    onDateClick: (LocalDate) -> Unit,
    onTimeClick: (LocalTime) -> Unit,
    onNextClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = spacing500)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "Pick a preferred date", style = bpFontHeadlineSmall)
        Spacer(Modifier.height(spacing700))
        BuilderTourCheckoutDateSelector(days = days, selectedDate = selectedDate, onDateClick = onDateClick)
        Spacer(Modifier.height(spacing700))
        Text(text = "Pick a preferred time", style = bpFontHeadlineSmall)
        Spacer(Modifier.height(spacing700))
        // Slots are looked up by the selected date; a date with no key in the map gives an empty
        // row rather than failing.
        BPTimeSelectionRow(
            daysToTimes[selectedDate] ?: emptyList(),
            selectedTime,
            onTimeClick = onTimeClick
        )
        // The weighted spacer takes all leftover height in the column, pushing the Next button and
        // its bottom gap to the foot of the screen.
        Spacer(Modifier.weight(1f))
        BPPrimaryButton(text = "Next", onClick = onNextClick, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(spacing1000))
    }
}


@Composable
fun AppBarWithBackButton(
    onClose: () -> Unit,
    text: String
) {
    // The owner can be absent, for example in a preview; then the dispatcher is null and the back
    // button only calls onClose.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back is dispatched first, then onClose runs.
        BPBackButton(onClick = {
            dispatcher?.onBackPressed()
            onClose()
        })
        Spacer(Modifier.width(spacing200))
        Text(text = text, style = bpFontBodySmall)
    }
}


@Composable
fun BuilderTourCheckoutDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit
) {
    // Opens scrolled so the selected date is the first visible item; indexOf gives -1 when the
    // date is not in the list, and coerceAtLeast turns that into 0. The index is only read when
    // the list state is first remembered, so later selection changes do not re-scroll the row.
    val scrollState = rememberLazyListState(
        initialFirstVisibleItemIndex = days.indexOf(selectedDate).coerceAtLeast(0)
    )

    LazyRow(
        modifier = modifier,
        state = scrollState,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Every box gets the same selected date and click callback; its 8dp end padding adds to
        // the row's 10dp spacing, leaving 18dp between boxes.
        items(days) { date ->
            BuilderTourCheckoutDateBox(
                modifier = Modifier.padding(end = 8.dp),
                date = date,
                selectedDate = selectedDate,
                onDayClick = onDateClick
            )
        }
    }
}

@Preview
@Composable
fun PreviewBuilderTourSelectDateAndTimeScreen() {
    // Builds a one-day state for today with a single 11:00 slot, already selected, so the time row
    // has exactly one entry to show.
    val days = listOf(LocalDate.now())
    val daysToTimesMap = days.associateWith { _ -> listOf(LocalTime.of(11, 0, 0)) }

    // The state is remembered but never written, and the callbacks below are no-ops, so clicks in
    // the preview change nothing.
    val state = remember {
        mutableStateOf(
            BuilderTourCheckoutState(
                days = days,
                selectedDate = days[0],
                selectedTime = LocalTime.of(11, 0, 0),
                daysToTimeMap = daysToTimesMap,
                false
            )
        )
    }

    BuilderTourSelectDateAndTimeScreen(state.value, {}, {}, {})
}
