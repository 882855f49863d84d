/*
 * Renders a listing's tour card by choosing a layout from the tour view model's state. The first
 * TourCardUI turns TourLdpViewModel and TourCtaViewModel into plain state values and callbacks. It
 * then delegates to the stateless overload, which draws nothing until the state is DataLoaded and
 * then shows the Builder card, the Premier card, or nothing. Sample fixtures and a preview feed
 * the stateless overload directly.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.feature.ldp.compose.TourCardBuilderUI
import com.garraro.android.feature.ldp.compose.TourCardPremierUI
import com.garraro.android.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.feature.tourCta.TourCtaViewModel
import com.garraro.android.feature.tourCta.uiModels.TourCta
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.viewmodel.UiState
import java.time.LocalDate
import java.time.ZoneId

@Composable
fun TourCardUI(
    modifier: Modifier = Modifier,
    tourLdpViewModel: TourLdpViewModel,
    tourCtaViewModel: TourCtaViewModel
) {
    // Both tour-type callbacks go to onTourTypeClick, passing 0 for in-person and 1 for video
    // chat. The other callbacks are method references, so dates and clicks reach the view model
    // unchanged.
    TourCardUI(
        modifier = modifier,
        uiState = tourLdpViewModel.uiState,
        ctaUiState = tourCtaViewModel.uiStateTourCta,
        onDisplay = tourLdpViewModel::onTourImpression,
        onDateClick = tourLdpViewModel::onTourDateClick,
        onTourInPersonClick = { tourLdpViewModel.onTourTypeClick(0) },
        onTourVideoChatClick = { tourLdpViewModel.onTourTypeClick(1) },
        onScheduleClick = tourLdpViewModel::onScheduleClick,
        onAskAQuestionClick = tourLdpViewModel::onAskAQuestionClick,
        onCallClick = tourLdpViewModel::onCallClick
    )
}

@Composable
fun TourCardUI(
    modifier: Modifier = Modifier,
    uiState: UiState<TourLdpViewModel.State>,
    ctaUiState: UiState<TourCta>,
    onDisplay: () -> Unit,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    onAskAQuestionClick: () -> Unit,
    onCallClick: () -> Unit,
) {
    // Loading, error or any other UiState leaves the card empty. Only loaded data reaches the
    // when, where a smart cast exposes uiState.data.
    if (uiState is UiState.DataLoaded) {
        when (uiState.data) {
            is TourLdpViewModel.State.Builder -> {
                // The whole UiState wrapper is passed on, not just the unwrapped data.
                TourCardBuilderUI(
                    modifier = modifier,
                    uiState = uiState,
                    ctaUiState = ctaUiState,
                    onDisplay = onDisplay,
                    onDateClick = onDateClick,
                    onTourInPersonClick = onTourInPersonClick,
                    onTourVideoChatClick = onTourVideoChatClick,
                    onScheduleClick = onScheduleClick,
                    onAskAQuestionClick = onAskAQuestionClick,
                    onCallClick = onCallClick
                )
            }

            is TourLdpViewModel.State.Premier -> {
                TourCardPremierUI(
                    modifier = modifier,
                    uiState = uiState,
                    ctaUiState = ctaUiState,
                    onDisplay = onDisplay,
                    onDateClick = onDateClick,
                    onTourInPersonClick = onTourInPersonClick,
                    onTourVideoChatClick = onTourVideoChatClick,
                    onScheduleClick = onScheduleClick,
                    onAskAQuestionClick = onAskAQuestionClick,
                    onCallClick = onCallClick
                )
            }

            // Standard listings show no tour card
            is TourLdpViewModel.State.Standard -> {}

            else -> {}
        }
    }
}

/**
 * Computed once, when the file's top-level properties are initialised, so preview dates stay fixed
 * to that day.
 */
private val now: LocalDate = LocalDate.now()
/**
 * Fourteen consecutive dates starting today: offset 0 is now and offset 13 is now plus 13 days.
 */
private val days =
    (0 until 14).map { offset -> LocalDate.from(now.plusDays(offset.toLong())) }

val sampleTourCta = TourCta(
    title = R.string.touring_schedule_tour,
    callCta = "Next available: Today at 1 pm"
)
/**
 * The default day is the first entry of days, and the time zone is fixed to Los Angeles.
 */
val samplePremierTourState: PremierLdpUseCase.TourState.Premier =
    PremierLdpUseCase.TourState.Premier(
        days = days,
        defaultDay = now,
        timeZone = ZoneId.of("America/Los_Angeles"),
        tourMethod = 0,
        teamAssistPhoneNumber = "(555) 555-0100"
    )
val sampleTourState = TourLdpViewModel.State.Premier(state = samplePremierTourState)

/**
 * This preview exercises the Premier branch with loaded state and CTA, and every callback does
 * nothing.
 */
@Preview(widthDp = 360, showBackground = true)
@Composable
private fun SampleTourCardPremierUI() {
    RedfinTheme {
        TourCardUI(
            uiState = UiState.DataLoaded(sampleTourState),
            ctaUiState = UiState.DataLoaded(sampleTourCta),

            onDisplay = { },
            onDateClick = { date -> },
            onTourInPersonClick = { },
            onTourVideoChatClick = { },
            onScheduleClick = { },
            onAskAQuestionClick = { },
            onCallClick = { }
        )
    }
}
