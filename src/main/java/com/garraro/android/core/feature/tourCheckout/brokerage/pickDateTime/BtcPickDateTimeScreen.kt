/*
 * Renders the tour checkout step where the user picks a date and a time, choosing what to draw
 * from the screen state. BtcPickDateTimeScreen shows a spinner, a blocking error dialog or the
 * picker, and forwards every user action to the TcPickDateTimeUiHandler. SelectDateTimeContent
 * stacks the date title and selector, the time title, an optional availability note and a time
 * section whose form depends on timeState and the dropdown experiment flag, then the bottom call
 * to action. Selection and loading state live in the state object, so the composables here keep no
 * state beyond scroll position. Private previews feed fixed states and the trivial handler into
 * the screen.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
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
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeState
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcDateSelector
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.partner.pickDate.ScrollDirection
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorGray300
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorTextDisabled
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.iconXsmall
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
import com.garraro.android.uikit.R as UikitR

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date

@Composable
fun BtcPickDateTimeScreen(state: TcPickDateTimeState, uiHandler: TcPickDateTimeUiHandler) {
    // Each branch below draws at most one child, so a state that matches none of the four checks
    // leaves this column empty.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        if (state is TcPickDateTimeState.Loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(size1100),
                    color = colorTeal700)
            }
        } else if (state is TcPickDateTimeState.Error) {
            // Retry is the only button, and dismissing the dialog navigates back; clicks outside
            // the dialog do not dismiss it, so the user must choose one of the two.
            BPAlertDialog(
                message = stringResource(id = R.string.owner_verification_generic_error),
                onClickRight = uiHandler::onRetryDateTimeErrorClick,
                onDismissRequest = uiHandler::onNavigateBack,
                title = stringResource(id = R.string.tc_error_dialog_title),
                textRight = stringResource(id = R.string.retry),
                textLeft = null,
                dismissOnClickOutside = false
            )
        } else if (state is TcPickDateTimeState.NoDatesTimesAvailable) {
            // The button and the dismiss request both navigate back, so with nothing to book this
            // state always leads off the screen.
            BPAlertDialog(
                message = stringResource(id = R.string.owner_verification_generic_error),
                onClickRight = uiHandler::onNavigateBack,
                onDismissRequest = uiHandler::onNavigateBack,
                title = stringResource(id = R.string.tc_error_dialog_title),
                textRight = stringResource(id = R.string.ok),
                textLeft = null,
                dismissOnClickOutside = false
            )
        } else if (state is TcPickDateTimeState.Loaded) {
            // The Unit key makes this run once each time the Loaded branch enters composition, not
            // on every new Loaded state. If the state leaves Loaded and later returns, the effect
            // runs again.
            LaunchedEffect(Unit) {
                uiHandler.onPickDateTimeScreenLoaded()
            }
            // onScrollDirectionChanged is not passed, so the date selector's scroll direction
            // events go to the empty default.
            SelectDateTimeContent(
                dates = state.dates,
                selectedDate = state.selectedDate,
                shouldScrollToSelectedDate = state.shouldScrollToSelectedDate,
                times = state.times,
                selectedTime = state.selectedTime,
                showGuaranteedAgentAvailability = state.showGuaranteedAgentAvailability,
                timeState = state.timeState,
                shouldScrollToSelectedTime = state.shouldScrollToSelectedTime,
                isDropdownExperiment = state.isDropdownExperiment,
                dateLabelId = state.dateLabelId,
                timeLabelId = state.timeLabelId,
                ctaText = state.ctaText,
                onDateClick = uiHandler::onDateClick,
                onTimeClick = uiHandler::onTimeClick,
                onDropdownClick = uiHandler::onDropdownClick,
                onCtaClick = uiHandler::onCtaClick,
                onOkTimeLoadingErrorClick = uiHandler::onOkTimeLoadingErrorClick
            )
        }
    }
}

@Composable
private fun SelectDateTimeContent(
    dates: List<LocalDate>,
    selectedDate: LocalDate?,
    shouldScrollToSelectedDate: Boolean,
    times: List<BtcTourTimeDisplayModel>,
    selectedTime: BtcTourTimeDisplayModel?,
    showGuaranteedAgentAvailability: Boolean,
    timeState: BtcTimeState,
    shouldScrollToSelectedTime: Boolean,
    isDropdownExperiment: Boolean,
    @StringRes dateLabelId: Int,
    @StringRes timeLabelId: Int,
    ctaText: String,
    onDateClick: (date: LocalDate) -> Unit,
    onTimeClick: (time: BtcTourTimeDisplayModel) -> Unit,
    onDropdownClick: () -> Unit,
    onCtaClick: () -> Unit,
    onOkTimeLoadingErrorClick: () -> Unit = {},
    onScrollDirectionChanged: (ScrollDirection) -> Unit = {},
) {
    // The outer column scrolls and holds both the picker content and the bottom call to action, so
    // the button scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Date title
            TcTitle(
                modifier = Modifier.padding(all = spacing500),
                labelId = dateLabelId
            )
            //Date selector
            TcDateSelector(
                dates = dates,
                selectedDate = selectedDate,
                shouldScrollToSelectedDate = shouldScrollToSelectedDate,
                onDateClick = onDateClick,
                onScrollDirectionChanged = onScrollDirectionChanged
            )

            Spacer(modifier = Modifier.height(spacing700))

            //Time selector
            val timeTitle = stringResource(id = timeLabelId)
            // A time label resource that resolves to an empty string hides the time title entirely
            // instead of leaving a blank padded row.
            if (timeTitle.isNotEmpty()) {
                TcTitle(
                    modifier = Modifier.padding(horizontal = spacing500),
                    label = timeTitle
                )
            }

            // The dropdown layout always draws its own availability row, so this note is shown
            // only for the non-dropdown layout; this keeps the message from appearing twice.
            if (!isDropdownExperiment && showGuaranteedAgentAvailability) { //Only outside the dropdown experiment
                GuaranteedAgentAvailability()
            }

            Spacer(modifier = Modifier.height(spacing500))

            // Only timeState picks the time section; times and selectedTime are passed through
            // unchanged, so times from an earlier load can still show while a new load is in
            // progress.
            when (timeState) {
                BtcTimeState.LOADING -> {
                    // Inside the experiment the dropdown is drawn disabled and without
                    // selectedTime, so it falls back to its null default while loading.
                    if (isDropdownExperiment) {
                        BtcDropdownTimeSelectorUI(
                            times = times,
                            onTimeClick = onTimeClick,
                            onDropDownClick = onDropdownClick,
                            enabled = false
                        )
                    } else {
                        // Shimmer shows only when no times are held yet. For example, after a date
                        // change with six times still in state, the old chips stay visible without
                        // shimmer.
                        BtcTimeSelector(
                            times = times,
                            selectedTime = selectedTime,
                            onTimeClick = onTimeClick,
                            isShimmering = times.isEmpty(),
                            replayListLoadingAnimation = shouldScrollToSelectedTime
                        )
                    }
                }

                // The dialog appears only when no times are held; with times present, the ERROR
                // state draws no time section at all.
                BtcTimeState.ERROR -> {
                    if (times.isEmpty()) {
                        // Unlike the screen-level dialogs, this one can be dismissed by clicking
                        // outside it, and every way of closing it calls onOkTimeLoadingErrorClick.
                        BPAlertDialog(
                            message = stringResource(id = R.string.owner_verification_generic_error),
                            onClickRight = onOkTimeLoadingErrorClick,
                            onDismissRequest = onOkTimeLoadingErrorClick,
                            title = stringResource(id = R.string.tc_error_dialog_title),
                            textRight = stringResource(id = R.string.ok),
                            textLeft = null,
                            dismissOnClickOutside = true
                        )
                    }
                }

                BtcTimeState.LOADED -> {
                    if (isDropdownExperiment) {
                        BtcDropdownTimeSelectorUI(
                            times = times,
                            selectedTime = selectedTime,
                            onTimeClick = onTimeClick,
                            onDropDownClick = onDropdownClick,
                            enabled = true
                        )
                    } else {
                        BtcTimeSelector(
                            times = times,
                            selectedTime = selectedTime,
                            onTimeClick = onTimeClick,
                            replayListLoadingAnimation = shouldScrollToSelectedTime
                        )
                    }
                }

                else -> {

                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Enablement depends only on times being non-empty, not on a time being selected, so the
        // button stays enabled while held times are reloading.
        TcBottomCta(
            ctaText = ctaText,
            enabled = times.isNotEmpty(),
            onCtaClick = onCtaClick
        )
    }
}

/**
 * Draws a bolt icon over a small filled circle next to the guaranteed-availability text, with the
 * row inset to match the titles.
 */
@Composable
private fun GuaranteedAgentAvailability() {
    Spacer(modifier = Modifier.height(spacing300))
    Row(
        modifier = Modifier.padding(horizontal = spacing500),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The size is set first and the padding after it, so the padding eats into the size500
        // box. drawBehind comes after the padding, so the circle is centred on the padded area
        // rather than on the whole box.
        Image(
            painter = painterResource(id = UikitR.drawable.bp_bolt),
            contentDescription = null,
            modifier = Modifier
                .size(size = size500)
                .padding(top = spacing200)
                .drawBehind {
                    drawCircle(
                        color = colorBorderSecondary,
                        radius = size300.toPx()
                    )
                }
        )
        // Inside the Row only the width of this square spacer matters; it sets the gap between
        // icon and text.
        Spacer(modifier = Modifier.size(size = spacing300))
        Text(
            text = stringResource(id = R.string.guaranteed_agent_availability),
            color = blackLight,
            style = redfinTypography.body1
        )
    }
}

/**
 * Stacks a prompt label, the dropdown selector and an availability row, and passes enabled to both
 * the label colour and the selector so the whole block greys out together.
 */
@Composable
fun BtcDropdownTimeSelectorUI(
    times: List<BtcTourTimeDisplayModel>,
    selectedTime: BtcTourTimeDisplayModel? = null,
    onTimeClick: (time: BtcTourTimeDisplayModel) -> Unit,
    onDropDownClick: () -> Unit,
    enabled: Boolean,
) {
    Text(
        text = stringResource(R.string.choose_your_preferred_time),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing500),
        style = bpFontBodySmall.copy(color = if(enabled) colorTextPrimary else colorTextDisabled)
    )
    Spacer(modifier = Modifier.height(spacing200))

    BtcDropdownTimeSelector(
        times = times,
        selectedTime = selectedTime,
        onTimeClick = onTimeClick,
        onDropDownClick = onDropDownClick,
        enabled = enabled
    )

    Spacer(modifier = Modifier.height(spacing200))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing500),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background comes before the size, so the grey circle fills the full iconXsmall
        // square with the bolt centred on it.
        Box(
            modifier = Modifier
                .background(colorGray300, CircleShape)
                .size(iconXsmall),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(UikitR.drawable.bp_bolt),
                contentDescription = " ",
            )
        }
        Spacer(modifier = Modifier.width(spacing200))
        Text(
            text = stringResource(R.string.guaranteed_agent_availability),
            style = bpFontBodyXSCompact.copy(color = colorTextSecondary)
        )
    }
}

//region Preview

@Composable
private fun BtcPickDateTimeScreenLoadingPreview() {
    // Each preview wraps the screen in the app theme and passes the trivial handler, so clicks in
    // a preview do nothing.
    val state = BtcPickDateTimeContract.State.Loading
    BPRedfinTheme {
        BtcPickDateTimeScreen(
            state = state,
            uiHandler = TcPickDateTimeUiHandler.trivial
        )
    }
}

@Composable
private fun BtcPickDateTimeScreenErrorPreview() {
    val state = BtcPickDateTimeContract.State.Error
    BPRedfinTheme {
        BtcPickDateTimeScreen(
            state = state,
            uiHandler = TcPickDateTimeUiHandler.trivial
        )
    }
}

@Composable
private fun BtcPickDateTimeScreenLoadedPreview() {
    val dates = listOf(
        LocalDate.parse("2000-01-01"),
        LocalDate.parse("2000-01-02"),
        LocalDate.parse("2000-01-03"),
        LocalDate.parse("2000-01-04"),
        LocalDate.parse("2000-01-05"),
        LocalDate.parse("2000-01-06")
    )

    // Builds a fixed-size array of nullable slots, fills all six, and then turns it into a
    // non-null List with filterNotNull.
    val times = (arrayOfNulls<BtcTourTimeDisplayModel>(6)).apply {
        set(0, BtcTourTimeDisplayModel(Date(1701808477), "11:00 am", true))
        set(1, BtcTourTimeDisplayModel(Date(1701808478), "12:00 am"))
        set(2, BtcTourTimeDisplayModel(Date(1701808479), "1:00 pm", true))
        set(3, BtcTourTimeDisplayModel(Date(1701808480), "2:00 pm"))
        set(4, BtcTourTimeDisplayModel(Date(1701808481), "3:00 pm"))
        set(5, BtcTourTimeDisplayModel(Date(1701808482), "4:00 pm"))
    }.filterNotNull()

    // Preview data: dates and times are both non-empty, so the CTA is enabled, and
    // showGuaranteedAgentAvailability is false, so no availability note appears.
    val state = BtcPickDateTimeContract.State.Loaded(
        dates = dates,
        selectedDate = LocalDateTime.parse("2000-01-01T11:00:00").toLocalDate(),
        times = times,
        selectedTime = times.first(),
        showGuaranteedAgentAvailability = false,
        isDropdownExperiment = false,
        shouldScrollToSelectedDate = true,
        shouldScrollToSelectedTime = false,
        timeState = BtcTimeState.LOADED,
        dateLabelId = R.string.pick_a_date_v2,
        timeLabelId = R.string.pick_a_time_v2,
        ctaText = "Next",
    )

    BPRedfinTheme {
        BtcPickDateTimeScreen(
            state = state,
            uiHandler = TcPickDateTimeUiHandler.trivial
        )
    }
}
//endregion
