/*
 * Renders the date-and-time step of a tour checkout as a Compose screen driven entirely by a
 * contract state and callbacks. BtcfPickDateTimeScreen picks what to draw from that state: a
 * centered spinner while loading, alert dialogs for a load error or when nothing is available,
 * and, once loaded, a one-time loaded callback plus SelectDateTimeContent fed from the state's
 * fields. That content stacks a date label and selector, an optional time label and availability
 * badge, then a time selector or error dialog chosen by timeState, and finally a bottom
 * call-to-action. No state is held here; every user action leaves through the lambdas, and the
 * previews build sample states for design-time rendering.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime

import androidx.annotation.StringRes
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfBottomCta
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.size800
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.blueGrayBlue50
import com.garraro.android.uikit.compose.redfinTypography

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date

/**
 * Stateless entry point: the caller owns the state and decides what each callback does. Any state
 * not matched by the four branches falls to the empty else branch and leaves the column blank.
 */
@Composable
fun BtcfPickDateTimeScreen(
    state: BtcPickDateTimeContract.State,
    onNavigateBack: () -> Unit,
    onDateClick: (LocalDate) -> Unit,
    onTimeClick: (BtcfTourTimeDisplayModel) -> Unit,
    onCtaClick: () -> Unit,
    onRetryDateTimeErrorClick: () -> Unit,
    onOkTimeLoadingErrorClick: () -> Unit,
    onPickDateTimeScreenLoaded: () -> Unit,
) {
    // SpaceBetween only matters for the Loading box and dialogs; the Loaded content fills the
    // whole size itself.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        when (state) {
            BtcPickDateTimeContract.State.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(size1100),
                        color = colorTeal700
                    )
                }
            }

            // A failed date/time load offers a retry through the positive button, while dismissing
            // the dialog leaves the screen instead of retrying.
            BtcPickDateTimeContract.State.Error -> {
                BPAlertDialog(
                    title = stringResource(id = R.string.btcf_error_dialog_title),
                    text = stringResource(id = R.string.owner_verification_generic_error),
                    positiveButtonText = stringResource(id = R.string.retry),
                    onPositiveClick = onRetryDateTimeErrorClick,
                    onDismiss = onNavigateBack,
                )
            }

            // Shows the same title and text as Error, but both buttons navigate back, so no retry
            // is offered when nothing can be booked.
            BtcPickDateTimeContract.State.NoDatesTimesAvailable -> {
                BPAlertDialog(
                    title = stringResource(id = R.string.btcf_error_dialog_title),
                    text = stringResource(id = R.string.owner_verification_generic_error),
                    positiveButtonText = stringResource(id = R.string.ok),
                    onPositiveClick = onNavigateBack,
                    onDismiss = onNavigateBack,
                )
            }

            is BtcPickDateTimeContract.State.Loaded -> {
                // Keyed on Unit, this runs once when the Loaded branch enters composition, not
                // again when a new Loaded state arrives (for example after a date click). If the
                // state moves to Loading or Error and back to Loaded, the branch re-enters
                // composition and the callback fires again.
                LaunchedEffect(Unit) {
                    onPickDateTimeScreenLoaded()
                }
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
                    onDateClick = onDateClick,
                    onTimeClick = onTimeClick,
                    onCtaClick = onCtaClick,
                    onOkTimeLoadingErrorClick = onOkTimeLoadingErrorClick,
                )
            }
            else -> {}
        }
    }
}

/**
 * Lays out the loaded picker from plain values, so it has no dependency on the contract type. The
 * CTA's enabled flag comes from the times list, not from selectedTime.
 */
@Composable
private fun SelectDateTimeContent(
    dates: List<LocalDate>,
    selectedDate: LocalDate,
    shouldScrollToSelectedDate: Boolean,
    times: List<BtcfTourTimeDisplayModel>,
    selectedTime: BtcfTourTimeDisplayModel?,
    showGuaranteedAgentAvailability: Boolean,
    timeState: BtcfTimeState,
    shouldScrollToSelectedTime: Boolean,
    @StringRes dateLabelId: Int,
    @StringRes timeLabelId: Int,
    ctaText: String,
    onDateClick: (LocalDate) -> Unit,
    onTimeClick: (BtcfTourTimeDisplayModel) -> Unit,
    onCtaClick: () -> Unit,
    onOkTimeLoadingErrorClick: () -> Unit = { },
) {
    // The outer column scrolls so the selectors and CTA stay reachable on short screens; the inner
    // column holds everything above the CTA.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(dateLabelId),
                modifier = Modifier
                    .padding(spacing500),
                style = bpFontHeadlineSmall
            )
            BtcfDateSelector(
                dates = dates,
                selectedDate = selectedDate,
                shouldScrollToSelectedDate = shouldScrollToSelectedDate,
                onDateClick = onDateClick
            )
            Spacer(modifier = Modifier.height(spacing700))
            // The label is resolved before drawing so that an empty string resource skips the Text
            // and its padding entirely.
            val timeLabel = stringResource(timeLabelId)
            if (timeLabel.isNotEmpty()) {
                Text(
                    text = timeLabel,
                    modifier = Modifier.padding(horizontal = spacing500),
                    style = bpFontHeadlineSmall
                )
            }
            if (showGuaranteedAgentAvailability) {
                GuaranteedAgentAvailability()
            }
            Spacer(modifier = Modifier.height(spacing500))
            // The time area depends on timeState, not on whether times is empty, although two
            // branches also test the list.
            when (timeState) {
                BtcfTimeState.LOADING -> {
                    // isLoading is true only while the list is empty: with 0 times the selector
                    // shows its loading form, while with 4 times left from an earlier fetch those
                    // 4 stay visible during the reload.
                    BtcfTimeSelector(
                        times = times,
                        selectedTime = selectedTime,
                        onTimeClick = onTimeClick,
                        isLoading = times.isEmpty(),
                        shouldScrollToSelectedTime = shouldScrollToSelectedTime,
                    )
                }

                // The dialog appears only when there are no times to show; in ERROR with a
                // non-empty list neither a dialog nor a selector is drawn, so the time area stays
                // blank.
                BtcfTimeState.ERROR -> {
                    if (times.isEmpty()) {
                        // isCancelable is true here, unlike the screen-level dialogs, and both
                        // buttons route to the same callback so the caller handles either exit
                        // once.
                        BPAlertDialog(
                            title = stringResource(id = R.string.btcf_error_dialog_title),
                            text = stringResource(id = R.string.owner_verification_generic_error),
                            positiveButtonText = stringResource(id = R.string.ok),
                            onPositiveClick = onOkTimeLoadingErrorClick,
                            onDismiss = onOkTimeLoadingErrorClick,
                            isCancelable = true,
                        )
                    }
                }

                // Loaded times are always drawn as not loading, even if the list is empty.
                BtcfTimeState.LOADED -> {
                    BtcfTimeSelector(
                        times = times,
                        selectedTime = selectedTime,
                        onTimeClick = onTimeClick,
                        isLoading = false,
                        shouldScrollToSelectedTime = shouldScrollToSelectedTime,
                    )
                }
                else -> {}
            }
        }
        // The weighted spacer takes whatever height is left so the CTA sits at the bottom when the
        // content is shorter than the screen.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled as soon as any time exists: with selectedTime null and 3 times listed, the
        // button is still enabled.
        BtcfBottomCta(
            text = ctaText,
            isEnabled = times.isNotEmpty(),
            onClick = onCtaClick,
        )
    }
}

/**
 * Badge row shown only when the state asks for it: an icon over a tinted circle followed by the
 * availability text.
 */
@Composable
private fun GuaranteedAgentAvailability() {
    Spacer(modifier = Modifier.height(spacing300))
    Row(
        modifier = Modifier
            .padding(horizontal = spacing500),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so contentDescription is null and accessibility reads only the
        // text beside it.
        Image(
            painter = painterResource(id = UikitR.drawable.bp_bolt),
            contentDescription = null,
            modifier = Modifier
                .size(size500)
                .padding(top = spacing200)
                .drawBehind {
                    // The circle is centered at half of size500 on each axis with radius size800;
                    // drawBehind paints before the image and does not clip, so the circle can
                    // extend past the icon's bounds.
                    drawCircle(
                        color = blueGrayBlue50,
                        radius = size800.toPx(),
                        center = Offset(x = size500.toPx() / 2, y = size500.toPx() / 2)
                    )
                }
        )
        // Horizontal gap between icon and text; a square spacer works here because Row only uses
        // its width.
        Spacer(modifier = Modifier.size(spacing300))
        Text(
            text = stringResource(id = R.string.guaranteed_agent_availability),
            color = blackLight,
            style = redfinTypography.body1
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BtcfPickDateTimeScreenLoadedPreview() {
    // Six consecutive sample days give the date selector enough entries to show its layout.
    val dates = listOf(
        LocalDate.parse("2000-01-01"),
        LocalDate.parse("2000-01-02"),
        LocalDate.parse("2000-01-03"),
        LocalDate.parse("2000-01-04"),
        LocalDate.parse("2000-01-05"),
        LocalDate.parse("2000-01-06"),
    )
    // Date(Long) takes milliseconds since the epoch; the values step by one so each model carries
    // a distinct instant, while timeFull supplies the shown label.
    val times = listOf(
        BtcfTourTimeDisplayModel(
            date = Date(1701808477),
            timeFull = "11:00 am",
            isRecommended = true,
        ),
        BtcfTourTimeDisplayModel(
            date = Date(1701808478),
            timeFull = "12:00 am",
        ),
        BtcfTourTimeDisplayModel(
            date = Date(1701808479),
            timeFull = "1:00 pm",
            isRecommended = true,
        ),
        BtcfTourTimeDisplayModel(
            date = Date(1701808480),
            timeFull = "2:00 pm",
        ),
        BtcfTourTimeDisplayModel(
            date = Date(1701808481),
            timeFull = "3:00 pm",
        ),
        BtcfTourTimeDisplayModel(
            date = Date(1701808482),
            timeFull = "4:00 pm",
        ),
    )
    // Parsing a date-time and calling toLocalDate drops the time, giving the first entry of dates
    // so the selector renders it as selected.
    val selectedDate = LocalDateTime.parse("2000-01-01T11:00:00").toLocalDate()
    // The first time is also marked recommended, so the preview shows a selected recommended slot.
    val selectedTime = times.first()
    // timeState LOADED with a non-empty list draws the selector without loading and enables the
    // CTA; showGuaranteedAgentAvailability adds the badge row.
    val state = BtcPickDateTimeContract.State.Loaded(
        dates = dates,
        selectedDate = selectedDate,
        times = times,
        selectedTime = selectedTime,
        shouldScrollToSelectedDate = false,
        shouldScrollToSelectedTime = false,
        showGuaranteedAgentAvailability = true,
        timeState = BtcfTimeState.LOADED,
        dateLabelId = R.string.pick_a_date_v2,
        timeLabelId = R.string.pick_a_time_v2,
        ctaText = "Next",
    )
    // Wrapped in the theme so the uikit colors and typography resolve as they do at runtime.
    BPRedfinTheme {
        BtcfPickDateTimeScreen(
            state = state,
            onNavigateBack = { },
            onDateClick = { _ -> },
            onTimeClick = { _ -> },
            onCtaClick = { },
            onRetryDateTimeErrorClick = { },
            onOkTimeLoadingErrorClick = { },
            onPickDateTimeScreenLoaded = { },
        )
    }
}

/**
 * Renders only the spinner; the loaded callback never fires because the Loaded branch is not
 * composed.
 */
@Preview(showBackground = true)
@Composable
private fun BtcfPickDateTimeScreenLoadingPreview() {
    val state = BtcPickDateTimeContract.State.Loading
    BPRedfinTheme {
        BtcfPickDateTimeScreen(
            state = state,
            onNavigateBack = { },
            onDateClick = { _ -> },
            onTimeClick = { _ -> },
            onCtaClick = { },
            onRetryDateTimeErrorClick = { },
            onOkTimeLoadingErrorClick = { },
            onPickDateTimeScreenLoaded = { },
        )
    }
}

/**
 * Renders the retry dialog; its buttons do nothing because every callback is an empty lambda.
 */
@Preview(showBackground = true)
@Composable
private fun BtcfPickDateTimeScreenErrorPreview() {
    val state = BtcPickDateTimeContract.State.Error
    BPRedfinTheme {
        BtcfPickDateTimeScreen(
            state = state,
            onNavigateBack = { },
            onDateClick = { _ -> },
            onTimeClick = { _ -> },
            onCtaClick = { },
            onRetryDateTimeErrorClick = { },
            onOkTimeLoadingErrorClick = { },
            onPickDateTimeScreenLoaded = { },
        )
    }
}
