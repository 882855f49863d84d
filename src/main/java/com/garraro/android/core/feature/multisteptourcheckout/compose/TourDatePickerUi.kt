/*
 * Draws the date and time steps of a multi-step tour checkout from one DatePicker value and sends
 * each choice back up through callbacks. A date pick is reported as a UiDate. A time pick is
 * reported as a copy of the whole DatePicker with only selectedTourTime replaced. The composable
 * keeps no state of its own, so a choice shows only after the caller passes the updated DatePicker
 * back in. The time row lists only the selected date's times, and a separate footer adds a
 * guaranteed-availability notice when any time is book-it-now.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BinTimesState
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutHeader

/**
 * Tags let UI tests find the date row, the time row and its book-it-now part; the time row
 * receives both the time tag and the book-it-now tag.
 */
const val BIN_COMPOSE_TEST_TAG = "bookItNow"
const val TOUR_DATE_COMPOSE_TEST_TAG = "tourDate"
const val TOUR_TIME_COMPOSE_TEST_TAG = "timeDate"

/**
 * Lazy, so sampleDateList is read only on first access; first() throws there if the list or the
 * first date's timeList is empty.
 */
val sampleDatePicker: DatePicker by lazy {
    DatePicker(
        sampleDateList,
        sampleDateList.first(),
        sampleDateList.first().timeList.first(),
    )
}

@Composable
fun BPTourDatePickerUi(
    modifier: Modifier = Modifier,
    tourCheckoutDatePicker: DatePicker,
    isDateRowEnabled: Boolean = false,
    isDateRowVisible: Boolean,
    extraContent: @Composable () -> Unit = {},
    onTourCheckoutDatePickerChange: (UiDate) -> Unit,
    onTourCheckoutTimePickerChange: (DatePicker) -> Unit,
    onDateRowEvent: ((Boolean) -> Unit)? = null,
    onTimeRowEvent: ((Boolean) -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        Column {
            BPBottomRedButtonLayoutHeader(
                Modifier.padding(start = spacing700),
                stringResource(R.string.pick_a_date),
            )
            Spacer(modifier = Modifier.size(spacing500))
            // Read once here so the null check and the wrap below use the same value.
            val currentSelectedDate = tourCheckoutDatePicker.selectedTourDate
            // The date row expects the selection as a list, empty when nothing is selected
            val selectedDate = currentSelectedDate?.let { listOf(currentSelectedDate) }.orEmpty()
            BPDateSelectionRow(
                tourCheckoutDatePicker.tourDates,
                isDateRowEnabled,
                selectedDate,
                isDateRowVisible,
                TOUR_DATE_COMPOSE_TEST_TAG,
                { onTourCheckoutDatePickerChange(it) },
                onDateRowEvent,
            )
        }

        Spacer(modifier = Modifier.size(spacing900))

        Column {
            BPBottomRedButtonLayoutHeader(
                Modifier.padding(start = spacing700),
                stringResource(R.string.pick_a_time),
            )
            Spacer(modifier = Modifier.size(spacing500))
            // The spacers around extraContent stay even when it draws nothing, leaving two
            // spacing500 gaps before the times.
            extraContent()
            Spacer(modifier = Modifier.size(spacing500))
            // With no selected date the time row gets an empty list and shows no times.
            BPTimeSelectionRow(
                tourCheckoutDatePicker.selectedTourDate?.timeList.orEmpty(),
                tourCheckoutDatePicker.selectedTourTime,
                TOUR_TIME_COMPOSE_TEST_TAG,
                BIN_COMPOSE_TEST_TAG,
                { time -> onTourCheckoutTimePickerChange(tourCheckoutDatePicker.copy(selectedTourTime = time)) },
                onTimeRowEvent,
                tourCheckoutDatePicker.binTimesState == BinTimesState.Loading,
            )
            Spacer(modifier = Modifier.size(spacing500))
        }
    }
}

/**
 * The book-it-now notice under the older date picker's times (from the older twin): shown only
 * when one of the times is book-it-now.
 */
@Composable
fun BrokerageDatePickerUiFooter(tourTimes: List<UiTime>) {
    // Behaves like any(): an empty list or one with no isBin time draws nothing.
    if (tourTimes.firstOrNull { it.isBin } != null) {
        Row(modifier = Modifier.padding(start = largeSpacerWidth), verticalAlignment = Alignment.Top) {
            // A null contentDescription lets screen readers skip the icon, so the text below
            // carries the meaning.
            Image(painter = painterResource(R.drawable.ic_bookitnow), contentDescription = null)
            Spacer(modifier = Modifier.size(5.dp))
            Text(
                text = stringResource(R.string.guaranteed_agent_availability),
                color = colorThemeNonBPinBP.blackLight,
                style = redfinTypography.body1,
            )
        }
    }
}
