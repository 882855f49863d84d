/*
 * A Compose screen for choosing a tour date and time that picks its whole body from the current
 * TcPickDateTimeState: a retry dialog, the date and time picker, a centred spinner, or a dialog
 * that only leads back. The picker stacks a title, the date selector, an optional time title, an
 * optional guaranteed-availability row, a time selector shaped by BtcTimeState, and a bottom CTA.
 * Every user action is forwarded to TcPickDateTimeUiHandler; apart from scroll state, nothing is
 * remembered here, so each new state fully redraws the screen. Previews render the Loaded, Loading
 * and Error states.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickDateTime

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeState
import com.garraro.android.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeUiHandler
import com.garraro.android.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.feature.tourCheckout.base.compose.TcDateSelector
import com.garraro.android.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.feature.tourCheckout.partner.pickDate.ScrollDirection
import com.garraro.android.uikit.R.drawable.bp_bolt
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.redfinTypography

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date

/**
 * Stateless entry point: exactly one branch of the when renders per state, and every callback is a
 * method reference on uiHandler, so all navigation and data decisions stay in the handler.
 */
@Composable
fun BtcPickDateTimeScreen(
    state: TcPickDateTimeState,
    uiHandler: TcPickDateTimeUiHandler,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        when (state) {
            is TcPickDateTimeState.Error -> {
                // Load failure: the primary button retries via onRetryDateTimeErrorClick, while
                // the tertiary callback leaves the screen through onNavigateBack.
                BPAlertDialog(
                    title = stringResource(R.string.tc_error_dialog_title),
                    description = stringResource(R.string.owner_verification_generic_error),
                    primaryButtonText = stringResource(R.string.retry),
                    onPrimaryButtonClick = uiHandler::onRetryDateTimeErrorClick,
                    secondaryButtonText = null,
                    onTertiaryButtonClick = uiHandler::onNavigateBack,
                    isFullScreen = false,
                )
            }

            is TcPickDateTimeState.Loaded -> {
                // Keyed on Unit, so this fires once when the Loaded branch enters composition, not
                // on later Loaded updates such as a new selectedDate; going to Loading and back to
                // Loaded re-enters the branch and fires it again.
                LaunchedEffect(Unit) {
                    uiHandler.onPickDateTimeScreenLoaded()
                }
                // Each Loaded field is passed through unchanged; onScrollDirectionChanged is not
                // passed, so its empty default applies here.
                SelectDateTimeContent(
                    dates = state.dates,
                    selectedDate = state.selectedDate,
                    shouldScrollToSelectedDate = state.shouldScrollToSelectedDate,
                    times = state.times,
                    selectedTime = state.selectedTime,
                    showGuaranteedAgentAvailability = state.showGuaranteedAgentAvailability,
                    timeState = state.timeState,
                    shouldScrollToSelectedTime = state.shouldScrollToSelectedTime,
                    dateLabelId = state.dateLabelId,
                    timeLabelId = state.timeLabelId,
                    ctaText = state.ctaText,
                    onDateClick = uiHandler::onDateClick,
                    onTimeClick = uiHandler::onTimeClick,
                    onCtaClick = uiHandler::onCtaClick,
                    onOkTimeLoadingErrorClick = uiHandler::onOkTimeLoadingErrorClick,
                )
            }

            is TcPickDateTimeState.Loading -> {
                // Fills the whole column and centres the spinner, replacing the picker entirely
                // while the initial load runs.
                Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(size1100),
                        color = colorTeal700
                    )
                }
            }
            is TcPickDateTimeState.NoDatesTimesAvailable -> {
                // Same title and text as the Error dialog, but both callbacks go to
                // onNavigateBack, so there is no way to stay on this screen.
                BPAlertDialog(
                    title = stringResource(R.string.tc_error_dialog_title),
                    description = stringResource(R.string.owner_verification_generic_error),
                    primaryButtonText = stringResource(R.string.ok),
                    onPrimaryButtonClick = uiHandler::onNavigateBack,
                    secondaryButtonText = null,
                    onTertiaryButtonClick = uiHandler::onNavigateBack,
                    isFullScreen = false,
                )
            }
        }
    }
}

/**
 * Pure layout for the Loaded state: its parameters mirror the Loaded fields one to one, and it
 * only renders them and forwards clicks.
 */
@Composable
private fun SelectDateTimeContent(
    dates: List<LocalDate>,
    selectedDate: LocalDate,
    shouldScrollToSelectedDate: Boolean,
    times: List<BtcTourTimeDisplayModel>,
    selectedTime: BtcTourTimeDisplayModel,
    showGuaranteedAgentAvailability: Boolean,
    timeState: BtcTimeState,
    shouldScrollToSelectedTime: Boolean,
    dateLabelId: Int,
    timeLabelId: Int,
    ctaText: String,
    onDateClick: (LocalDate) -> Unit,
    onTimeClick: (BtcTourTimeDisplayModel) -> Unit,
    onCtaClick: () -> Unit,
    onOkTimeLoadingErrorClick: () -> Unit = {},
    onScrollDirectionChanged: (ScrollDirection) -> Unit = {},
) {
    // The outer column scrolls, and the CTA sits inside it, so the button scrolls together with
    // the dates and times.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header and date selector
            TcTitle(
                Modifier.padding(spacing500),
                dateLabelId
            )
            // The scroll flag is handed straight to the selector, so any scrolling to the selected
            // date is driven by state rather than by this screen.
            TcDateSelector(
                dates = dates,
                selectedDate = selectedDate,
                shouldScrollToSelectedDate = shouldScrollToSelectedDate,
                onDateClick = onDateClick,
                onScrollDirectionChanged = onScrollDirectionChanged,
            )
            Spacer(modifier = Modifier.height(spacing700))
            // The time title is resolved from a resource id at composition, and it is skipped when
            // that resource resolves to empty text.
            val timeLabelText = stringResource(timeLabelId)
            if (timeLabelText.isNotEmpty()) {
                TcTitle(
                    modifier = Modifier.padding(horizontal = spacing500),
                    title = timeLabelText
                )
            }
            // The reassurance row is drawn only on request and brings its own top spacing with it.
            if (showGuaranteedAgentAvailability) {
                GuaranteedAgentAvailability()
            }
            Spacer(modifier = Modifier.height(spacing500))
            // Time selector.
            when (timeState) {
                // While times reload, the spinner shows only if no times exist yet; with six
                // earlier times, showLoading is false and those six stay visible and clickable.
                BtcTimeState.LOADING -> {
                    BtcTimeSelector(
                        times = times,
                        selectedTime = selectedTime,
                        onTimeClick = onTimeClick,
                        showLoading = times.isEmpty(),
                        shouldScrollToSelectedTime = shouldScrollToSelectedTime
                    )
                }

                // With times already present, a failed reload keeps the selector in this slot so
                // the earlier times stay usable. The blocking dialog appears only when there is nothing
                // to pick from.
                BtcTimeState.ERROR -> {
                    if (times.isEmpty()) {
                        // Unlike the screen-level dialogs, this one is full screen, and both its
                        // buttons call onOkTimeLoadingErrorClick, leaving the handler to decide
                        // what happens next.
                        BPAlertDialog(
                            title = stringResource(R.string.tc_error_dialog_title),
                            description = stringResource(R.string.owner_verification_generic_error),
                            primaryButtonText = stringResource(R.string.ok),
                            onPrimaryButtonClick = onOkTimeLoadingErrorClick,
                            secondaryButtonText = null,
                            onTertiaryButtonClick = onOkTimeLoadingErrorClick,
                            isFullScreen = true,
                        )
                    } else {
                        // This is the same selector call as in LOADED, so a failed reload with
                        // existing times looks exactly like a loaded list.
                        BtcTimeSelector(
                            times = times,
                            selectedTime = selectedTime,
                            onTimeClick = onTimeClick,
                            shouldScrollToSelectedTime = shouldScrollToSelectedTime
                        )
                    }
                }

                BtcTimeState.LOADED -> {
                    BtcTimeSelector(
                        times = times,
                        selectedTime = selectedTime,
                        onTimeClick = onTimeClick,
                        shouldScrollToSelectedTime = shouldScrollToSelectedTime
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Bottom CTA
        TcBottomCta(
            ctaText = ctaText,
            enabled = times.isNotEmpty(),
            ctaOnClick = onCtaClick,
        )
    }
}

/**
 * A bolt icon on a circle, followed by the guaranteed-availability text, laid out as one row.
 */
@Composable
private fun GuaranteedAgentAvailability() {
    // The gap above lives inside this function, so it disappears together with the row when the
    // flag is off.
    Spacer(modifier = Modifier.height(spacing300))
    Row(
        modifier = Modifier.padding(horizontal = spacing500),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative; the
        // adjacent text carries the meaning.
        Image(
            painter = painterResource(id = bp_bolt),
            contentDescription = null,
            modifier = Modifier
                .size(size500)
                .padding(top = spacing200)
                .drawBehind {
                    // Because drawBehind follows the padding modifier, the circle is centred in
                    // the area below the top padding (the same area the icon is drawn into), and
                    // size300 is converted to pixels for the current density.
                    drawCircle(
                        color = colorBorderSecondary,
                        radius = size300.toPx()
                    )
                }
        )
        // Horizontal gap between the icon and the text.
        Spacer(modifier = Modifier.size(spacing300))
        Text(
            text = stringResource(R.string.guaranteed_agent_availability),
            color = blackLight,
            style = redfinTypography.body1,
        )
    }
}

/**
 * Previews pass BtcPickDateTimeContract.State values where a TcPickDateTimeState is expected,
 * together with TcPickDateTimeUiHandler.trivial for the callbacks.
 */
@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
private fun BtcPickDateTimeScreenLoadedPreview() {
    // Six consecutive days; the selected date below parses to 2000-01-01, the first entry, so the
    // first date is shown as selected.
    val dates = listOf(
        LocalDate.parse("2000-01-01"),
        LocalDate.parse("2000-01-02"),
        LocalDate.parse("2000-01-03"),
        LocalDate.parse("2000-01-04"),
        LocalDate.parse("2000-01-05"),
        LocalDate.parse("2000-01-06")
    )
    // The third argument is set on only two entries, which shows both forms of the time item side
    // by side.
    val times = listOf(
        BtcTourTimeDisplayModel(Date(1701808477), "11:00 am", true),
        BtcTourTimeDisplayModel(Date(1701808478), "12:00 am"),
        BtcTourTimeDisplayModel(Date(1701808479), "1:00 pm", true),
        BtcTourTimeDisplayModel(Date(1701808480), "2:00 pm"),
        BtcTourTimeDisplayModel(Date(1701808481), "3:00 pm"),
        BtcTourTimeDisplayModel(Date(1701808482), "4:00 pm")
    )
    BPRedfinTheme {
        // timeState LOADED gives the plain selector with no spinner, and
        // showGuaranteedAgentAvailability true includes the bolt row; because times is non-empty,
        // the CTA is enabled.
        BtcPickDateTimeScreen(
            state = BtcPickDateTimeContract.State.Loaded(
                dates = dates,
                selectedDate = LocalDateTime.parse("2000-01-01T11:00:00").toLocalDate(),
                times = times,
                selectedTime = times.first(),
                shouldScrollToSelectedDate = false,
                shouldScrollToSelectedTime = false,
                showGuaranteedAgentAvailability = true,
                timeState = BtcTimeState.LOADED,
                dateLabelId = R.string.pick_a_date_v2,
                timeLabelId = R.string.pick_a_time_v2,
                ctaText = "Next",
            ),
            uiHandler = TcPickDateTimeUiHandler.trivial
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
private fun BtcPickDateTimeScreenLoadingPreview() {
    BPRedfinTheme {
        // Shows only the centred spinner; no handler callback is reached in this state.
        BtcPickDateTimeScreen(
            state = BtcPickDateTimeContract.State.Loading,
            uiHandler = TcPickDateTimeUiHandler.trivial
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
private fun BtcPickDateTimeScreenErrorPreview() {
    BPRedfinTheme {
        // Shows the retry dialog, which is wired to onRetryDateTimeErrorClick and onNavigateBack.
        BtcPickDateTimeScreen(
            state = BtcPickDateTimeContract.State.Error,
            uiHandler = TcPickDateTimeUiHandler.trivial
        )
    }
}
