/*
 * Shows the listing's urgency message card and, when asked for, an activity data row beneath it.
 * The view-model entry point reads the message state and activity data and hands them, with the
 * view model's handlers, to a stateless overload. That overload picks one of three card layouts by
 * state subtype: the generic icon card, the mortgage rate drop card or the early access row. The
 * generic and mortgage cards can end with tour time tiles built from DatePickerData, and taps
 * there go back through the date and more-dates callbacks. Message and activity impressions are
 * reported through onFirstAppear, and the previews build sample states, including tour times from
 * a local timestamp generator.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.feature.ldp.compose.ActivityDataRow
import com.garraro.android.core.feature.ldp.uimodels.ActivityData
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.EarlyAccess
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.HotHome
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.HotMarket
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.MortgageRateDrop
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.OfferDeadline
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.PopularHome
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState.PriceDrop
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.ext.onFirstAppear
import java.time.ZonedDateTime
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing500
import androidx.compose.ui.text.style.LineHeightStyle
import com.garraro.android.uikit.blueprint.colorTheme
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.font.FontWeight
import com.garraro.android.core.R
import com.garraro.android.core.util.time.asHourNoSpace
import com.garraro.android.core.util.time.asMonthDay
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing1700
import com.garraro.android.uikit.blueprint.spacing300
import java.time.LocalDateTime
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import java.time.ZoneId
import java.time.temporal.ChronoUnit

// Reads the view model's state and forwards it, with the view model's click and impression
// handlers, to the stateless UrgencyMessagingUI overload.
@Composable
fun UrgencyMessagingUI(modifier: Modifier = Modifier, model: UrgencyMessagingViewModel = viewModel()) {
    // The caller's modifier goes on this wrapper Column; the stateless overload draws its own
    // unmodified Column inside it.
    Column(modifier = modifier) {
        // Both values are read here and passed down by value, so the stateless overload never
        // touches the view model.
        val urgencyMessagingUiState = model.urgencyMessagingUiState
        val activityData = model.activityData

        // Each handler is passed as a method reference, so clicks and impressions in the stateless
        // UI call straight into the view model.
        UrgencyMessagingUI(
            state = urgencyMessagingUiState,
            data = activityData,
            onUrgencyMessageShown = model::trackImpression,
            onActivityDataShown = model::trackActivityDataImpression,
            onDateClicked = model::onTimedTourClick,
            onMoreDatesClicked = model::onUntimedTourClick,
            onMortgageTextClick = model::onMortgageTextClick
        )
    }
}

// Lays out the urgency message for the current UI state and shows the
// activity data row when present.
@Composable
fun UrgencyMessagingUI(
    state: UiState<UrgencyMessagingUiState>,
    data: ActivityData?,
    onUrgencyMessageShown: () -> Unit,
    onActivityDataShown: () -> Unit,
    onDateClicked: (ZonedDateTime) -> Unit,
    onMoreDatesClicked: () -> Unit,
    onMortgageTextClick: (cta: Int) -> Unit,
) {
    // Every piece of this overload stacks top to bottom in this Column: at most one urgency
    // message, then the optional activity row.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A message is drawn only when the state has loaded. For any other UiState nothing is
        // drawn here, but the activity row below can still appear.
        if (state is UiState.DataLoaded) {
            // One modifier is shared by the branches below except EarlyAccess, so
            // onUrgencyMessageShown fires once, on the first appearance of whichever message is
            // drawn. A state change that swaps the message type keeps the same modifier chain.
            val modifier = Modifier.onFirstAppear { onUrgencyMessageShown() }
            // Each known subtype maps to one card. Subtypes with no branch fall to else and draw
            // nothing, and their impression callback never fires.
            when (val urgencyState = state.data) {
                is HotHome -> {
                    // Hot home uses its title and text resources as they are, with no format
                    // arguments.
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title),
                        stringResource(urgencyState.resources.text),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is OfferDeadline -> {
                    // The title and body resources are format strings filled by String.format with
                    // the state's titleText and bodyText. Arguments beyond the resource's
                    // placeholders are ignored.
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title).format(urgencyState.titleText),
                        stringResource(urgencyState.resources.text).format(urgencyState.bodyText),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is HotMarket -> {
                    // The market name fills the title and the off-market percentage fills the
                    // body. The preview shows the shape, with "Los Angeles" and "50".
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title).format(urgencyState.marketName),
                        stringResource(urgencyState.resources.text).format(urgencyState.percentageOfHomesOffMarket),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is PopularHome -> {
                    // Only the body is formatted, with the view count; the title resource is used
                    // as it is.
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title),
                        stringResource(urgencyState.resources.text).format(urgencyState.numberOfViews),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is PriceDrop -> {
                    // Only the body is formatted, with the price drop value; the title is plain.
                    UrgencyMessageUI(
                        urgencyState.resources.imageId,
                        stringResource(urgencyState.resources.title),
                        stringResource(urgencyState.resources.text).format(urgencyState.priceDropValue),
                        stringResource(urgencyState.resources.contentDescription),
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                    )
                }
                is MortgageRateDrop -> {
                    // The whole state goes to the mortgage card because it reads its own title,
                    // description and optional texts. urgencyMessagingRedesign becomes highlighted
                    // there, which both changes the card styling and decides whether time tiles
                    // may show.
                    UrgencyMessageMortgageRateDropUI(
                        urgencyState,
                        modifier,
                        urgencyState.datePickerData,
                        onDateClicked,
                        onMoreDatesClicked,
                        urgencyState.urgencyMessagingRedesign,
                        onMortgageTextClick,
                    )
                }
                is EarlyAccess -> {
                    // EarlyAccess receives onUrgencyMessageShown directly and reports it from its
                    // own row, so it gets a plain Modifier.
                    EarlyAccessUrgencyMessageUI(
                        urgencyState,
                        onUrgencyMessageShown,
                        Modifier,
                    )
                }
                else -> {}
            }
        }
        // The row depends only on the data and its flag, not on the message state. It can
        // therefore show while the message is loading or absent.
        if (data != null && data.showInUrgencyMessage) {
            // The gap is added whenever the row shows, even if no message was drawn above it.
            Spacer(Modifier.height(spacingMedium))
            // Its impression is tracked separately from the message's, through its own
            // onFirstAppear modifier.
            ActivityDataRow(
                data,
                Modifier.onFirstAppear { onActivityDataShown() },
                true,
            )
        }
    }
}

/*
 * Draws the mortgage rate drop message: a card with a graph, a title,
 * a description, an optional tappable mortgage line and, when there is
 * no tappable line, the time tiles.
 */
@Composable
fun UrgencyMessageMortgageRateDropUI(
    data: MortgageRateDrop,
    modifier: Modifier = Modifier,
    datePickerData: DatePickerData = DatePickerData(),
    onDateSelected: (ZonedDateTime) -> Unit = {},
    onMoreDatesClicked: () -> Unit,
    highlighted: Boolean = false,
    onMortgageTextClick: (stringResource: Int) -> Unit
) {
    // highlighted picks both the look and the spacing. When true the card uses
    // colorBackgroundPrimary with zero padding. When false it uses the accent surface with
    // spacing500 padding on every side.
    Column(
        modifier = modifier
            .background(
                color = if (highlighted) colorTheme.colorBackgroundPrimary
                else colorTheme.colorSurfacePremierAccent1,
                shape = RoundedCornerShape(borderRadius75)
            )
            .fillMaxWidth()
            .padding(if (highlighted) spacing0 else spacing500)
    ) {
        // The graph image sits to the left of a text column, and both are centred vertically in
        // the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = UikitR.drawable.ldp_rate_drop_graph),
                contentDescription = ""
            )
            // This fixed gap separates the graph from the text column.
            Spacer(modifier = Modifier.width(spacing500))
            // The title sits above a single ClickableText that holds the description and, when
            // present, the optional trailing line.
            Column(modifier = Modifier) {
                // The title and description here are string resource ids stored on the state,
                // resolved at draw time, unlike the preformatted strings UrgencyMessageUI takes.
                Text(text = stringResource(id = data.title), style = bpFontBodyBaseBold())
                Spacer(modifier = Modifier.height(spacing100))
                // A manual builder is used so that the annotation and styles can be added step by
                // step around the optional parts.
                val builder = AnnotatedString.Builder()
                builder.withStyle(bpFontBodySmallCompact().toSpanStyle()) {
                    // The description comes first, so any annotated span added after it starts at
                    // the description's length.
                    builder.append(stringResource(id = data.description))
                }
                // clickableText wins when both are set. nonClickableText is appended only when
                // clickableText is null, because the let block returns Unit and never null.
                data.clickableText?.let { textId ->
                    builder.pushStringAnnotation(tag = "clickable", annotation = "clickable")
                    // The tappable part is bold and coloured with colorTextAccent so it reads as a
                    // link. The plain trailing text keeps the description's regular style.
                    builder.withStyle(
                        bpFontBodySmallBoldCompact().toSpanStyle().copy(
                            color = colorTheme.colorTextAccent
                        )
                    ) {
                        // This appended text is the span covered by the annotation pushed above.
                        builder.append(stringResource(id = textId))
                    }
                } ?: data.nonClickableText?.let { textId ->
                    builder.withStyle(bpFontBodySmallCompact().toSpanStyle()) {
                        builder.append(stringResource(id = textId))
                    }
                }

                // The built text is both what is shown and what the tap handler searches for
                // annotations, so both must come from the same instance.
                val annotatedText = builder.toAnnotatedString()

                // The handler is kept across recompositions and rebuilt only when the text, the
                // state or the callback changes. If it were not rebuilt, a tap could be checked
                // against stale annotations or call an old callback.
                val onTextClick: (Int) -> Unit = remember(
                    key1 = annotatedText,
                    key2 = data,
                    key3 = onMortgageTextClick
                ) {
                    { offset ->
                        annotatedText.getStringAnnotations(
                            tag = "clickable",
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let {
                            // The callback gets the clickable text's string resource id, not the
                            // offset, so the receiver can tell which message was tapped.
                            data.clickableText?.let { textId ->
                                onMortgageTextClick(textId)
                            }
                        }
                    }
                }
                // ClickableText reports the tapped character offset to onTextClick, so taps
                // anywhere in the description reach the handler and are filtered there.
                ClickableText(
                    text = annotatedText,
                    onClick = onTextClick
                )
            }
        }
        // Time tiles and the tappable mortgage line never appear together. Tiles, or their
        // fallback link, appear only when clickableText is null.
        if (data.clickableText == null) {
            Spacer(modifier = Modifier.height(spacing100))
            // highlighted is passed as showTiles, so a card that is not highlighted always gets
            // the single more-dates link instead of tiles.
            UrgencyMessagingTimeTiles(
                Modifier,
                datePickerData,
                highlighted,
                onDateSelected,
                onMoreDatesClicked
            )
        }
    }
}

// Urgency message card: an icon beside a title and a body line, followed by the time tiles.
@Composable
fun UrgencyMessageUI(
    iconResId: Int,
    title: String,
    text: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    data: DatePickerData = DatePickerData(),
    onDateSelected: (ZonedDateTime) -> Unit = {},
    onMoreDatesClicked: () -> Unit,
    useSurfacePrimary: Boolean = false
) {
    // useSurfacePrimary plays the same role as highlighted in the mortgage card. It picks
    // colorSurfacePrimary with no padding, or the accent surface with spacing500 padding.
    Column(
        modifier = modifier
            .background(
                color = if (useSurfacePrimary) colorTheme.colorSurfacePrimary else colorTheme.colorSurfacePremierAccent1,
                shape = RoundedCornerShape(borderRadius75)
            )
            .fillMaxWidth()
            .padding(if (useSurfacePrimary) spacing0 else spacing500)
    ) {
        // The icon and text column are centred vertically against each other and packed from the
        // start edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The caller supplies the content description, so the icon is announced by
            // accessibility services, unlike the mortgage graph.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = contentDescription
            )

            // This gap between the icon and the text matches the one in the mortgage card.
            Spacer(Modifier.width(spacing500))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and body arrive as finished strings; any formatting was done by the
                // caller.
                Text(text = title, style = bpFontBodyBaseBold())
                Spacer(Modifier.height(spacing100))
                // Trimming line height at both ends removes the extra space above the first line
                // and below the last. That keeps the gaps around the body equal to the spacers
                // alone.
                Text(
                    text = text,
                    style = bpFontBodySmallCompact().copy(
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    )
                )
                // This spacer sits below the body inside the text column and adds to whatever
                // space the tiles put above themselves.
                Spacer(Modifier.height(spacing100))
            }
        }
        // The tiles part is always drawn. useSurfacePrimary is passed as showTiles, so with the
        // default false only the more-dates link appears, whatever the DatePickerData holds.
        UrgencyMessagingTimeTiles(
            Modifier,
            data,
            useSurfacePrimary,
            onDateSelected,
            onMoreDatesClicked
        )
    }
}

// Shows up to three on-the-hour tour times as tappable tiles with a "more" action when the next
// tour is today or tomorrow; otherwise shows a call to action that opens more dates.
@Composable
fun UrgencyMessagingTimeTiles(
    modifier: Modifier = Modifier,
    datePickerData: DatePickerData,
    showTiles: Boolean,
    onDateClicked: (ZonedDateTime) -> Unit,
    onMoreDatesClicked: () -> Unit
) {
    // Tiles need all three conditions: no partner agent being requested, tiles allowed by the
    // caller, and a next tour today or tomorrow. If any one fails, the else branch draws the
    // single link.
    if (!datePickerData.isRequestingPartnerAgent &&
        showTiles &&
        (datePickerData.isNextTourTimeToday || datePickerData.isNextTourTimeTomorrow)
    ) {
        // The first available tour time is converted into the DatePickerData's zone so that the
        // day shown matches the tiles' zone.
        val nextAvailableTourTime = LocalDateTime.ofInstant(
            datePickerData.getFirstAvailableTourTime()?.date,
            datePickerData.zoneId
        )
        // The formatted month and day fill the placeholder of the today or tomorrow heading.
        val nextAvailableDate = nextAvailableTourTime.asMonthDay()

        Spacer(modifier = Modifier.height(spacing300))
        // A heading line with spacing300 above and below it separates the card body from the
        // tiles.
        Text(
            text = when {
                // Today is checked first, so if both flags are set the today heading is used.
                datePickerData.isNextTourTimeToday -> stringResource(
                    R.string.ldp_urgency_messaging_today,
                    nextAvailableDate
                )
                else -> stringResource(
                    R.string.ldp_urgency_messaging_tomorrow,
                    nextAvailableDate
                )
            },
            style = bpFontBodySmall()
        )
        Spacer(modifier = Modifier.height(spacing300))
        // The caller's modifier is applied only to this row of tiles, not to the heading or the
        // fallback link.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only times that fall exactly on the hour in the DatePickerData's zone become tiles.
            // For example, 10:00, 10:30, 11:00, 11:30 and 12:00 leave 10:00, 11:00 and 12:00.
            val onHourTimes = datePickerData.nextTourDisplayTimes.filter {
                ZonedDateTime.ofInstant(it.date, datePickerData.zoneId).minute == 0
            }
            // At most three on-the-hour times are shown, or fewer if fewer exist. With none, the
            // row holds only the more link.
            onHourTimes.take(3).forEach { displayTime: TourTime ->
                val tourTime = ZonedDateTime.ofInstant(displayTime.date, datePickerData.zoneId)
                // Each tile's click lambda is remembered per time and data, and it rebuilds the
                // ZonedDateTime from the instant so the callback gets the time in the listing's
                // zone.
                Text(
                    modifier = Modifier
                        .clickable(onClick = remember(onDateClicked, displayTime, datePickerData) {
                            { onDateClicked(ZonedDateTime.ofInstant(displayTime.date, datePickerData.zoneId)) }
                        }),
                    text = tourTime.asHourNoSpace().lowercase(),
                    style = bpFontBodySmall().copy(
                        color = colorTheme.colorTextAction,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.width(spacing300))
                // A bullet follows every tile, including the last, so it also separates the final
                // time from the more link.
                Text(text = "\u2022", style = fontBodyBase())
                Spacer(modifier = Modifier.width(spacing300))
            }
            // The more link ends the row whenever tiles are shown and opens the full date choice
            // through onMoreDatesClicked.
            Text(
                modifier = Modifier
                    .clickable(onClick = remember(onMoreDatesClicked) {
                        { onMoreDatesClicked() }
                    }),
                text = stringResource(R.string.ldp_urgency_messaging_cta_more),
                style = bpFontBodySmall().copy(
                    color = colorTheme.colorTextAction,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    } else {
        // The fallback is one bold action-coloured link, indented from the start by spacing1700,
        // that also calls onMoreDatesClicked.
        Text(
            modifier = Modifier
                .padding(start = spacing1700)
                .clickable(onClick = remember(onMoreDatesClicked) { { onMoreDatesClicked() } }),
            text = stringResource(R.string.ldp_urgency_messaging_no_times_cta_text),
            style = bpFontBodySmall().copy(
                color = colorTheme.colorTextAction,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Draws the early access message as one row with a bold title, a colon, the body text and a 48 dp
 * image on the right. onViewed is reported from the row's own first appearance.
 */
@Composable
fun EarlyAccessUrgencyMessageUI(
    uiState: UrgencyMessagingContract.UrgencyMessagingUiState.EarlyAccess,
    onViewed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is needed only to build a ThemeManager for the dark theme check below.
    val context = LocalContext.current
    // The image choice depends on this ThemeManager result, not on the darkTheme passed to
    // BPRedfinTheme, so the two can differ.
    val isDarkTheme = ThemeManager(context).isAppDarkThemeForNonComposable()
    // The caller's modifier comes first in the chain. Background, full width, padding and the
    // first-appearance report are added after it.
    Row(

//        Apply bgColor w/ rounded bg + onFirstAppear
        modifier = modifier
            .background(
                colorTheme.colorSurfacePrimary,
                RoundedCornerShape(borderRadius75)
            )
            .fillMaxWidth()
            .padding(spacingXxSmall)
            .onFirstAppear { onViewed() },
        horizontalArrangement = Arrangement.spacedBy(spacingXMedium),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // static text
        Text(
            text = buildAnnotatedString {
                // The title and the colon share the bold span, so the colon matches the title's
                // weight.
                withStyle(style = bpFontBodyBaseBold().toSpanStyle()) {
                    append(stringResource(uiState.resources.title))
                    append(":")
                }
                // The body span starts with a space, so a title "A" and text "B" read as "A: B".
                withStyle(style = bpFontBodyBase().toSpanStyle()) {
                    append(" ")
                    append(stringResource(uiState.resources.text))
                }
            },
            modifier = Modifier.weight(1f),
            style = bpFontBodyBase()
        )
        // show image
        // Override image if the app uses a dark theme
        Image(
            painter = painterResource(
                id = if (isDarkTheme) {
                    // In dark theme a fixed dark drawable replaces the state's image, whatever
                    // resources the state carries.
                    UikitR.drawable.early_access_diamond_dark
                } else {
                    // In light theme the state's own image resource is used.
                    uiState.resources.imageId
                }
            ),
            contentDescription = stringResource(id = uiState.resources.contentDescription),
            modifier = Modifier
                .size(48.dp)
        )
    }

}

/**
 * Draws the early access row in the theme chosen by DarkModeProvider, with the sample resources
 * and a no-op onViewed.
 */
@Composable
private fun PreviewEarlyAccessUrgencyMessageUI(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    // The theme wrapper supplies the colorTheme and font values that the row reads.
    BPRedfinTheme(darkTheme = isDarkMode) {
        EarlyAccessUrgencyMessageUI(UrgencyMessagingContract.UrgencyMessagingUiState.EarlyAccess(
            previewEarlyAccessResources,
        ), {})
    }
}

/**
 * Stacks a hot home card and an early access row, 8 dp apart, in the theme DarkModeProvider
 * supplies.
 */
@Composable
fun PreviewUrgencyMessages(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // Both samples share one theme instance, so they are compared under the same light or dark
    // setting.
    BPRedfinTheme(darkTheme = isDarkMode) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
        // With the defaults, useSurfacePrimary is false, so this card shows the accent background
        // and only the more-dates link.
        UrgencyMessageUI(
            iconResId = UikitR.drawable.ldp_hot_home_icon,
            title = stringResource(R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(R.string.ldp_urgency_messaging_hot_home_content_description),
            onMoreDatesClicked = {}
        )

        // The early access row reuses the same sample resources as the single early access
        // preview.
        EarlyAccessUrgencyMessageUI(
            UrgencyMessagingContract.UrgencyMessagingUiState.EarlyAccess(
                previewEarlyAccessResources
            ),
            onViewed = {}
        )
    }
}
}

/**
 * Mortgage card with highlighted set and the third constructor argument null. It differs from the
 * next preview only in which of the last two arguments is null.
 */
@Preview(showBackground = true)
@Composable
private fun UrgencyMessageMortgageRateDropUIPreview() {
    // Arguments are passed by position, so their meaning follows MortgageRateDrop's parameter
    // order.
    val uiState = UrgencyMessagingContract.UrgencyMessagingUiState.MortgageRateDrop(
        R.string.ldp_urgency_messaging_mortgage_rate_drop_title,
        R.string.ldp_urgency_messaging_mortgage_rate_drop_description,
        null,
        R.string.ldp_urgency_messaging_mortgage_rate_drop_tour_today
    )
    // Default DatePickerData decides, through its default flags, whether tiles or the fallback
    // link appear when no tappable line is set.
    val data = DatePickerData()
    UrgencyMessageMortgageRateDropUI(
        data = uiState,
        datePickerData = data,
        onMoreDatesClicked = {},
        highlighted = true,
        onDateSelected = {},
        onMortgageTextClick = {}
    )
}

/**
 * Same card with the fourth constructor argument null instead of the third.
 */
@Preview(showBackground = true)
@Composable
private fun UrgencyMessageMortgageRateDropUINonClickablePreview() {
    val uiState = UrgencyMessagingContract.UrgencyMessagingUiState.MortgageRateDrop(
        R.string.ldp_urgency_messaging_mortgage_rate_drop_title,
        R.string.ldp_urgency_messaging_mortgage_rate_drop_description,
        R.string.ldp_urgency_messaging_mortgage_rate_drop_tour_today,
        null
    )
    val data = DatePickerData()
    UrgencyMessageMortgageRateDropUI(
        data = uiState,
        datePickerData = data,
        onMoreDatesClicked = {},
        highlighted = true,
        onDateSelected = {},
        onMortgageTextClick = {}
    )
}

/**
 * useSurfacePrimary keeps its default false, so only the more-dates link shows under the hot home
 * text.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHotHomeUrgencyMessageUINoTourTimes() {
    UrgencyMessageUI(
        iconResId = UikitR.drawable.ldp_hot_home_icon,
        title = stringResource(R.string.ldp_urgency_messaging_hot_home_title),
        text = stringResource(R.string.ldp_urgency_messaging_hot_home_text),
        contentDescription = stringResource(R.string.ldp_urgency_messaging_hot_home_content_description),
        data = DatePickerData(),
        onDateSelected = {},
        onMoreDatesClicked = {},
    )
}

/**
 * The market name and percentage are filled in the same way as in the HotMarket branch of the
 * state switch.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHotMarketUrgencyMessageUI() {
    UrgencyMessageUI(
        iconResId = UikitR.drawable.ldp_hot_home_icon,
        title = stringResource(R.string.ldp_urgency_messaging_hot_market_title).format("Los Angeles"),
        text = stringResource(R.string.ldp_urgency_messaging_hot_market_text).format("50"),
        contentDescription = stringResource(R.string.ldp_urgency_messaging_hot_home_content_description),
        data = DatePickerData(),
        onDateSelected = {},
        onMoreDatesClicked = {},
    )
}

/**
 * Both title and body are format strings here, matching the OfferDeadline branch.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOfferDeadlineUrgencyMessageUI() {
    UrgencyMessageUI(
        iconResId = UikitR.drawable.ldp_offer_deadline_icon,
        title = stringResource(R.string.ldp_urgency_messaging_offer_deadline_title).format("today"),
        text = stringResource(R.string.ldp_urgency_messaging_offer_deadline_text).format("Friday at 5:01 PM"),
        contentDescription = stringResource(R.string.ldp_urgency_messaging_offer_deadline_content_description),
        data = DatePickerData(),
        onDateSelected = {},
        onMoreDatesClicked = {},
    )
}

/**
 * Only the body takes an argument, the view count, as in the PopularHome branch.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPopularHomeUrgencyMessageUI() {
    UrgencyMessageUI(
        iconResId = UikitR.drawable.ldp_popularity_icon,
        title = stringResource(id = R.string.ldp_urgency_messaging_popular_home_title),
        text = stringResource(id = R.string.ldp_urgency_messaging_popular_home_text).format("1,000"),
        contentDescription = stringResource(id = R.string.ldp_urgency_messaging_popular_home_content_description),
        data = DatePickerData(),
        onDateSelected = {},
        onMoreDatesClicked = {}
    )
}

/**
 * Only the body takes an argument, the price drop value, as in the PriceDrop branch.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPriceDropUrgencyMessageUI() {
    UrgencyMessageUI(
        iconResId = UikitR.drawable.bp_price_tag,
        title = stringResource(id = R.string.ldp_urgency_messaging_price_drop_title),
        text = stringResource(id = R.string.ldp_urgency_messaging_price_drop_text).format("$100K"),
        contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
        data = DatePickerData(),
        onDateSelected = {},
        onMoreDatesClicked = {}
    )
}

/**
 * Two cards with tours today, one fed the full list of times and one fed only the first three,
 * showing how filtering to on-the-hour times changes the tile count.
 */
@Preview(showBackground = true)
@Composable
fun PreviewUrgencyMessageUITourTimesToday() {
    // From 10 to 17 every 30 minutes gives 14 times, 10:00 through 16:30, of which seven fall on
    // the hour. The first card therefore shows 10, 11 and 12.
    val allTimes = generateTimestamps(time = 10, endHour = 17, intervalMinutes = 30, dayOffset = 0L)
        .map { TourTime(it, TourTimeAvailabilityType.NORMAL) }
    // The first three times are 10:00, 10:30 and 11:00, so only two tiles appear in the second
    // card. This holds when the system zone and the Los Angeles zone differ by whole hours.
    val firstThreeTimes = allTimes.take(3)

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // useSurfacePrimary is true here, so the tiles are allowed and the today flag selects the
        // today heading.
        UrgencyMessageUI(
            iconResId = UikitR.drawable.ldp_hot_home_icon,
            title = stringResource(id = R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                timeZoneStringId = "America/Los_Angeles",
                nextTourDisplayTimes = allTimes,
                isNextTourTimeToday = true
            ),
            onDateSelected = {},
            onMoreDatesClicked = {},
            useSurfacePrimary = true
        )
        // This gap separates the two sample cards for comparison.
        Spacer(modifier = Modifier.height(spacing500))
        UrgencyMessageUI(
            iconResId = UikitR.drawable.ldp_hot_home_icon,
            title = stringResource(id = R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                timeZoneStringId = "America/Los_Angeles",
                nextTourDisplayTimes = firstThreeTimes,
                isNextTourTimeToday = true
            ),
            onDateSelected = {},
            onMoreDatesClicked = {},
            useSurfacePrimary = true
        )
    }

}

/**
 * Same pair as the today preview, but the times fall tomorrow and the tomorrow flag is set, so the
 * tomorrow heading is shown.
 */
@Preview
@Composable
fun PreviewUrgencyMessageUITourTimesTomorrow() {
    // Arguments 10, 17 and 30 give the same 14 half-hourly times, one day ahead.
    val tourTimes = generateTimestamps(10, 17, 30, dayOffset = 1)
        .map { TourTime(it, TourTimeAvailabilityType.NORMAL) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This card has the full list, so tiles show 10, 11 and 12 followed by the more link.
        UrgencyMessageUI(
            iconResId = com.garraro.android.uikit.R.drawable.ldp_hot_home_icon,
            title = stringResource(id = R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                timeZoneStringId = "America/Los_Angeles",
                isNextTourTimeTomorrow = true,
                nextTourDisplayTimes = tourTimes
            ),
            onDateSelected = {},
            onMoreDatesClicked = {},
            useSurfacePrimary = true
        )
        Spacer(Modifier.height(spacing500))
        // With only the first three times, two on-the-hour tiles remain.
        UrgencyMessageUI(
            iconResId = com.garraro.android.uikit.R.drawable.ldp_hot_home_icon, title = stringResource(id = R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                timeZoneStringId = "America/Los_Angeles",
                isNextTourTimeTomorrow = true,
                nextTourDisplayTimes = tourTimes.take(3)
            ),
            onDateSelected = {},
            onMoreDatesClicked = {},
            useSurfacePrimary = true
        )
    }
}

// Epoch millis from the start hour up to (not including) the end hour, every intervalMinutes,
// on the day that is dayOffset days from today.
private fun generateTimestamps(
    time: Int,
    endHour: Int,
    intervalMinutes: Int,
    dayOffset: Long = 0L
): List<Long> {
    // The start is today plus dayOffset days, cleared to midnight, then set to the start hour. For
    // example, time 10 and dayOffset 1 give 10:00:00 tomorrow.
    var startDateTime = LocalDateTime.now()
        .plusDays(dayOffset)
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)
        .withHour(time)
        .withMinute(0)

    // The end uses the same date as the start, so if endHour is not after the start hour the list
    // stays empty.
    val endDateTime = startDateTime
        .withHour(endHour)
        .withMinute(0)

    // The list fills in ascending order, one entry per interval step.
    val timestamps: MutableList<Long> = mutableListOf()

    // The range is half-open: the end hour itself is never included, so 10 to 17 every 30 minutes
    // stops at 16:30.
    while (startDateTime.isBefore(endDateTime)) {
        // Each local time is read in the system default zone before conversion to epoch
        // milliseconds.
        timestamps.add(
            ZonedDateTime.of(
                startDateTime, ZoneId.systemDefault()
            ).toInstant().toEpochMilli()
        )
        // Each step adds intervalMinutes to the local time.
        startDateTime = startDateTime.plus(intervalMinutes.toLong(), ChronoUnit.MINUTES)
    }

    // The returned values are what the previews wrap into TourTime entries.
    return timestamps
}

// Sample early-access resources for the previews.
private val previewEarlyAccessResources = UrgencyMessagingContract.UrgencyMessagingUiResources(
    UikitR.drawable.early_access_diamond,
    R.string.ldp_urgency_messaging_early_access_title,
    R.string.ldp_urgency_messaging_early_access_text,
    R.string.ldp_urgency_messaging_early_access_content_description,
    "early_access"
)
