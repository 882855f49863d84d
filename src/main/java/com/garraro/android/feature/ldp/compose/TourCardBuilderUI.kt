/*
 * Draws a tour-scheduling card for a new-construction listing in Compose. The first
 * TourCardBuilderUI overload takes a UiState and draws only when it holds loaded Builder data. It
 * fires onDisplay once, then hands the unwrapped tour state to the second overload. The second
 * overload lays out a header, a day picker with tour buttons, and optional ask-a-question and
 * phone-call rows. Every user action goes straight out through a callback, so the composables hold
 * no state of their own. The top-level sample values feed the preview.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.compose.home.BuilderScrollingDaysWithReaction
import com.garraro.android.domain.BuilderTourLdpUseCase
import com.garraro.android.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.feature.tourCta.uiModels.TourCta
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorBlue100
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.viewmodel.UiState
import java.time.LocalDate
import java.time.ZoneId

// Sample data for previews: two weeks of days starting today
private val now: LocalDate = LocalDate.now()
/**
 * Fourteen consecutive days starting today, since 0 until 14 stops at 13; the last entry is now
 * plus 13 days.
 */
private val days: List<LocalDate> = (0 until 14).map { now.plusDays(it.toLong()) }

val sampleBuilderTourCta = TourCta(
    label = R.string.touring_schedule_tour,
    description = "Next available: Today at 1 pm"
)

/**
 * selectedDate is now, which equals days[0], so the preview opens with the first day selected. The
 * CTA visibility flags read by the card are not set here, so the preview shows whatever the
 * Builder supplies for them.
 */
val sampleBuilderTourState = BuilderTourLdpUseCase.TourState.Builder(
    days = days,
    selectedDate = now,
    zoneId = ZoneId.of("America/Los_Angeles"),
    selectedTourButtonIndex = 0,
    phoneNumber = "(555) 010-0199"
)

/**
 * Wraps the sample tour state in the view-model state type, the shape the UiState-based overload
 * expects inside DataLoaded.
 */
val sampleTourLdpBuilderTourState = TourLdpViewModel.State.Builder(sampleBuilderTourState)

@Composable
@Suppress("LongParameterList")
fun TourCardBuilderUI(
    modifier: Modifier = Modifier,
    tourUiState: UiState<TourLdpViewModel.State>,
    ctaUiState: UiState<TourCta>,
    onDisplay: () -> Unit,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    onAskAQuestionClick: () -> Unit,
    onCallClick: () -> Unit
) {
    // Any other UiState, or loaded data that is not a Builder state, composes nothing, so the card
    // takes no space.
    if (tourUiState is UiState.DataLoaded) {
        val state = tourUiState.data
        if (state is TourLdpViewModel.State.Builder) {
            // Keyed on Unit, the effect runs onDisplay once when this branch enters composition,
            // not on every recomposition. If the state leaves Builder and later returns, the
            // effect re-enters composition and fires again.
            LaunchedEffect(Unit) {
                onDisplay()
            }
            // onDisplay is not forwarded, because the inner overload has no display hook.
            TourCardBuilderUI(
                modifier = modifier,
                tourState = state.tourState,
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
}

@Composable
@Suppress("LongParameterList")
fun TourCardBuilderUI(
    modifier: Modifier = Modifier,
    tourState: BuilderTourLdpUseCase.TourState.Builder,
    ctaUiState: UiState<TourCta>,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    onAskAQuestionClick: () -> Unit,
    onCallClick: () -> Unit
) {
    val shape = RoundedCornerShape(borderRadius150)
    // wrapContentHeight lets the card grow or shrink as the optional ask-a-question and call rows
    // appear or disappear.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = shape,
        backgroundColor = colorBlue100,
        border = BorderStroke(width = 1.dp, color = colorBorderSecondary)
    ) {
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
                text = stringResource(id = R.string.new_construction_tour_header),
                style = bpFontHeadlineSmall
            )
            // Inside with, selectedDate, days and selectedTourButtonIndex are read from tourState.
            // Only the date and tour callbacks go to the picker; the question and call actions are
            // wired to the rows below.
            with(tourState) {
                BuilderScrollingDaysWithReaction(
                    selectedDate = selectedDate,
                    days = days,
                    ctaUiState = ctaUiState,
                    selectedTourButtonIndex = selectedTourButtonIndex,
                    modifier = Modifier.padding(top = spacing600),
                    onDateClick = onDateClick,
                    onTourInPersonClick = onTourInPersonClick,
                    onTourVideoChatClick = onTourVideoChatClick,
                    onScheduleClick = onScheduleClick
                )
            }
            // Equal spacing on both sides of the divider separates the picker from the contact
            // actions.
            Spacer(modifier = Modifier.height(spacing500))
            Divider(modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(spacing500))
            // The button and its trailing spacer and divider appear or vanish together, so no
            // divider is left over when the flag is false.
            if (tourState.shouldShowAAQCTA) {
                BPSecondaryOutlineButton(
                    text = stringResource(R.string.new_construction_aaq_cta_text),
                    onClick = onAskAQuestionClick,
                    modifier = Modifier.fillMaxWidth(),
                    isCompact = true
                )
                Spacer(modifier = Modifier.height(spacing500))
                Divider(modifier = Modifier.fillMaxWidth())
            }
            // The call row needs three things: a non-null number, a non-empty number and
            // shouldShowPhoneCallCTA. For example, an empty number with the flag true still shows
            // nothing.
            tourState.phoneNumber?.let {
                if (it.isNotEmpty() && tourState.shouldShowPhoneCallCTA) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = spacing300),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.new_construction_call_cta),
                            style = bpFontBodyBase
                        )
                        Spacer(modifier = Modifier.width(spacing400))
                        // Only the number text is clickable, so tapping the label beside it does
                        // not call onCallClick.
                        Text(
                            text = it,
                            modifier = Modifier.clickable { onCallClick() },
                            style = bpFontBodySmall.copy(
                                color = colorTextAction,
                                fontWeight = FontWeight.W700
                            )
                        )
                    }
                    // This divider belongs to the phone row, so it is drawn only when that row is.
                    Divider(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * The preview calls the state-based overload directly, so no UiState is unwrapped and onDisplay
 * never runs. Every callback is a no-op, so taps in the preview do nothing.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, showSystemUi = false)
fun SampleTourCardBuilderUI() {
    // RedfinTheme wraps the card so the preview renders under the app theme.
    RedfinTheme {
        TourCardBuilderUI(
            tourState = sampleBuilderTourState,
            ctaUiState = UiState.DataLoaded(sampleBuilderTourCta),
            onDateClick = {},
            onTourInPersonClick = {},
            onTourVideoChatClick = {},
            onScheduleClick = {},
            onAskAQuestionClick = {},
            onCallClick = {}
        )
    }
}
