/*
 * Renders a premier tour-scheduling card from view-model state. The first overload checks the
 * state: it draws only when data is loaded and of the Premier kind. It then unwraps the inner tour
 * state, adds a first-appearance hook and hands off to the second overload. That overload lays out
 * a bordered card with a header, a scrolling day picker with tour buttons, and a footer row
 * holding an ask-a-question link and an optional phone link. Every user action goes straight up
 * through a callback, and the card keeps no state of its own.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.compose.home.PremierScrollingDaysWithReaction
import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.core.feature.ldp.uimodels.TourCta
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.premier.premierBodyLink
import com.garraro.android.uikit.premier.premierTypography
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.LocalDate
import java.time.ZoneId

/**
 * Entry point that takes the raw UiState wrappers and passes all callbacks through unchanged.
 */
@Composable
fun TourCardPremierUI(
    modifier: Modifier = Modifier,
    tourUiState: UiState<TourLdpViewModel.State>,
    ctaUiState: UiState<TourCta>,
    onDisplay: () -> Unit,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    onAskAQuestionClick: () -> Unit,
    onCallClick: () -> Unit,
) {
    // Any other state emits nothing, so the card takes no space and onDisplay never fires. That
    // includes a non-DataLoaded state or loaded data that is not Premier. The smart cast here is
    // what lets the next call read tourState from the data.
    if (tourUiState is UiState.DataLoaded && tourUiState.data is TourLdpViewModel.State.Premier) {
        // onDisplay is hooked onto the caller's modifier through onFirstAppear, so whatever the
        // caller put on the modifier is kept and extended.
        TourCardPremierUI(
            modifier = modifier.onFirstAppear { onDisplay() },
            tourState = tourUiState.data.tourState,
            ctaUiState = ctaUiState,
            onDateClick = onDateClick,
            onTourInPersonClick = onTourInPersonClick,
            onTourVideoChatClick = onTourVideoChatClick,
            onScheduleClick = onScheduleClick,
            onAskAQuestionClick = onAskAQuestionClick,
            onCallClick = onCallClick,
        )
    }
}

/**
 * Stateless overload that expects an already-unwrapped Premier tour state. ctaUiState is not
 * checked here; the day picker receives it as-is, whatever its load state.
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
    onCallClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card fills the width and wraps its height. The caller's modifier sits on the outer
        // Column, not on the card.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = colorThemePremier.premierColorSurfacePremierAccent2),
            border = BorderStroke(1.dp, colorTheme.colorBorderSecondary),
            shape = RoundedCornerShape(borderRadius150),
        ) {
            // Padding is asymmetric: top uses spacing600, bottom uses the larger spacing700, and
            // both sides use spacing400.
            Column(
                modifier = Modifier.padding(
                    start = spacing400,
                    end = spacing400,
                    top = spacing600,
                    bottom = spacing700,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Keeps headlineMedium but overrides only its line height, with 32.sp.
                Text(
                    text = stringResource(R.string.premier_tour_header),
                    style = premierTypography().headlineMedium.copy(lineHeight = 32.sp),
                )
                // The selected date and tour button come from tourState, and clicks are only
                // reported upward. The picker shows a new selection only after the caller supplies
                // a new tourState.
                PremierScrollingDaysWithReaction(
                    modifier = Modifier.padding(top = spacing600),
                    selectedDate = tourState.selectedDate,
                    days = tourState.days,
                    ctaUiState = ctaUiState,
                    selectedTourButtonIndex = tourState.selectedTourButtonIndex,
                    onDateClick = onDateClick,
                    onTourInPersonClick = onTourInPersonClick,
                    onTourVideoChatClick = onTourVideoChatClick,
                    onScheduleClick = onScheduleClick,
                )
                HorizontalDivider(
                    modifier = Modifier.padding(top = spacing400),
                    thickness = 1.dp,
                    color = colorTheme.colorBorderDivider,
                )
                // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. This
                // gives the divider's fillMaxHeight a bounded target: the height of the taller
                // text.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .padding(vertical = spacing300),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each link takes weight(1f). When the phone link is present the two split the
                    // width evenly; when it is absent this link gets the whole row. Padding comes
                    // before clickable, so the padding is outside the tap area.
                    Text(
                        text = stringResource(R.string.premier_tour_button_ask_a_question),
                        modifier = Modifier
                            .padding(horizontal = spacing300)
                            .weight(1f)
                            .clickable { onAskAQuestionClick() },
                        textAlign = TextAlign.Center,
                        style = premierBodyLink(),
                    )
                    // A null or empty phone number hides both the divider and the phone link,
                    // which leaves onCallClick with no way to be triggered.
                    tourState.phoneNumber.let { phoneNumber ->
                        if (!phoneNumber.isNullOrEmpty()) {
                            VerticalDivider(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(1.dp),
                                color = colorTheme.colorBorderDivider,
                            )
                            // The number is shown exactly as stored; nothing here formats it.
                            Text(
                                text = phoneNumber,
                                modifier = Modifier
                                    .padding(horizontal = spacing300)
                                    .weight(1f)
                                    .clickable { onCallClick() },
                                textAlign = TextAlign.Center,
                                style = premierBodyLink(),
                            )
                        }
                    }
                }
                // This divider has no top padding because the row's vertical spacing300 already
                // separates it from the links.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorTheme.colorBorderDivider,
                )
            }
        }
    }
}

/**
 * Preview that draws the card once for each value DarkModeProvider supplies.
 */
@Composable
@Preview
private fun SampleTourCardPremierUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Calls the gating overload, so the preview exercises the DataLoaded-plus-Premier
            // path, including onFirstAppear.
            TourCardPremierUI(
                tourUiState = UiState.DataLoaded(sampleTourState),
                ctaUiState = UiState.DataLoaded(sampleTourCta),
                onDisplay = { },
                onDateClick = { },
                onTourInPersonClick = { },
                onTourVideoChatClick = { },
                onScheduleClick = { },
                onAskAQuestionClick = { },
                onCallClick = { },
            )
        }
    }
}

/**
 * The file's private sample values are computed once, the first time the file's top-level values
 * are initialized, not on each preview render.
 */
private val now = LocalDate.now()
/**
 * 0..13 is inclusive, so the list holds 14 consecutive dates, today through today plus 13.
 */
private val days = (0..13).map { now.plusDays(it.toLong()) }
/**
 * Sample CTA with a fixed string-resource header and a literal subtext.
 */
val sampleTourCta = TourCta(
    buttonHeader = R.string.touring_schedule_tour,
    buttonSubText = "Next available: Today at 1 pm",
)
/**
 * selectedDate is now, the first element of days, so the picker starts with today selected and the
 * first tour button chosen.
 */
val samplePremierTourState = PremierLdpUseCase.TourState.Premier(
    days = days,
    selectedDate = now,
    zoneId = ZoneId.of("America/Los_Angeles"),
    selectedTourButtonIndex = 0,
    phoneNumber = "(555) 555-0100",
)
/**
 * Wraps the tour state in the view-model Premier state so it passes the type check in the entry
 * overload.
 */
val sampleTourState = TourLdpViewModel.State.Premier(samplePremierTourState)
