/*
 * Renders the date-and-time picking step of a tour checkout from a TcPickDateTimeState and sends
 * every user action out through callbacks bound to a TcPickDateTimeUiHandler. No state is kept
 * here: the handler reacts to a tap, produces a new state, and recomposition redraws the screen.
 * BtcPickDateTimeScreen maps each state subtype to a spinner, one of two alert dialogs, or the
 * loaded content. SelectDateTimeContent lays out the date selector, an optional time heading, an
 * optional availability note, a time area chosen by timeState, and a bottom call-to-action. Three
 * preview functions feed fixed sample data into SelectDateTimeContent, with a dark-mode flag
 * supplied by DarkModeProvider.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeState
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcDateSelector
import com.garraro.android.core.feature.tourCheckout.base.compose.TcScrollDirection
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.redfinTypographyBP
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.util.DarkModeProvider

import java.time.LocalDate
import java.util.Date

/**
 * Test tag set on the bottom call-to-action. It is a top-level public constant, so UI tests can
 * use this same value to find the button.
 */
const val TEST_TAG_BTC_NEXT_BUTTON = "btc_next_button"

/**
 * Chooses the UI only by the runtime subtype of state. Any subtype not matched below falls to the
 * else branch, which leaves the column empty.
 */
@Composable
fun BtcPickDateTimeScreen(
    state: TcPickDateTimeState,
    uiHandler: TcPickDateTimeUiHandler
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        when (state) {
            is TcPickDateTimeState.Loading -> {
                // Both the Box and the parent Column fill the screen, so the spinner sits in the
                // middle of the whole screen.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(size1100),
                        color = colorTheme.colorIconAccent
                    )
                }
            }

            is TcPickDateTimeState.Error -> {
                // This dialog stays on screen for as long as the state is Error, and it disappears
                // only when the handler emits another state. Confirm asks the handler to retry the
                // load. Dismissing, for example with back or an outside tap, asks the handler to
                // navigate back.
                BPAlertDialog(
                    title = stringResource(R.string.tc_error_dialog_title),
                    message = stringResource(R.string.owner_verification_generic_error),
                    onDismissRequest = uiHandler::onNavigateBack,
                    onConfirmClick = uiHandler::onRetryDateTimeErrorClick,
                    confirmText = stringResource(R.string.retry),
                    dismissText = null,
                    dismissOnAction = false,
                )
            }

            is TcPickDateTimeState.NoDatesTimesAvailable -> {
                // Both exits call onNavigateBack, so with no dates available the only way out is
                // to leave the screen. It shows the same title and generic message as the Error
                // case, with an OK button in place of Retry.
                BPAlertDialog(
                    title = stringResource(R.string.tc_error_dialog_title),
                    message = stringResource(R.string.owner_verification_generic_error),
                    onDismissRequest = uiHandler::onNavigateBack,
                    onConfirmClick = uiHandler::onNavigateBack,
                    confirmText = stringResource(R.string.ok),
                    dismissText = null,
                    dismissOnAction = false,
                )
            }

            is TcPickDateTimeState.Loaded -> {
                // Loaded fields are passed one by one, so SelectDateTimeContent does not depend on
                // the state type and the previews can call it directly. onScrollDirectionChange is
                // not passed here, so date-selector scroll events go to its default no-op.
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
                    onOkTimeLoadingErrorClick = uiHandler::onOkTimeLoadingErrorClick
                )
            }

            else -> Unit
        }
    }
}

/**
 * Stateless body of the loaded screen. Selection and loading results come in as parameters, and
 * every tap goes out through the callbacks. The time area depends on timeState together with
 * whether times is empty. The CTA's enabled flag depends only on times.
 */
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
    @StringRes dateLabelId: Int,
    @StringRes timeLabelId: Int,
    ctaText: String,
    onDateClick: (LocalDate) -> Unit,
    onTimeClick: (BtcTourTimeDisplayModel) -> Unit,
    onCtaClick: () -> Unit,
    onOkTimeLoadingErrorClick: () -> Unit = {},
    onScrollDirectionChange: (TcScrollDirection) -> Unit = { }
) {
    // The whole content, including the CTA, scrolls as one vertical column, so a long time list
    // pushes the button further down.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The date heading is always shown, taken from the dateLabelId resource.
            TcTitle(Modifier.padding(spacing500), dateLabelId)
            // Date taps go straight to onDateClick. The selector only highlights what selectedDate
            // says, so a tap shows up after the handler updates the state.
            TcDateSelector(
                dates = dates,
                selectedDate = selectedDate,
                shouldScrollToSelectedDate = shouldScrollToSelectedDate,
                onDateClick = onDateClick,
                onScrollDirectionChanged = onScrollDirectionChange,
            )

            Spacer(Modifier.height(spacing700))

            // The resource is resolved first so its text can be checked. A state can hide the time
            // heading by pointing timeLabelId at a resource whose text is empty.
            val timeLabel = stringResource(timeLabelId)
            if (timeLabel.isNotEmpty()) {
                TcTitle(
                    modifier = Modifier.padding(horizontal = spacing500),
                    text = timeLabel
                )
            }
            // The bolt icon and note appear only when the state sets this flag. Nothing else in
            // the layout depends on it.
            if (showGuaranteedAgentAvailability) {
                GuaranteedAgentAvailability()
            }
            Spacer(Modifier.height(spacing500))
            when (timeState) {
                // isLoading is true only when no times are present. For example, if a new load
                // starts while the earlier list is still in times, the selector shows those times
                // with isLoading false.
                BtcTimeState.LOADING -> BtcTimeSelector(
                    timeDisplayModels = times,
                    selectedTime = selectedTime,
                    onTimeClick = onTimeClick,
                    isLoading = times.isEmpty(),
                    scrollToSelected = shouldScrollToSelectedTime
                )

                // isLoading is not passed here, so BtcTimeSelector uses its own default.
                BtcTimeState.LOADED -> BtcTimeSelector(
                    timeDisplayModels = times,
                    selectedTime = selectedTime,
                    onTimeClick = onTimeClick,
                    scrollToSelected = shouldScrollToSelectedTime
                )

                // With ERROR and a non-empty list, the selector stays so the earlier times remain
                // usable. Unlike the screen-level dialogs, this one may be closed by
                // tapping outside, and every exit calls onOkTimeLoadingErrorClick.
                BtcTimeState.ERROR -> {
                    // With an empty list, no selector is drawn behind the dialog, so the time area
                    // holds only the dialog until the handler changes timeState.
                    if (times.isEmpty()) {
                        BPAlertDialog(
                            title = stringResource(R.string.tc_error_dialog_title),
                            message = stringResource(R.string.owner_verification_generic_error),
                            onDismissRequest = onOkTimeLoadingErrorClick,
                            onConfirmClick = onOkTimeLoadingErrorClick,
                            confirmText = stringResource(R.string.ok),
                            dismissText = null,
                            dismissOnAction = true,
                        )
                    } else {
                        BtcTimeSelector(
                            timeDisplayModels = times,
                            selectedTime = selectedTime,
                            onTimeClick = onTimeClick,
                            scrollToSelected = shouldScrollToSelectedTime
                        )
                    }
                }
            }
        }

        Spacer(Modifier.weight(1f))

        // Enabled depends only on whether any times exist, not on selectedTime. For example, eight
        // times with selectedTime null gives an enabled button, and so does ERROR with the earlier
        // list still present. An empty list disables the button in every timeState.
        val isEnabled =
            if (times.isNotEmpty()) true else false

        // Tapping the button calls onCtaClick with no arguments. The handler must use the
        // selection it already holds in state.
        TcBottomCta(
            modifier = Modifier.testTag(TEST_TAG_BTC_NEXT_BUTTON),
            text = ctaText,
            enabled = isEnabled,
            onCtaClick = onCtaClick,
        )
    }
}

/**
 * Note shown under the time heading: a bolt icon on a filled circle, followed by the availability
 * text, indented to line up with the headings.
 */
@Composable
private fun GuaranteedAgentAvailability() {
    Spacer(Modifier.height(spacing300))
    Row(
        modifier = Modifier.padding(horizontal = spacing500),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The theme colour is read here, during composition, so the drawBehind lambda only
        // captures a plain Color value.
        val iconColor = colorTheme.colorBorderSecondary
        // Modifier order matters here. The Image is size500 square, then padding moves its content
        // down by spacing200. drawBehind then paints a circle of radius size300, centred on the
        // padded area, behind the bolt. contentDescription is null because the text next to the
        // icon carries the meaning.
        Image(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_bolt),
            contentDescription = null,
            modifier = Modifier
                .size(size500)
                .padding(top = spacing200)
                .drawBehind {
                    drawCircle(
                        color = iconColor,
                        radius = size300.toPx()
                    )
                }
        )
        // Horizontal gap between the icon and the text.
        Spacer(Modifier.size(spacing300))
        // The text can wrap onto more lines, and the Row's Alignment.Top keeps the icon level with
        // its first line.
        Text(
            text = stringResource(R.string.guaranteed_agent_availability),
            style = redfinTypographyBP().bodyLarge,
            color = colorTheme.colorTextSecondary,
        )
    }
}

/**
 * Loaded preview with seven dates and eight times, all with Date(0), told apart only by localTime.
 * Because times is non-empty, the CTA is enabled. Since timeState is LOADED, the selector is
 * called without isLoading.
 */
@Composable
private fun BtcPickDateTimeScreenLoadedPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // BPRedfinTheme is applied with the flag from DarkModeProvider, so the same content can be
    // seen in both light and dark themes.
    BPRedfinTheme(darkTheme = isDarkMode) {
        SelectDateTimeContent(
            dates = listOf(
                LocalDate.parse("2024-02-10"),
                LocalDate.parse("2024-02-15"),
                LocalDate.parse("2024-02-20"),
                LocalDate.parse("2024-02-25"),
                LocalDate.parse("2024-03-12"),
                LocalDate.parse("2024-03-16"),
                LocalDate.parse("2024-03-27"),
            ),
            selectedDate = LocalDate.parse("2024-02-10"),
            shouldScrollToSelectedDate = false,
            times = listOf(
                BtcTourTimeDisplayModel(
                    date = Date(0),
                    localTime = "12:00 am"
                ),
                BtcTourTimeDisplayModel(
                    date = Date(0),
                    localTime = "12:30 am"
                ),
                BtcTourTimeDisplayModel(
                    date = Date(0),
                    localTime = "12:00 pm"
                ),
                BtcTourTimeDisplayModel(
                    date = Date(0),
                    localTime = "1:00 pm"
                ),
                BtcTourTimeDisplayModel(
                    date = Date(0),
                    localTime = "2:00 pm"
                ),
                BtcTourTimeDisplayModel(
                    date = Date(0),
                    localTime = "4:00 pm"
                ),
                BtcTourTimeDisplayModel(
                    date = Date(0),
                    localTime = "5:00 pm"
                ),
                BtcTourTimeDisplayModel(
                    date = Date(0),
                    localTime = "8:00 pm"
                ),
            ),
            selectedTime = BtcTourTimeDisplayModel(
                date = Date(0),
                localTime = "12:00 am"
            ),
            showGuaranteedAgentAvailability = false,
            timeState = BtcTimeState.LOADED,
            shouldScrollToSelectedTime = false,
            dateLabelId = R.string.in_person_tour_pick_a_date,
            timeLabelId = R.string.in_person_tour_time_options,
            onDateClick = {},
            onTimeClick = {},
            onCtaClick = {},
            ctaText = "text"
        )
    }
}

/**
 * Loading preview: times is empty and timeState is LOADING, so BtcTimeSelector gets isLoading true
 * and the CTA is disabled. selectedTime is set even though no times are present.
 */
@Composable
private fun BtcPickDateTimeScreenLoadingPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SelectDateTimeContent(
            dates = listOf(
                LocalDate.parse("2024-02-10"),
                LocalDate.parse("2024-02-15"),
                LocalDate.parse("2024-02-20"),
                LocalDate.parse("2024-02-25"),
                LocalDate.parse("2024-03-12"),
                LocalDate.parse("2024-03-16"),
                LocalDate.parse("2024-03-27"),
            ),
            selectedDate = LocalDate.parse("2024-02-10"),
            shouldScrollToSelectedDate = false,
            times = listOf(),
            selectedTime = BtcTourTimeDisplayModel(
                date = Date(0),
                localTime = "12:00 am"
            ),
            showGuaranteedAgentAvailability = false,
            timeState = BtcTimeState.LOADING,
            shouldScrollToSelectedTime = false,
            dateLabelId = R.string.in_person_tour_pick_a_date,
            timeLabelId = R.string.in_person_tour_time_options,
            onDateClick = {},
            onTimeClick = {},
            onCtaClick = {},
            ctaText = "text"
        )
    }
}

/**
 * Error preview: times is empty and timeState is ERROR, which takes the dialog branch, so no time
 * selector is drawn and the CTA is disabled. onOkTimeLoadingErrorClick is a no-op here, so closing
 * the dialog changes nothing in the preview.
 */
@Composable
private fun BtcPickDateTimeScreenErrorPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SelectDateTimeContent(
            dates = listOf(
                LocalDate.parse("2024-02-10"),
                LocalDate.parse("2024-02-15"),
                LocalDate.parse("2024-02-20"),
                LocalDate.parse("2024-02-25"),
                LocalDate.parse("2024-03-12"),
                LocalDate.parse("2024-03-16"),
                LocalDate.parse("2024-03-27"),
            ),
            selectedDate = LocalDate.parse("2024-02-10"),
            shouldScrollToSelectedDate = false,
            times = listOf(),
            selectedTime = BtcTourTimeDisplayModel(
                date = Date(0),
                localTime = "12:00 am"
            ),
            showGuaranteedAgentAvailability = false,
            timeState = BtcTimeState.ERROR,
            shouldScrollToSelectedTime = false,
            dateLabelId = R.string.in_person_tour_pick_a_date,
            timeLabelId = R.string.in_person_tour_time_options,
            onDateClick = {},
            onTimeClick = {},
            onCtaClick = {},
            ctaText = "text",
            onOkTimeLoadingErrorClick = {}
        )
    }
}
