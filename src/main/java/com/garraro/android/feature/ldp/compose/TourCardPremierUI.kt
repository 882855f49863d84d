/*
 * Draws the premier tour card on a listing screen. The first overload takes raw UI state and draws
 * nothing until the tour state is loaded and is the premier variant. When it is, it fires
 * `onDisplay` once and hands the unwrapped tour state to the second overload. The second overload
 * lays out a bordered card with a header, the scrolling day picker, and a row of contact links,
 * and passes every click back through its lambdas. The `sample*` values at the end supply fixed
 * data for the preview.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.compose.home.PremierScrollingDaysWithReaction
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.feature.ldp.tour.viewModels.TourLdpViewModel.State
import com.garraro.android.feature.tourCta.uiModels.TourCta
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.premier.premierBodyLink
import com.garraro.android.uikit.premier.premierColorBackgroundAccent2
import com.garraro.android.uikit.premier.premierTypography
import com.garraro.android.viewmodel.UiState
import com.garraro.android.viewmodel.UiState.DataLoaded

import java.time.LocalDate
import java.time.ZoneId

/**
 * Gate overload: it emits nothing while the tour state is loading, has failed, or holds a
 * non-premier `State`. Because the type checks in the `if` smart-cast `tourUiState`,
 * `tourUiState.data.tourState` can be read without casts.
 */
@Composable
fun TourCardPremierUI(
    modifier: Modifier = Modifier,
    tourUiState: UiState<State>,
    ctaUiState: UiState<TourCta>,
    onDisplay: () -> Unit,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    onAskAQuestionClick: () -> Unit,
    onCallClick: () -> Unit
) {
    if (tourUiState is DataLoaded && tourUiState.data is State.Premier) {
        // Keyed on `Unit`, the effect runs once for as long as this branch stays in composition.
        // If the state drops out of `DataLoaded`/`Premier` and comes back, the effect re-enters
        // composition and `onDisplay` fires again.
        LaunchedEffect(key1 = Unit) {
            onDisplay()
        }
        val tourState = tourUiState.data.tourState
        // Passing `tourState` instead of `tourUiState` selects the second overload; `onDisplay` is
        // not forwarded because only this gate reports display.
        TourCardPremierUI(
            modifier = modifier,
            tourState = tourState,
            ctaUiState = ctaUiState,
            onDateClick = onDateClick,
            onTourInPersonClick = onTourInPersonClick,
            onTourVideoChatClick = onTourVideoChatClick,
            onScheduleClick = onScheduleClick,
            onAskAQuestionClick = onAskAQuestionClick,
            onCallClick = onCallClick
        )
    }
}

/**
 * Stateless layout overload: it assumes premier data is already present and never calls any
 * display callback. It can therefore be drawn directly, as the preview does, without triggering
 * `onDisplay`.
 */
@Composable
fun TourCardPremierUI(
    modifier: Modifier = Modifier,
    tourState: PremierLdpUseCase.TourState.Premier,
    ctaUiState: UiState<TourCta>,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    onAskAQuestionClick: () -> Unit,
    onCallClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            shape = RoundedCornerShape(borderRadius150),
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            backgroundColor = premierColorBackgroundAccent2,
            border = BorderStroke(width = 1.dp, color = colorBorderSecondary)
        ) {
            // Top and bottom padding differ (`spacing600` vs `spacing700`), so the content sits
            // off-centre vertically inside the card.
            Column(
                modifier = Modifier.padding(
                    start = spacing400,
                    top = spacing600,
                    end = spacing400,
                    bottom = spacing700
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.premier_tour_header),
                    style = premierTypography.h5.copy(lineHeight = 32.sp)
                )
                // The selected date, the selected tour-button index and the day list all come from
                // `tourState`. Date and tour-button clicks pass through unchanged, and
                // `ctaUiState` is forwarded without being inspected here.
                PremierScrollingDaysWithReaction(
                    selectedDate = tourState.selectedDate,
                    selectedDateIndex = tourState.selectedTourButtonIndex,
                    days = tourState.days,
                    ctaUiState = ctaUiState,
                    onDateClick = onDateClick,
                    onTourInPersonClick = onTourInPersonClick,
                    onTourVideoChatClick = onTourVideoChatClick,
                    onScheduleClick = onScheduleClick,
                    modifier = Modifier.padding(top = spacing600)
                )

                Divider(
                    modifier = Modifier
                        .padding(top = spacing400),
                    color = colorBorderDivider,
                    thickness = 1.dp,
                )
                // `IntrinsicSize.Min` bounds the row's height to its tallest text. Without it, the
                // separator `Box` below, which uses `fillMaxHeight`, would have no finite height
                // to fill.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .padding(vertical = spacing300),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With `weight(1f)`, this link takes the whole row when no phone number is
                    // shown, and half when the call link is present. Because `clickable` comes
                    // after `padding`, taps on the horizontal padding do not count.
                    Text(
                        text = stringResource(R.string.premier_tour_button_ask_a_question),
                        modifier = Modifier
                            .padding(horizontal = spacing300)
                            .weight(1f)
                            .clickable(onClick = { onAskAQuestionClick() }),
                        textAlign = TextAlign.Center,
                        style = premierBodyLink
                    )
                    // A null or empty number hides both the separator and the call link, leaving
                    // only the ask-a-question link in the row.
                    tourState.phoneNumber?.let { agentPhoneNumber ->
                        if (agentPhoneNumber.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(1.dp)
                                    .background(colorBorderDivider),
                            )
                            // The number is shown exactly as stored; `onCallClick` takes no
                            // argument, so the caller must know the number itself.
                            Text(
                                text = agentPhoneNumber,
                                modifier = Modifier
                                    .padding(horizontal = spacing300)
                                    .weight(1f)
                                    .clickable(onClick = { onCallClick() }),
                                textAlign = TextAlign.Center,
                                style = premierBodyLink
                            )
                        }
                    }
                }
                // Closing divider with no top padding; the row's vertical `spacing300` supplies
                // the gap above it.
                Divider(
                    color = colorBorderDivider,
                    thickness = 1.dp,
                )
            }
        }
    }
}

/**
 * Read once, when this file's top-level values are first initialized, so the sample dates stay
 * fixed for the life of the process.
 */
private val now = LocalDate.now()
/**
 * `0..13` is inclusive, giving 14 dates: for example, a start of the 1st yields the 1st through
 * the 14th.
 */
private val days = (0..13).map { now.plusDays(it.toLong()) }

@Preview(showBackground = true, widthDp = 375)
@Composable
private fun SampleTourCardPremierUI() {
    RedfinTheme {
        // Uses the layout overload directly, so the sample needs no `UiState` wrapping and
        // `onDisplay` is not involved.
        TourCardPremierUI(
            tourState = samplePremierTourState,
            ctaUiState = DataLoaded(sampleTourCta),
            onDateClick = {},
            onTourInPersonClick = {},
            onTourVideoChatClick = {},
            onScheduleClick = {},
            onAskAQuestionClick = {},
            onCallClick = {}
        )
    }
}

/**
 * `days` is passed positionally as the first argument, and the zone is fixed so the sample does
 * not depend on the device's time zone.
 */
val samplePremierTourState = PremierLdpUseCase.TourState.Premier(
    days,
    startDate = now,
    zoneId = ZoneId.of("America/Los_Angeles"),
    selectedTourButtonIndex = 0,
    phoneNumber = "(555) 555-0100"
)
/**
 * The same sample wrapped in `State.Premier`, the shape the gate overload requires inside
 * `DataLoaded` before it will draw.
 */
val sampleTourState = State.Premier(samplePremierTourState)
/**
 * The CTA's subtitle is literal text, while its button label is a string resource ID.
 */
val sampleTourCta = TourCta(
    buttonStringResId = R.string.touring_schedule_tour,
    subtitle = "Next available: Today at 1 pm"
)
