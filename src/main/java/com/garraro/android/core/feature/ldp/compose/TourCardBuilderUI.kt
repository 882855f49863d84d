/*
 * Renders a card for scheduling a builder home tour, with a header, a day picker with tour-type
 * buttons, and optional ask-a-question and phone-call rows. The first overload unwraps a UiState
 * and hands off to the second, which draws from a plain tour state and passes every user action up
 * through callbacks, so the card holds no state of its own. The sample state at the top feeds the
 * preview and can be reused wherever a ready builder state is needed.
 */
package com.garraro.android.core.feature.ldp.compose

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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.compose.home.BuilderScrollingDaysWithReaction
import com.garraro.android.core.domain.BuilderTourLdpUseCase
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

import java.time.LocalDate
import java.time.ZoneId

/**
 * A top-level value is set once, when the file's class is initialized, so the sample dates stay
 * fixed for the rest of the process, even past midnight.
 */
private val now: LocalDate = LocalDate.now()

// Two weeks of sample days starting today
private val days: List<LocalDate> = (0 until 14).map { i: Int ->
    now.plusDays(
        i.toLong()
    )
}

/**
 * The sample builder state holds fourteen days from today, with today selected and the first tour
 * button chosen. The phone-call flag is on and rounded buttons are off.
 */
val sampleBuilderTourState: BuilderTourLdpUseCase.TourState.Builder = BuilderTourLdpUseCase.TourState.Builder(
    days = days,
    selectedDate = now,
    zoneId = ZoneId.of("America/Los_Angeles"),
    selectedTourButtonIndex = 0,
    phoneNumber = "(555) 555-0100",
    shouldShowPhoneCallCTA = true,
    showRoundedButtons = false
)

/**
 * The same sample is wrapped in the view-model's Builder state, shaped for the UiState overload
 * rather than the stateless one.
 */
val sampleTourLdpBuilderTourState = TourLdpViewModel.State.Builder(tourState = sampleBuilderTourState)

/**
 * This entry point takes the screen-level UiState. It draws nothing unless the state is loaded and
 * its data is the Builder variant, so loading, error or other tour variants leave this slot empty.
 */
@Composable
fun TourCardBuilderUI(
    modifier: Modifier = Modifier,
    tourUiState: UiState<TourLdpViewModel.State>,
    onDisplay: () -> Unit,
    onDateClick: (selectedDate: LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    onAskAQuestionClick: () -> Unit,
    onCallClick: () -> Unit
) {
    // Both checks must pass. For example, a DataLoaded holding a non-Builder state falls through,
    // emits nothing, and never hands onDisplay on.
    if (tourUiState is UiState.DataLoaded<TourLdpViewModel.State>) {
        if (tourUiState.data is TourLdpViewModel.State.Builder) {
            // onDisplay goes to onFirstAppear as its onVisible callback on the card's modifier, so
            // it is tied to the card itself and is not attached when nothing is drawn.
            TourCardBuilderUI(
                modifier = modifier.onFirstAppear(onVisible = { onDisplay() }),
                tourState = (tourUiState.data as TourLdpViewModel.State.Builder).tourState,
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

/**
 * This renderer is stateless: every value comes from tourState and every tap goes to the caller.
 * Selection changes show up only when a new tourState is passed back in.
 */
@Composable
fun TourCardBuilderUI(
    modifier: Modifier = Modifier,
    tourState: BuilderTourLdpUseCase.TourState.Builder,
    onDateClick: (selectedDate: LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    onAskAQuestionClick: () -> Unit,
    onCallClick: () -> Unit
) {
    // The card sizes its height to its content and spans the available width, with a thin
    // secondary border over the info surface color.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(borderRadius150),
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorSurfaceInfo,
        ),
        border = BorderStroke(
            width = 0.5.dp,
            color = colorTheme.colorBorderSecondary,
        )
    ) {
        // The bottom padding is larger than the top, so the last divider does not sit on the card
        // edge.
        Column(
            modifier = Modifier.padding(
                start = spacing400,
                top = spacing600,
                end = spacing400,
                bottom = spacing700,
            )
        ) {
            Text(
                text = stringResource(id = com.garraro.android.core.R.string.new_construction_tour_header),
                style = bpFontHeadlineSmall()
            )
            // The date strip and tour-type buttons get the date, in-person, video-chat and
            // schedule callbacks. The ask-a-question and call callbacks are used only further down
            // this card. The strip is always enabled here.
            BuilderScrollingDaysWithReaction(
                selectedDate = tourState.selectedDate,
                days = tourState.days,
                selectedTourButtonIndex = tourState.selectedTourButtonIndex,
                modifier = Modifier.padding(top = spacing600),
                onDateClick = onDateClick,
                onTourInPersonClick = onTourInPersonClick,
                onTourVideoChatClick = onTourVideoChatClick,
                onScheduleClick = onScheduleClick,
                enabled = true
            )

            // Spacers on both sides of the divider keep equal gaps between the date strip and the
            // optional rows below.
            Spacer(modifier = Modifier.height(spacing500))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = colorTheme.colorBorderDivider,
            )

            Spacer(modifier = Modifier.height(spacing500))

            // The ask-a-question block is an outline button plus its own divider, shown or hidden
            // together. The button's shape follows showRoundedButtons and is a pill when that is
            // true.
            if (tourState.shouldShowAAQCTA) {
                BPSecondaryOutlineButton(
                    text = stringResource(id = com.garraro.android.core.R.string.new_construction_aaq_cta_text),
                    onClick = onAskAQuestionClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    isPill = tourState.showRoundedButtons
                )

                Spacer(modifier = Modifier.height(spacing500))

                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorTheme.colorBorderDivider,
                )
            }

            // The phone row needs three things: a non-null number, a non-empty one, and
            // shouldShowPhoneCallCTA set to true. A null or empty number hides the row even when
            // the flag is set.
            tourState.phoneNumber?.let {
                if (it.isNotEmpty() && tourState.shouldShowPhoneCallCTA) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = spacing300),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = com.garraro.android.core.R.string.new_construction_call_cta),
                            style = bpFontBodyBase(),
                        )

                        Spacer(modifier = Modifier.width(spacing400))

                        // Only the number text is clickable. The label beside it does not call
                        // onCallClick.
                        Text(
                            text = it,
                            modifier = Modifier.clickable(onClick = { onCallClick() }),
                            style = bpFontBodySmall().copy(
                                color = colorTheme.colorTextAction,
                                fontWeight = FontWeight.Bold,
                            )
                        )
                    }

                    // This closing divider belongs to the phone row and disappears with it.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorTheme.colorBorderDivider,
                    )
                }
            }
        }
    }
}

/**
 * The preview runs once per value from DarkModeProvider. It renders the stateless overload with
 * the sample state and no-op callbacks, so no view-model is needed.
 */
@Preview
@Composable
fun SampleTourCardBuilderUI(
    @PreviewParameter(
        DarkModeProvider::class
    ) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        TourCardBuilderUI(
            tourState = sampleBuilderTourState,
            onDateClick = {},
            onTourInPersonClick = {},
            onTourVideoChatClick = {},
            onScheduleClick = {},
            onAskAQuestionClick = {},
            onCallClick = {}
        )
    }
}
