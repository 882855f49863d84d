/*
 * Draws the tour checkout date and time picker in two visual variants: TourDatePickerUi uses the
 * older spacing values and BPTourDatePickerUi uses the blueprint spacing tokens and BP components.
 * Each takes one immutable DatePicker snapshot and draws a date row from tourDates, with at most
 * one date highlighted. It then shows the selected date's times either as a grid or as a
 * horizontal row, chosen by isVerticalTimeTilesExperiment. Date taps pass the tapped UiDate up,
 * and time taps pass up a whole new DatePicker, so the caller owns the state and must recompose
 * with what it receives.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.compose.dropShadow
import com.garraro.android.feature.multisteptourcheckout.uiModels.BinTimesState
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader

/**
 * Test tag given to the date row so UI tests can find it.
 */
const val TOUR_DATE_COMPOSE_TEST_TAG = "tourDate"

/**
 * Test tag given to the time grid or time row, whichever branch is drawn.
 */
const val TOUR_TIME_COMPOSE_TEST_TAG = "timeDate"

/**
 * Passed as testTagEach to both time layouts, next to the time list's own tag.
 */
const val BIN_COMPOSE_TEST_TAG = "bookItNow"

/**
 * The footer slot is drawn only in the horizontal time row branch, below the row. The grid branch
 * ignores it, and it also ignores onTimeItemScroll, which goes only to TimeSelectionRow. The
 * loadingPagination parameter drives only the date row; the time list's loading flag comes from
 * the picker's binTimesState.
 */
@Composable
internal fun TourDatePickerUi(
    modifier: Modifier = Modifier,
    tourCheckoutDatePicker: DatePicker,
    isDisabledIfTimeListEmpty: Boolean = false,
    loadingPagination: Boolean,
    footer: @Composable () -> Unit = {},
    isVerticalTimeTilesExperiment: Boolean,
    onTourCheckoutDatePickerChange: (UiDate) -> Unit,
    onTourCheckoutTimePickerChange: (DatePicker) -> Unit,
    onDateItemScroll: ((isScrolled: Boolean) -> Unit)? = null,
    onTimeItemScroll: ((isScrolled: Boolean) -> Unit)? = null,
) {
    // The caller's modifier comes first, so fillMaxSize and the white background are added on top
    // of whatever sizing the caller gave.
    Column(modifier = modifier.fillMaxSize().background(white)) {
        Column {
            BottomRedButtonLayoutHeader(
                modifier = Modifier.padding(start = largeSpacerWidth),
                text = stringResource(R.string.pick_a_date_v2),
            )
            Spacer(modifier = Modifier.size(mediumSpacerWidth))
            // The date row gets the whole tourDates list; selection is marked by the separate
            // selectedDateList, not by a flag on each date.
            DateSelectionRow(
                dateList = tourCheckoutDatePicker.tourDates,
                selectedDateList = tourCheckoutDatePicker.selectedTourDate?.let { listOf(it) }
                    ?: emptyList(),
                isDisabledIfTimeListEmpty = isDisabledIfTimeListEmpty,
                onDateItemClick = { onTourCheckoutDatePickerChange(it) },
                loadingPagination = loadingPagination,
                testTag = TOUR_DATE_COMPOSE_TEST_TAG,
                onDateItemScroll = onDateItemScroll,
            )
        }

        // Fixed 32dp gap between the date section and the time section in this variant.
        Spacer(modifier = Modifier.size(32.dp))
        if (isVerticalTimeTilesExperiment) {
            Column {
                BottomRedButtonLayoutHeader(
                    modifier = Modifier.padding(start = largeSpacerWidth),
                    text = stringResource(R.string.pick_a_time_v2),
                )
                Spacer(modifier = Modifier.size(mediumSpacerWidth))
                // With no selected date the list is empty, so the grid draws no tiles and the BIN
                // note below is hidden.
                val timeList = tourCheckoutDatePicker.selectedTourDate?.timeList.orEmpty()
                // A presence check only: one BIN slot among, for example, five times is enough to
                // show the guaranteed availability note once above the grid.
                val hasBINTime = timeList.firstOrNull { it.isBin } != null
                if (hasBINTime) {
                    Row(
                        modifier = Modifier
                            .padding(start = largeSpacerWidth),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // contentDescription is null, so accessibility services skip the icon and
                        // the text beside it carries the meaning.
                        Image(
                            painter = painterResource(R.drawable.ic_bookitnow),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.size(5.dp))
                        Text(
                            text = stringResource(R.string.guaranteed_agent_availability),
                            color = blackLight,
                            style = redfinTypography.body1,
                        )
                    }
                    // This Spacer gets its 20dp height only from the bottom padding, because no
                    // size is set.
                    Spacer(modifier = Modifier.padding(bottom = 20.dp))
                    Box(modifier = Modifier.dropShadow(shadowRadius = 3.dp, opacity = .07f))
                }
                // The vertical variant: every time for the selected date is laid out as a grid
                // instead of a scrolling row.
                TimeSelectionGrid(
                    timeList = timeList,
                    selectedTourTime = tourCheckoutDatePicker.selectedTourTime,
                    testTag = TOUR_TIME_COMPOSE_TEST_TAG,
                    testTagEach = BIN_COMPOSE_TEST_TAG,
                    onTimeItemClick = {
                        onTourCheckoutTimePickerChange(tourCheckoutDatePicker.copy(selectedTourTime = it))
                    },
                    loadingPagination = tourCheckoutDatePicker.binTimesState == BinTimesState.Loading,
                )
            }
        } else {
            Column {
                BottomRedButtonLayoutHeader(
                    modifier = Modifier.padding(start = largeSpacerWidth),
                    text = stringResource(R.string.pick_a_time_v2),
                )
                Spacer(modifier = Modifier.size(mediumSpacerWidth))
                val timeList = tourCheckoutDatePicker.selectedTourDate?.timeList.orEmpty()
                // The horizontal variant; it is the only branch that forwards onTimeItemScroll and
                // draws the footer.
                TimeSelectionRow(
                    timeList = timeList,
                    selectedTourTime = tourCheckoutDatePicker.selectedTourTime,
                    testTag = TOUR_TIME_COMPOSE_TEST_TAG,
                    testTagEach = BIN_COMPOSE_TEST_TAG,
                    onTimeItemClick = {
                        onTourCheckoutTimePickerChange(tourCheckoutDatePicker.copy(selectedTourTime = it))
                    },
                    onTimeItemScroll = onTimeItemScroll,
                    loadingPagination = tourCheckoutDatePicker.binTimesState == BinTimesState.Loading,
                )
                Spacer(Modifier.size(mediumSpacerWidth))
                footer()
            }
        }
    }
}

/**
 * The same flow as TourDatePickerUi, built with blueprint spacing tokens (spacing500 to
 * spacing900) and the BP header and row components. In place of a footer it takes a note slot,
 * which is drawn only in the horizontal branch, between the time header and the time row. Date and
 * time callbacks, the single-selection list and the loading flag drawn from binTimesState work as
 * in the other variant.
 */
@Composable
fun BPTourDatePickerUi(
    modifier: Modifier = Modifier,
    tourCheckoutDatePicker: DatePicker,
    isDisabledIfTimeListEmpty: Boolean = false,
    loadingPagination: Boolean,
    note: @Composable () -> Unit = {},
    isVerticalTimeTilesExperiment: Boolean,
    onTourCheckoutDatePickerChange: (UiDate) -> Unit,
    onTourCheckoutTimePickerChange: (DatePicker) -> Unit,
    onDateItemScroll: ((isScrolled: Boolean) -> Unit)? = null,
    onTimeItemScroll: ((isScrolled: Boolean) -> Unit)? = null,
) {
    Column(modifier = modifier.fillMaxSize().background(white)) {
        Column {
            BPBottomRedButtonLayoutHeader(
                modifier = Modifier.padding(start = spacing700),
                text = stringResource(R.string.pick_a_date_v2),
            )
            Spacer(modifier = Modifier.size(spacing500))
            BPDateSelectionRow(
                dateList = tourCheckoutDatePicker.tourDates,
                selectedDateList = tourCheckoutDatePicker.selectedTourDate?.let { listOf(it) }
                    ?: emptyList(),
                isDisabledIfTimeListEmpty = isDisabledIfTimeListEmpty,
                onDateItemClick = { onTourCheckoutDatePickerChange(it) },
                loadingPagination = loadingPagination,
                testTag = TOUR_DATE_COMPOSE_TEST_TAG,
                onDateItemScroll = onDateItemScroll,
            )
        }

        // spacing900 separates the date and time sections here, in place of the fixed 32dp used
        // above.
        Spacer(modifier = Modifier.size(spacing900))
        if (isVerticalTimeTilesExperiment) {
            Column {
                BottomRedButtonLayoutHeader(
                    modifier = Modifier.padding(start = spacing700),
                    text = stringResource(R.string.pick_a_time_v2),
                )
                Spacer(modifier = Modifier.size(spacing500))
                val timeList = tourCheckoutDatePicker.selectedTourDate?.timeList.orEmpty()
                // any gives the same true or false result as the firstOrNull check in the other
                // variant.
                val hasBINTime = timeList.any { it.isBin }
                if (hasBINTime) {
                    Row(
                        modifier = Modifier
                            .padding(start = spacing700),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_bookitnow),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.size(5.dp))
                        Text(
                            text = stringResource(R.string.guaranteed_agent_availability),
                            color = blackLight,
                            style = redfinTypography.body1,
                        )
                    }
                    // Height comes from bottom padding only, as in the other variant, here using
                    // the spacing600 token.
                    Spacer(modifier = Modifier.padding(bottom = spacing600))
                    Box(modifier = Modifier.dropShadow(shadowRadius = 3.dp, opacity = .07f))
                }
                TimeSelectionGrid(
                    timeList = timeList,
                    selectedTourTime = tourCheckoutDatePicker.selectedTourTime,
                    testTag = TOUR_TIME_COMPOSE_TEST_TAG,
                    testTagEach = BIN_COMPOSE_TEST_TAG,
                    onTimeItemClick = {
                        onTourCheckoutTimePickerChange(tourCheckoutDatePicker.copy(selectedTourTime = it))
                    },
                    loadingPagination = tourCheckoutDatePicker.binTimesState == BinTimesState.Loading,
                )
            }
        } else {
            Column {
                BPBottomRedButtonLayoutHeader(
                    modifier = Modifier.padding(start = spacing700),
                    text = stringResource(R.string.pick_a_time_v2),
                )
                Spacer(modifier = Modifier.size(spacing500))
                // The caller's note sits between the time header and the time row, with a
                // spacing500 gap on each side.
                note()
                Spacer(Modifier.size(spacing500))
                val timeList = tourCheckoutDatePicker.selectedTourDate?.timeList.orEmpty()
                BPTimeSelectionRow(
                    timeList = timeList,
                    selectedTourTime = tourCheckoutDatePicker.selectedTourTime,
                    testTag = TOUR_TIME_COMPOSE_TEST_TAG,
                    testTagEach = BIN_COMPOSE_TEST_TAG,
                    onTimeItemClick = {
                        onTourCheckoutTimePickerChange(tourCheckoutDatePicker.copy(selectedTourTime = it))
                    },
                    onTimeItemScroll = onTimeItemScroll,
                    loadingPagination = tourCheckoutDatePicker.binTimesState == BinTimesState.Loading,
                )
                Spacer(Modifier.size(spacing500))
            }
        }
    }
}

/**
 * Shows the book-it-now icon and the guaranteed availability text when at least one time in
 * tourTimes is flagged isBin; otherwise it emits nothing, for example for an empty list. It
 * matches the note drawn above the grid, so the row variant can show the same message through its
 * footer slot.
 */
@Composable
fun BrokerageDatePickerUiFooter(tourTimes: List<UiTime>) {
    val hasBINTime = tourTimes.firstOrNull { it.isBin } != null
    if (hasBINTime) {
        Row(
            modifier = Modifier
                .padding(start = largeSpacerWidth),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bookitnow),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.size(5.dp))
            Text(
                text = stringResource(R.string.guaranteed_agent_availability),
                color = blackLight,
                style = redfinTypography.body1,
            )
        }
    }
}

/**
 * Preview of the horizontal row variant, with the BIN footer fed from the sample's selected date.
 */
@Preview("Date preview", device = Devices.PIXEL_5)
@androidx.compose.runtime.Composable
private fun BrokerageDatePickerUiPreview() {
    RedfinTheme {
        TourDatePickerUi(
            tourCheckoutDatePicker = sampleDatePicker,
            isVerticalTimeTilesExperiment = false,
            loadingPagination = false,
            onTourCheckoutDatePickerChange = { },
            onTourCheckoutTimePickerChange = { },
            footer = {
                BrokerageDatePickerUiFooter(tourTimes = sampleDatePicker.selectedTourDate?.timeList ?: emptyList())
            },
        )
    }
}

/**
 * Built lazily on first read and then reused. It selects the first date and that date's first
 * time; first() throws NoSuchElementException if sampleDateList or that date's timeList is empty.
 */
val sampleDatePicker by lazy {
    DatePicker(
        tourDates = sampleDateList,
        selectedTourDate = sampleDateList.first(),
        selectedTourTime = sampleDateList.first().timeList.first(),
    )
}
