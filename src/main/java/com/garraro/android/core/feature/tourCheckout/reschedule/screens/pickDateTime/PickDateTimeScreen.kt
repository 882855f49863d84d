/*
 * Renders the reschedule step where the user picks a new tour day and then a time from
 * PickDateTimeState, forwarding every tap as a PickDateTimeIntent through onIntent rather than
 * changing any state itself. PickDateTimeScreen shows either a spinner or DateTimePickerContent
 * under a title, adds a retry dialog when loading failed, and pins a Next button at the bottom.
 * DateTimePickerContent lists the days and, only once a day is selected, that day's times, each
 * drawn as one tappable row by DateItemRow or TimeItemRow. Row labels come from label lists in the
 * state that are matched to days and times by position.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.uikit.blueprint.bpFontBodyLarge
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Composable
fun PickDateTimeScreen(
    state: PickDateTimeState,
    onIntent: (PickDateTimeIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The dialog is drawn in addition to the column below, so it can sit over the spinner or the
    // picker; with no dismiss button, the Retry intent is its only action, and it stays until the
    // state clears isError.
    if (state.isError) {
        BPAlertDialog(
            title = stringResource(R.string.tc_error_dialog_title),
            message = stringResource(R.string.reschedule_tour_failed_to_load_availability),
            confirmText = stringResource(R.string.retry),
            dismissText = null,
            onConfirmClick = { onIntent(PickDateTimeIntent.Retry) },
        )
    }

    Column(
        modifier = modifier.fillMaxSize().background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left above the bottom button, which keeps
        // the button at the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TcTitle(
                text = stringResource(R.string.reschedule_tour_select_new_date_and_time),
            )

            Spacer(modifier = Modifier.height(spacing400))

            // While loading, the weighted Box fills the space under the title so the spinner is
            // centred there instead of at the top.
            if (state.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                DateTimePickerContent(
                    state = state,
                    onDateSelected = { tourDay -> onIntent(PickDateTimeIntent.SelectTourDay(tourDay)) },
                    onTimeSelected = { tourTime -> onIntent(PickDateTimeIntent.SelectTourTime(tourTime)) },
                )
            }
        }

        // Next is enabled only once a time is selected; picking a day alone leaves it disabled.
        TcBottomCta(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.next),
            enabled = state.selectedTourTime != null,
            onCtaClick = { onIntent(PickDateTimeIntent.NavigateNext) },
        )
    }
}

@Composable
private fun DateTimePickerContent(
    state: PickDateTimeState,
    onDateSelected: (TourDay) -> Unit,
    onTimeSelected: (TourTime) -> Unit,
) {
    // Days and times share this one scroll state, so they scroll together as a single list within
    // the bounded height of the weighted parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.reschedule_tour_select_date),
            modifier = Modifier.padding(vertical = spacing400),
            color = colorTheme.colorTextPrimary,
            style = bpFontBodyLarge(),
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Labels are paired with days by index; if tourDayLabels is shorter, say 3 labels for
            // 5 days, the days at index 3 and 4 get an empty label instead of throwing.
            state.tourDays.forEachIndexed { index, day ->
                val text = state.tourDayLabels.getOrElse(index) { "" }
                // A day counts as selected when its date equals the selected day's date, so the
                // match does not depend on the two being the same TourDay instance.
                val selected = state.selectedTourDay?.date == day.date

                DateItemRow(
                    text = text,
                    selected = selected,
                    onClick = { onDateSelected(day) },
                )
            }
        }

        Spacer(modifier = Modifier.height(spacing400))

        // The time section exists only after a day is chosen, and its time rows are built from
        // that selected day's times.
        if (state.selectedTourDay != null) {
            Text(
                text = stringResource(R.string.reschedule_tour_select_time),
                modifier = Modifier.padding(vertical = spacing400),
                color = colorTheme.colorTextPrimary,
                style = bpFontBodyLarge(),
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Time labels are paired by index in the same way, with an empty label for any
                // time beyond the end of selectedTourDayTimeLabels.
                state.selectedTourDay.times.forEachIndexed { index, time ->
                    val text = state.selectedTourDayTimeLabels.getOrElse(index) { "" }
                    // Times are matched on their date value, so any time whose date equals the
                    // selected time's date is shown as selected.
                    val selected = state.selectedTourTime?.date == time.date

                    TimeItemRow(
                        text = text,
                        selected = selected,
                        onClick = { onTimeSelected(time) },
                    )
                }
            }
        }
    }
}

/**
 * Draws one day as a full-width row whose background switches to the subtle colour while it is
 * selected.
 */
@Composable
private fun DateItemRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area of the row responds to taps too, not just
    // the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(
                if (selected) colorTheme.colorBackgroundSubtle else colorTheme.colorBackgroundPrimary
            )
            .padding(spacing500),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = colorTheme.colorTextPrimary,
            style = bpFontBodyLarge(),
        )
    }
}

/**
 * Draws one time option with the same layout and colours as DateItemRow, as a separate function
 * from it.
 */
@Composable
private fun TimeItemRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(
                if (selected) colorTheme.colorBackgroundSubtle else colorTheme.colorBackgroundPrimary
            )
            .padding(spacing500),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = colorTheme.colorTextPrimary,
            style = bpFontBodyLarge(),
        )
    }
}
