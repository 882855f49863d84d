/*
 * Lays out a tour-scheduling section in Compose: a horizontal date selector, a two-segment
 * tour-type control and a scheduling action below them. The two public entry points, a Premier
 * variant and a Builder variant, hold no state of their own. The caller supplies the selected date
 * and the selected tour index and receives every tap through callbacks, so nothing changes on
 * screen until the caller updates its state and recomposes. The Premier variant shows its
 * scheduling CTA only once the CTA state has loaded. The Builder variant always shows a request
 * button whose enabled flag comes from the caller. The previews at the end keep remembered state
 * so that taps in an interactive preview change the selection.
 */
package com.garraro.android.core.compose.home

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.TourCta
import com.garraro.android.core.feature.tourCta.compose.TourCtaUi
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.borderRadius0
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontBodyXSBold
import com.garraro.android.uikit.blueprint.builderTourOptionsButtonColors
import com.garraro.android.uikit.blueprint.builderTourOptionsSelectedButtonColors
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.premier.premierFontBodyXsmall
import com.garraro.android.uikit.premier.premierFontBodyXsmallBold
import com.garraro.android.uikit.premier.premierSelectedButtonColors
import com.garraro.android.uikit.premier.premierUnselectedButtonColors
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.LocalDate

/**
 * Fixed CTA value used by the Premier preview's loaded state, so the preview renders without real
 * availability data.
 */
internal val sampleTourCta = TourCta(
    buttonHeader = R.string.touring_schedule_tour,
    buttonSubText = "Next available: Today at 1 pm"
)

/**
 * The tour index maps 0 to in-person and 1 to video chat; any other value, such as -1, shows both
 * segments unselected. Taps only call the callbacks, so the caller must feed the new date or index
 * back in for the highlight to move.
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
    onScheduleClick: () -> Unit,
) {
    // Children stack top-down and start-aligned in the order date selector, tour options, then the
    // optional CTA.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The gap to the tour options is this 8.dp bottom padding plus the options' own spacing500
        // top padding.
        PremierDateSelector(
            days = days,
            selectedDate = selectedDate,
            onDateClick = onDateClick,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        TourOptions(
            selectedTourButtonIndex = selectedTourButtonIndex,
            onTourInPersonClick = onTourInPersonClick,
            onTourVideoChatClick = onTourVideoChatClick,
            modifier = Modifier.padding(top = spacing500)
        )
        // Only the DataLoaded state renders the CTA; every other UiState renders nothing in its
        // place, so the column is shorter until data arrives.
        if (ctaUiState is UiState.DataLoaded) {
            // The smart cast from the `is` check is what makes `data` readable here.
            CtaAvailable(ctaUiState.data, onScheduleClick)
        }
    }
}

/**
 * Builder-specific version of the scrolling days with reaction component.
 * Tour options show builder-specific icons, and a request tour button is always shown.
 */
@Composable
fun BuilderScrollingDaysWithReaction(
    selectedDate: LocalDate,
    days: List<LocalDate>,
    selectedTourButtonIndex: Int,
    modifier: Modifier = Modifier,
    onDateClick: (LocalDate) -> Unit,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit,
    onScheduleClick: () -> Unit,
    enabled: Boolean
) {
    // Same layout as the Premier column, but with builder-styled parts and an action that is never
    // hidden.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        BuilderDateSelector(
            days = days,
            selectedDate = selectedDate,
            onDateClick = onDateClick,
            modifier = Modifier.padding(bottom = spacing300)
        )
        BuilderTourOptions(
            selectedTourButtonIndex = selectedTourButtonIndex,
            onTourInPersonClick = onTourInPersonClick,
            onTourVideoChatClick = onTourVideoChatClick,
            modifier = Modifier.padding(top = spacing500)
        )

        // The primary button has no padding of its own, so this spacer supplies the spacing500 gap
        // above it.
        Spacer(Modifier.height(spacing500))

        // The button is always shown, and `enabled` decides whether it responds to taps; the click
        // goes straight to the caller's callback.
        BPPrimaryButton(
            text = stringResource(R.string.ldp_builder_tour_footer_request_tour),
            modifier = Modifier.fillMaxWidth(),
            onClick = onScheduleClick,
            enabled = enabled
        )
    }
}

/**
 * Wraps TourCtaUi with the spacing500 top padding that separates it from the tour options,
 * forwarding the CTA data and the schedule callback.
 */
@Composable
private fun CtaAvailable(cta: TourCta, onScheduleClick: () -> Unit) {
    TourCtaUi(
        cta,
        Modifier.padding(top = spacing500),
        true,
        onScheduleClick
    )
}

/**
 * Premier two-segment control: index 0 highlights the in-person segment and index 1 the video-chat
 * segment, each reporting its own callback.
 */
@Composable
private fun TourOptions(
    modifier: Modifier = Modifier,
    selectedTourButtonIndex: Int,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit
) {
    // height(IntrinsicSize.Min) combined with fillMaxHeight on both children makes the segments
    // equally tall. For example, if the video-chat label wraps to two lines, the in-person segment
    // stretches to the same height. animateContentSize with a low-stiffness spring smooths any
    // change in the row's size.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .wrapContentHeight()
            .height(IntrinsicSize.Min)
            .animateContentSize(
                animationSpec = spring(
                    stiffness = Spring.StiffnessLow,
                )
            )
    ) {
        // weight(1f) on both segments splits the row width in half, whatever the label lengths.
        SegmentedControlButton(
            text = stringResource(R.string.premier_tour_button_in_person),
            isSelected = selectedTourButtonIndex == 0,
            shape = SegmentPosition.Start,
            onClick = onTourInPersonClick,
            modifier = Modifier
                .padding(spacing0)
                .fillMaxHeight()
                .weight(1f)
        )
        SegmentedControlButton(
            text = stringResource(R.string.premier_tour_button_video_chat),
            isSelected = selectedTourButtonIndex == 1,
            shape = SegmentPosition.End,
            onClick = onTourVideoChatClick,
            modifier = Modifier
                .padding(spacing0)
                .fillMaxHeight()
                .weight(1f)
        )
    }
}

/**
 * Segmented control for builder tour types, showing the bp_tour / bp_app icons beside the labels.
 */
@Composable
private fun BuilderTourOptions(
    modifier: Modifier = Modifier,
    selectedTourButtonIndex: Int,
    onTourInPersonClick: () -> Unit,
    onTourVideoChatClick: () -> Unit
) {
    // This row has no intrinsic-height constraint and its children have no fillMaxHeight, so each
    // segment takes its own content height.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .wrapContentHeight()
            .animateContentSize(
                animationSpec = spring(
                    stiffness = Spring.StiffnessLow,
                )
            )
    ) {
        // weight is a RowScope modifier, so it has to be built inside the Row lambda. Modifier
        // chains are immutable values, so both buttons can be given this one instance and each
        // still gets half the width.
        val weightModifier = Modifier
            .padding(spacing0)
            .weight(1f)
        // The in-person segment uses the bp_tour icon and the start shape, and it is highlighted
        // when the index is 0.
        BuilderSegmentedControlButton(
            text = stringResource(R.string.rentals_tour_type_in_person),
            iconResId = com.garraro.android.uikit.R.drawable.bp_tour,
            isSelected = selectedTourButtonIndex == 0,
            shape = SegmentPosition.Start,
            onClick = onTourInPersonClick,
            modifier = weightModifier
        )
        // The video-chat segment uses the bp_app icon and the end shape, and it is highlighted
        // when the index is 1.
        BuilderSegmentedControlButton(
            text = stringResource(R.string.rentals_tour_type_video_chat),
            iconResId = com.garraro.android.uikit.R.drawable.bp_app,
            isSelected = selectedTourButtonIndex == 1,
            shape = SegmentPosition.End,
            onClick = onTourVideoChatClick,
            modifier = weightModifier
        )
    }
}

/**
 * Builder segmented control button that shows an icon alongside the text label.
 */
@Composable
private fun BuilderSegmentedControlButton(
    text: String,
    @DrawableRes iconResId: Int,
    isSelected: Boolean,
    shape: SegmentPosition,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Rounds only the start corners with borderRadius100 and keeps the end corners square, so a
    // start segment and an end segment placed side by side read as one pill.
    val leftRoundedShape = RoundedCornerShape(
        topEnd = borderRadius0,
        topStart = borderRadius100,
        bottomEnd = borderRadius0,
        bottomStart = borderRadius100
    )
    val rightRoundedShape = RoundedCornerShape(
        topEnd = borderRadius100,
        topStart = borderRadius0,
        bottomEnd = borderRadius100,
        bottomStart = borderRadius0
    )
    // The "default" values below are the selected look; the unselected set follows.
    val defaultBorderColor: Color = colorTheme.colorBorderAccent
    val defaultButtonColors: ButtonColors = builderTourOptionsSelectedButtonColors()
    // copy keeps the bold body style and changes only its color to the action text color.
    val defaultButtonTextStyle: TextStyle =
        bpFontBodyXSBold().copy(color = colorTheme.colorTextAction)

    val unselectedBorderColor: Color = colorTheme.colorBorderSecondary
    val unselectedButtonColors: ButtonColors = builderTourOptionsButtonColors()
    val unselectedButtonTextStyle: TextStyle = bpFontBodyXS()

    val borderColor = if (isSelected) defaultBorderColor else unselectedBorderColor
    val buttonColors = if (isSelected) defaultButtonColors else unselectedButtonColors
    val buttonTextStyle = if (isSelected) defaultButtonTextStyle else unselectedButtonTextStyle
    // Only SegmentPosition.Start gets the left-rounded shape; any other position gets the
    // right-rounded one.
    val buttonShapeStart = if (shape == SegmentPosition.Start) leftRoundedShape else rightRoundedShape
    // Zero content padding leaves the button's size to the icon, spacer and label. The content
    // lambda is a row, so the three sit horizontally.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = buttonShapeStart,
        colors = buttonColors,
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(spacing0),
    ) {
        // A null contentDescription makes accessibility services skip the icon, leaving the text
        // label to describe the button. The tint switches between the accent and primary icon
        // colors with selection.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = if (isSelected) colorTheme.colorIconAccent else colorTheme.colorIconPrimary
            )
        )
        // Fixed spacing200 gap between the icon and the label.
        Spacer(Modifier.width(spacing200))
        Text(
            text = text,
            style = buttonTextStyle
        )
    }
}

/**
 * Premier text-only segment: it picks its shape by position and its border, colors and text style
 * by selection, like the builder button, but draws from the Premier style set.
 */
@Composable
private fun SegmentedControlButton(
    text: String,
    isSelected: Boolean,
    shape: SegmentPosition,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Same corner scheme as the builder button: start corners rounded here, end corners rounded in
    // the shape below.
    val leftRoundedShape = RoundedCornerShape(
        topEnd = borderRadius0,
        topStart = borderRadius100,
        bottomEnd = borderRadius0,
        bottomStart = borderRadius100
    )
    val rightRoundedShape = RoundedCornerShape(
        topEnd = borderRadius100,
        topStart = borderRadius0,
        bottomEnd = borderRadius100,
        bottomStart = borderRadius0
    )
    // Selected styling comes from the Premier theme values.
    val defaultBorderColor: Color = colorThemePremier.premierColorBorderDivider
    val defaultButtonColors: ButtonColors = premierSelectedButtonColors()
    val defaultButtonTextStyle: TextStyle = premierFontBodyXsmallBold()

    // The unselected border color is taken from colorTheme, not from colorThemePremier.
    val unselectedBorderColor: Color = colorTheme.colorBorderSecondary
    val unselectedButtonColors: ButtonColors = premierUnselectedButtonColors()
    val unselectedButtonTextStyle: TextStyle = premierFontBodyXsmall()

    val borderColor = if (isSelected) defaultBorderColor else unselectedBorderColor
    val buttonColors = if (isSelected) defaultButtonColors else unselectedButtonColors
    val buttonTextStyle = if (isSelected) defaultButtonTextStyle else unselectedButtonTextStyle
    val buttonShapeStart = if (shape == SegmentPosition.Start) leftRoundedShape else rightRoundedShape
    // Unlike the builder button, this one pads its label with spacing400 horizontally and
    // spacing300 vertically.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = buttonShapeStart,
        colors = buttonColors,
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(
            horizontal = spacing400,
            vertical = spacing300
        ),
    ) {
        // Centered alignment keeps a label that wraps to several lines centered inside its
        // segment.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = buttonTextStyle,
        )
    }
}

/**
 * Renders the Premier section in the preview theme, with today selected, a loaded CTA and the
 * in-person segment highlighted. Its callbacks do nothing, so taps never change the selection.
 */
@Composable
private fun PremierScrollingDaysWithReactionPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        val initialDate = LocalDate.now()
        // The days list runs from today through today plus 13, because the range 0..<14 excludes
        // 14 and gives 14 dates.
        PremierScrollingDaysWithReaction(
            selectedDate = initialDate,
            days = (0..<14).map { initialDate.plusDays(it.toLong()) },
            ctaUiState = UiState.DataLoaded(sampleTourCta),
            selectedTourButtonIndex = 0,
            onDateClick = { },
            onTourInPersonClick = { },
            onTourVideoChatClick = { },
            onScheduleClick = { }
        )
    }
}

/**
 * Shows the Premier date selector alone on the Premier accent surface. The selection lives in
 * remembered state, so tapping a day in interactive mode moves the highlight.
 */
@Preview(showBackground = true)
@Composable
private fun SampleScrollingDays(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    val initialDate = LocalDate.now()
    val daysToRender = 14
    val days = (0..<daysToRender).map { initialDate.plusDays(it.toLong()) }
    // The state is created outside the theme wrapper and survives recompositions of the preview.
    val selectedDate = remember { mutableStateOf(initialDate) }

    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        Column(
            modifier = Modifier
                .background(colorThemePremier.premierColorSurfacePremierAccent2)
                .padding(16.dp)
        ) {
            PremierDateSelector(
                days = days, selectedDate = selectedDate.value, onDateClick = {
                    selectedDate.value = it
                }, modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }
}

/**
 * Drives the full builder section from remembered date and tour-index state. Tapping a segment
 * sets the index to 0 or 1, and the request button stays enabled.
 */
@Composable
private fun BuilderScrollingDaysWithReactionPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    val initialDate = LocalDate.now()
    val daysToRender = 14
    val days = (0..<daysToRender).map { initialDate.plusDays(it.toLong()) }
    val selectedDate = remember { mutableStateOf(initialDate) }
    // mutableIntStateOf stores the index as a primitive Int state, read and written through
    // intValue.
    val selectedTourButtonIndex = remember { mutableIntStateOf(0) }

    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        Column(
            modifier = Modifier
                .background(colorTheme.colorSurfaceInfo)
                .padding(16.dp)
        ) {
            BuilderScrollingDaysWithReaction(
                selectedDate = selectedDate.value,
                days = days,
                selectedTourButtonIndex = selectedTourButtonIndex.intValue,
                onDateClick = { selectedDate.value = it },
                onTourInPersonClick = { selectedTourButtonIndex.intValue = 0 },
                onTourVideoChatClick = { selectedTourButtonIndex.intValue = 1 },
                onScheduleClick = { },
                enabled = true
            )
        }
    }
}

/**
 * Shows the builder date selector alone on the Premier accent surface, with remembered state so
 * that taps move the selected date.
 */
@Preview(showBackground = true)
@Composable
private fun SampleBuilderScrollingDays(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    val initialDate = LocalDate.now()
    val daysToRender = 14
    val days = (0..<daysToRender).map { initialDate.plusDays(it.toLong()) }
    val selectedDate = remember { mutableStateOf(initialDate) }

    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        Column(
            modifier = Modifier
                .background(colorThemePremier.premierColorSurfacePremierAccent2)
                .padding(16.dp)
        ) {
            // The date callback writes straight into the remembered state, so the next
            // recomposition highlights the tapped day.
            BuilderDateSelector(
                days = days,
                selectedDate = selectedDate.value,
                onDateClick = { selectedDate.value = it },
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }
}
