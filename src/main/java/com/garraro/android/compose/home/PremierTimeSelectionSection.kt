/*
 * Renders a tour-scheduling section in two visual styles: a date selector, a two-segment choice
 * between an in-person and a video-chat tour, and a scheduling action below them. Both public
 * section composables are stateless. The caller passes the chosen date, the index of the selected
 * segment and the call-to-action state, and learns of user input only through the click callbacks,
 * so it must write new values back and recompose before a selection shows. Each segmented row
 * passes a per-segment selected flag and a start or end position to a private button composable,
 * which picks its shape, border, colors and font from those two values. The previews at the end
 * hold that state locally with remember to exercise the whole flow.
 */
package com.garraro.android.compose.home

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.tourCta.compose.TourCtaUi
import com.garraro.android.feature.tourCta.uiModels.TourCta
import com.garraro.android.uikit.blueprint.borderRadius0
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorBorderAction
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorIconAction
import com.garraro.android.uikit.blueprint.colorIconPrimary
import com.garraro.android.uikit.blueprint.colorBlue100
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.builderTourOptionsButtonColors
import com.garraro.android.uikit.blueprint.builderTourOptionsSelectedButtonColors
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontBodyXSBold
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.premier.premierColorBackgroundAccent2
import com.garraro.android.uikit.premier.premierColorBorderDivider
import com.garraro.android.uikit.premier.premierSelectedButtonColors
import com.garraro.android.uikit.premier.premierUnselectedButtonColors
import com.garraro.android.uikit.premier.premierFontBodyXsmall
import com.garraro.android.uikit.premier.premierFontBodyXsmallBold
import com.garraro.android.viewmodel.UiState
import java.time.LocalDate

/**
 * Fixed call-to-action used only by the previews, pairing a string resource with a literal
 * availability line.
 */
private val sampleTourCta = TourCta(
    R.string.touring_schedule_tour,
    "Next available: Today at 1 pm"
)

/**
 * Premier-styled section. A selectedTourButtonIndex of 0 highlights in person and 1 highlights
 * video chat; any other value leaves both segments unselected. The four callbacks only report
 * input, so nothing changes on screen until the caller updates the matching parameter.
 */
@Composable
fun PremierScrollingDaysWithReaction(
    selectedDate: LocalDate,
    days: List<LocalDate>,
    ctaUiState: UiState<TourCta>,
    selectedTourButtonIndex: Int,
    modifier: Modifier = Modifier,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The date list and current date pass through unchanged; this bottom padding plus the
        // options' top padding set the gap between the two rows.
        PremierDateSelector(
            modifier = Modifier.padding(bottom = 8.dp),
            days = days,
            selectedDate = selectedDate,
            onDateClick = onDateClick
        )
        TourOptions(
            modifier = Modifier.padding(top = spacing500),
            selectedTourButtonIndex = selectedTourButtonIndex,
            onTourInPersonClick = onTourInPersonClick,
            onTourVideoChatClick = onTourVideoChatClick
        )
        // The CTA is drawn only once its data has loaded; for any other UiState the column ends at
        // the tour options and is shorter.
        if (ctaUiState is UiState.DataLoaded) {
            CtaAvailable(ctaUiState.data, onScheduleClick)
        }
    }
}

/**
 * Builder-styled counterpart with the same parameters, using blueprint spacing and icon segments,
 * and ending in a full-width primary button that is always shown and calls onScheduleClick.
 */
@Composable
fun BuilderScrollingDaysWithReaction(
    selectedDate: LocalDate,
    days: List<LocalDate>,
    ctaUiState: UiState<TourCta>,
    selectedTourButtonIndex: Int,
    modifier: Modifier = Modifier,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BuilderDateSelector(
            modifier = Modifier.padding(bottom = spacing300),
            days = days,
            selectedDate = selectedDate,
            onDateClick = onDateClick
        )
        // Builder segments with icons; the index passed in decides which one appears selected, and
        // taps go straight to the supplied callbacks.
        BuilderTourOptions(
            modifier = Modifier.padding(top = spacing500),
            selectedTourButtonIndex = selectedTourButtonIndex,
            onTourInPersonClick = onTourInPersonClick,
            onTourVideoChatClick = onTourVideoChatClick
        )
        // Fixed gap so the button sits spacing500 below the options, the same top spacing the
        // Premier CTA gets from CtaAvailable.
        Spacer(modifier = Modifier.height(spacing500))
        BPPrimaryButton(text = "Request tour", onClick = onScheduleClick, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Wraps the loaded CTA with the top spacing used between the other rows, always enabled, and
 * forwards its schedule tap to onClick.
 */
@Composable
private fun CtaAvailable(
    cta: TourCta,
    onClick: () -> Unit,
) {
    TourCtaUi(
        modifier = Modifier.padding(top = spacing500),
        cta = cta,
        isEnabled = true,
        onScheduleTourClicked = onClick,
    )
}

/**
 * Two equal-width segments whose selected flags come from comparing the index with 0 and 1; the
 * row itself keeps no state.
 */
@Composable
private fun TourOptions(
    modifier: Modifier = Modifier,
    selectedTourButtonIndex: Int,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
) {
    // height(IntrinsicSize.Min) sizes the row to its tallest child's minimum intrinsic height, and
    // each segment's fillMaxHeight then stretches to that height, so if one label wraps to two
    // lines the other segment grows to match. animateContentSize runs any size change as a
    // low-stiffness spring instead of a jump.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .height(IntrinsicSize.Min)
            .animateContentSize(animationSpec = spring(stiffness = Spring.StiffnessLow)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // One modifier shared by both segments; weight(1f) on each gives them half the row width
        // apiece, e.g. a 320 dp row splits into 160 and 160 whatever the label lengths.
        val modifierSegment = Modifier
            .padding(spacing0)
            .fillMaxHeight()
            .weight(1f)
        // Start rounds the outer left corners and End the outer right ones, so the two segments
        // read as a single control.
        SegmentedControlButton(
            text = stringResource(R.string.premier_tour_button_in_person),
            selected = selectedTourButtonIndex == 0,
            position = SegmentPosition.Start,
            modifier = modifierSegment,
            onClick = onTourInPersonClick
        )
        SegmentedControlButton(
            text = stringResource(R.string.premier_tour_button_video_chat),
            selected = selectedTourButtonIndex == 1,
            position = SegmentPosition.End,
            modifier = modifierSegment,
            onClick = onTourVideoChatClick
        )
    }
}

/**
 * Same index rule as TourOptions, but each segment carries an icon and the row has no intrinsic
 * height step, so each segment keeps its own height.
 */
@Composable
private fun BuilderTourOptions(
    modifier: Modifier = Modifier,
    selectedTourButtonIndex: Int,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .animateContentSize(animationSpec = spring(stiffness = Spring.StiffnessLow)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // No fillMaxHeight here, matching the row's lack of IntrinsicSize.Min; only the width is
        // split evenly.
        val modifierSegment = Modifier
            .padding(spacing0)
            .weight(1f)
        BuilderSegmentedControlButton(
            text = stringResource(R.string.rentals_tour_type_in_person),
            icon = com.garraro.android.uikit.R.drawable.bp_tour,
            selected = selectedTourButtonIndex == 0,
            position = SegmentPosition.Start,
            modifier = modifierSegment,
            onClick = onTourInPersonClick
        )
        BuilderSegmentedControlButton(
            text = stringResource(R.string.rentals_tour_type_video_chat),
            icon = com.garraro.android.uikit.R.drawable.bp_app,
            selected = selectedTourButtonIndex == 1,
            position = SegmentPosition.End,
            modifier = modifierSegment,
            onClick = onTourVideoChatClick
        )
    }
}

/**
 * Outlined button drawn as one half of a segmented control. The selected flag switches border
 * color, button colors, icon tint and font together, so every visual cue changes at once.
 */
@Composable
private fun BuilderSegmentedControlButton(
    text: String,
    @DrawableRes icon: Int,
    selected: Boolean,
    position: SegmentPosition,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that order, so this
    // shape rounds only the start-side corners and leaves the shared inner edge square; the end
    // shape mirrors it.
    val segmentShapeStart = RoundedCornerShape(
        borderRadius100,
        borderRadius0,
        borderRadius0,
        borderRadius100,
    )
    val segmentShapeEnd = RoundedCornerShape(
        borderRadius0,
        borderRadius100,
        borderRadius100,
        borderRadius0,
    )

    // Any position other than Start gets the end shape. Content padding is zero, so the button's
    // own minimum size and the icon, spacer and text set the segment's size.
    OutlinedButton(
        modifier = modifier,
        border = BorderStroke(
            width = 1.dp,
            color = if (selected) colorBorderAction else colorBorderSecondary
        ),
        shape = if (position == SegmentPosition.Start) segmentShapeStart else segmentShapeEnd,
        contentPadding = PaddingValues(spacing0),
        colors = if (selected) builderTourOptionsSelectedButtonColors else builderTourOptionsButtonColors,
        onClick = onClick,
    ) {
        // The icon has a null content description and the text label carries the meaning; its tint
        // follows the selected flag.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = if (selected) colorIconAction else colorIconPrimary
            )
        )
        Spacer(modifier = Modifier.width(spacing200))
        // Selected text takes the bold style recolored to colorTextAction via copy, while
        // unselected text keeps the regular style's own color.
        Text(
            text = text,
            style = if (selected) bpFontBodyXSBold.copy(color = colorTextAction) else bpFontBodyXS,
        )
    }
}

/**
 * Premier variant of the segment, text only. Padding sits inside the button and the label is
 * centered, so wrapped lines stay balanced within the stretched height.
 */
@Composable
private fun SegmentedControlButton(
    text: String,
    selected: Boolean,
    position: SegmentPosition,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val segmentShapeStart = RoundedCornerShape(
        borderRadius100,
        borderRadius0,
        borderRadius0,
        borderRadius100,
    )
    val segmentShapeEnd = RoundedCornerShape(
        borderRadius0,
        borderRadius100,
        borderRadius100,
        borderRadius0,
    )

    // Border and button colors switch on selected, and the shapes above follow the same start and
    // end corner rule as the builder segment.
    OutlinedButton(
        modifier = modifier,
        border = BorderStroke(
            width = 1.dp,
            color = if (selected) premierColorBorderDivider else colorBorderSecondary
        ),
        shape = if (position == SegmentPosition.Start) segmentShapeStart else segmentShapeEnd,
        contentPadding = PaddingValues(horizontal = spacing400, vertical = spacing300),
        colors = if (selected) premierSelectedButtonColors else premierUnselectedButtonColors,
        onClick = onClick,
    ) {
        Text(
            text = text,
            style = if (selected) premierFontBodyXsmallBold else premierFontBodyXsmall,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Interactive preview. It shares the name of the section composable above but takes no parameters,
 * so the call inside resolves to the parameterized overload.
 */
@Preview(showBackground = true)
@Composable
fun PremierScrollingDaysWithReaction() {
    val today = LocalDate.now()
    // Fourteen consecutive dates: 0 through 13 days are added to today, so the first entry is
    // today's date, which is also the initial selection.
    val days = (0..13).map { today.plusDays(it.toLong()) }
    // Preview-local state plays the caller's role; writing .value in the callbacks triggers
    // recomposition, so taps visibly change the selection.
    val selectedDate = remember { mutableStateOf(today) }
    val selectedTourIndex = remember { mutableStateOf(0) }
    RedfinTheme {
        Column(
            modifier = Modifier
                .background(color = premierColorBackgroundAccent2)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val uiState: UiState<TourCta> = UiState.DataLoaded(sampleTourCta)
            // The callbacks are remembered with the state holders as keys, and those holders stay
            // the same objects across recompositions, so the same lambdas are reused each time.
            PremierScrollingDaysWithReaction(
                selectedDate = selectedDate.value,
                days = days,
                ctaUiState = uiState,
                selectedTourButtonIndex = selectedTourIndex.value,
                modifier = Modifier,
                onDateClick = remember(selectedDate) { { date: LocalDate -> selectedDate.value = date } },
                onTourInPersonClick = remember(selectedTourIndex) { { selectedTourIndex.value = 0 } },
                onTourVideoChatClick = remember(selectedTourIndex) { { selectedTourIndex.value = 1 } },
                onScheduleClick = {},
            )
        }
    }
}

/**
 * Shows the Premier date selector alone, with the same fourteen-day list and selection state.
 */
@Preview(showBackground = true)
@Composable
private fun SampleScrollingDays() {
    val today = LocalDate.now()
    val days = (0..13).map { today.plusDays(it.toLong()) }
    val selectedDate = remember { mutableStateOf(today) }
    RedfinTheme {
        Column(
            modifier = Modifier
                .background(color = premierColorBackgroundAccent2)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PremierDateSelector(
                modifier = Modifier.padding(bottom = 8.dp),
                days = days,
                selectedDate = selectedDate.value,
                onDateClick = remember(selectedDate) { { date: LocalDate -> selectedDate.value = date } }
            )
        }
    }
}

/**
 * Builder preview with the same overload pattern and state handling as the Premier one, on a
 * different background color.
 */
@Preview(showBackground = true)
@Composable
fun BuilderScrollingDaysWithReaction() {
    val today = LocalDate.now()
    val days = (0..13).map { today.plusDays(it.toLong()) }
    val selectedDate = remember { mutableStateOf(today) }
    val selectedTourIndex = remember { mutableStateOf(0) }
    RedfinTheme {
        Column(
            modifier = Modifier
                .background(color = colorBlue100)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BuilderScrollingDaysWithReaction(
                selectedDate = selectedDate.value,
                days = days,
                ctaUiState = UiState.DataLoaded(sampleTourCta),
                selectedTourButtonIndex = selectedTourIndex.value,
                modifier = Modifier,
                onDateClick = remember(selectedDate) { { date: LocalDate -> selectedDate.value = date } },
                onTourInPersonClick = remember(selectedTourIndex) { { selectedTourIndex.value = 0 } },
                onTourVideoChatClick = remember(selectedTourIndex) { { selectedTourIndex.value = 1 } },
                onScheduleClick = {}
            )
        }
    }
}

/**
 * Shows the builder date selector alone, wired the same way as SampleScrollingDays.
 */
@Preview(showBackground = true)
@Composable
private fun SampleBuilderScrollingDays() {
    val today = LocalDate.now()
    val days = (0..13).map { today.plusDays(it.toLong()) }
    val selectedDate = remember { mutableStateOf(today) }
    RedfinTheme {
        Column(
            modifier = Modifier
                .background(color = premierColorBackgroundAccent2)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BuilderDateSelector(
                modifier = Modifier.padding(bottom = 8.dp),
                days = days,
                selectedDate = selectedDate.value,
                onDateClick = remember(selectedDate) { { date: LocalDate -> selectedDate.value = date } }
            )
        }
    }
}
