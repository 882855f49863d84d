/*
 * Renders the listing page's tour card from view-model state. The two stateful overloads read a
 * tour UiState and a CTA UiState, from a TourCardWrapperViewModel once it is Loaded or from two
 * view models passed in directly. They turn TourLdpViewModel methods into callbacks and hand
 * everything to the stateless overload, which picks the Premier or Builder card from the loaded
 * state's variant. Sample values at the end feed a preview of the Premier card.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.feature.ldp.compose.TourCardBuilderUI
import com.garraro.android.core.feature.ldp.compose.TourCardPremierUI
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.core.feature.ldp.uimodels.TourCta
import com.garraro.android.core.feature.tourCta.TourCtaViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperState
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import java.time.LocalDate
import java.time.ZoneId

/**
 * Draws nothing while the wrapper state is anything other than Loaded, so nothing is emitted
 * before the inner view models exist.
 */
@Composable
fun TourCardUI(
    modifier: Modifier = Modifier,
    model: TourCardWrapperViewModel = viewModel(),
) {
    val state = model.item
    // The smart cast to Loaded is what makes the tourLdpViewModel and tourCtaViewModel fields
    // reachable here.
    if (state is TourCardWrapperState.Loaded) {
        val uiState: UiState<TourLdpViewModel.State> = state.tourLdpViewModel.uiState
        val uiStateTourCta: UiState<TourCta> = state.tourCtaViewModel.uiStateTourCta

        val tourLdpViewModel: TourLdpViewModel = state.tourLdpViewModel
        // In-person maps to onTourTypeClick(0) and video chat to onTourTypeClick(1); the other
        // overload uses the same mapping, so keep the two in step.
        TourCardUI(
            modifier = modifier,
            uiState = uiState,
            ctaUiState = uiStateTourCta,
            onDisplay = tourLdpViewModel::onTourImpression,
            onDateClick = tourLdpViewModel::onTourDateClick,
            onTourInPersonClick = { state.tourLdpViewModel.onTourTypeClick(0) },
            onTourVideoChatClick = { state.tourLdpViewModel.onTourTypeClick(1) },
            onScheduleClick = tourLdpViewModel::onScheduleClick,
            onAskAQuestionClick = tourLdpViewModel::onAskAQuestionClick,
            onCallClick = tourLdpViewModel::onCallClick,
        )
    }
}

/**
 * For callers that already hold both view models; it uses the same wiring and type indexes as the
 * wrapper overload.
 */
@Composable
fun TourCardUI(
    modifier: Modifier = Modifier,
    tourLdpViewModel: TourLdpViewModel,
    tourCtaViewModel: TourCtaViewModel,
) {
    val uiState: UiState<TourLdpViewModel.State> = tourLdpViewModel.uiState
    val uiStateTourCta: UiState<TourCta> = tourCtaViewModel.uiStateTourCta
    TourCardUI(
        modifier = modifier,
        uiState = uiState,
        ctaUiState = uiStateTourCta,
        onDisplay = tourLdpViewModel::onTourImpression,
        onDateClick = tourLdpViewModel::onTourDateClick,
        onTourInPersonClick = { tourLdpViewModel.onTourTypeClick(0) },
        onTourVideoChatClick = { tourLdpViewModel.onTourTypeClick(1) },
        onScheduleClick = tourLdpViewModel::onScheduleClick,
        onAskAQuestionClick = tourLdpViewModel::onAskAQuestionClick,
        onCallClick = tourLdpViewModel::onCallClick,
    )
}

/**
 * Stateless, so previews and tests can call it with plain state and lambdas; ctaUiState reaches
 * only the Premier card.
 */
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
    // Loading or other non-DataLoaded states render nothing at all.
    if (uiState is UiState.DataLoaded) {
        // The when covers all four listed variants; Standard and KeyListing deliberately show no
        // card.
        when (val data = uiState.data) {
            is TourLdpViewModel.State.Premier -> TourCardPremierUI(
                modifier = modifier,
                tourUiState = uiState,
                ctaUiState = ctaUiState,
                onDisplay = onDisplay,
                onDateClick = onDateClick,
                onTourInPersonClick = onTourInPersonClick,
                onTourVideoChatClick = onTourVideoChatClick,
                onScheduleClick = onScheduleClick,
                onCallClick = onCallClick,
                onAskAQuestionClick = onAskAQuestionClick,
            )

            is TourLdpViewModel.State.Builder -> TourCardBuilderUI(
                modifier = modifier,
                tourUiState = uiState,
                onDisplay = onDisplay,
                onDateClick = onDateClick,
                onTourInPersonClick = onTourInPersonClick,
                onTourVideoChatClick = onTourVideoChatClick,
                onScheduleClick = onScheduleClick,
                onCallClick = onCallClick,
                onAskAQuestionClick = onAskAQuestionClick,
            )

            is TourLdpViewModel.State.Standard, is TourLdpViewModel.State.KeyListing -> {
                //nothing to display
            }
        }
    }
}

/**
 * Light-theme preview at 480dp wide, with no-op callbacks, built from the sample state below.
 */
@Preview(backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
private fun SampleTourCardPremierUI() {
    BPRedfinTheme(darkTheme = false) {
        TourCardPremierUI(
            tourUiState = UiState.DataLoaded(sampleTourState),
            ctaUiState = UiState.DataLoaded(sampleTourCta),
            onDisplay = {},
            onTourInPersonClick = {},
            onScheduleClick = {},
            onAskAQuestionClick = {},
            onTourVideoChatClick = {},
            onDateClick = {},
            onCallClick = {},
        )
    }
}

/**
 * Evaluated once, when the file's top-level values are first initialised, so the sample dates stay
 * fixed after that.
 */
private val now = LocalDate.now()

/**
 * Fourteen consecutive dates starting today; with now as day D, the list runs from D to D+13,
 * because until excludes 14.
 */
private val days = (0 until 14).map {
    now.plusDays(it.toLong())
}

val sampleTourCta = TourCta(
    buttonHeader = R.string.touring_schedule_tour,
    buttonSubText = "Next available: Today at 1 pm",
)

/**
 * The selected date equals the first entry of days, so the sample starts on today.
 */
val samplePremierTourState = PremierLdpUseCase.TourState.Premier(
    days = days,
    selectedDate = now,
    zoneId = ZoneId.of("America/Los_Angeles"),
    selectedTourButtonIndex = 0,
    phoneNumber = "(555) 555-0100"
)

/**
 * Wraps the use-case state in the view-model Premier variant, the type that the stateless overload
 * routes to TourCardPremierUI.
 */
val sampleTourState = TourLdpViewModel.State.Premier(samplePremierTourState)
