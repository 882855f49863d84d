/*
 * Renders the tour insights section of a listing page: a title, then a loading spinner, a sign-in
 * prompt, one insight card, or a horizontal pager of cards, chosen from a UiState and the flags in
 * State. The view model supplies the state and also acts as both the ViewContract and the
 * HiddenContentUiHandler, so every impression, click, page change and like is reported back to it
 * through these interfaces. Each card combines an agent header (photo, name, role, lifetime stats,
 * talk-to-agent and like buttons) with the quoted note and a relative "last seen" time. Current
 * insights come before previous ones, and only current ones can show the talk-to-agent button.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.size.Scale

import com.garraro.android.R
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.ldp.compose.HiddenContentUI
import com.garraro.android.feature.ldp.tour.TourInsightsContract.State
import com.garraro.android.feature.ldp.tour.TourInsightsContract.ViewContract
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel
import com.garraro.android.feature.ldp.viewmodels.HiddenContentUiHandler
import com.garraro.android.model.agent.AgentInfoDisplay
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorGray100
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.colorTextCaution
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.fontSize900
import com.garraro.android.uikit.blueprint.size1200
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing1400
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineIconButton
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.transparent
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.ExpandableEllipsisText
import com.garraro.android.util.DateUtil
import com.garraro.android.util.time.DurationUtil
import com.garraro.android.viewmodel.UiState

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Ui surface for Tour Insight Card(s) on the listing details page
 */
@Composable
fun TourInsightsSectionUI(viewModel: TourInsightsViewModel) {
    // The whole section, divider included, is left out of composition unless the view model says
    // insights should be shown.
    if (viewModel.showTourInsights) {
        // The same view model is passed three times: as the state source and as both handler
        // interfaces.
        TourInsightsSectionUI(viewModel.uiState, viewModel, viewModel)
    }
}

/**
 * Lays out the divider and titled frame around the body and picks what goes below the title from
 * the load state.
 */
@Composable
fun TourInsightsSectionUI(
    state: UiState<State>,
    uiHandler: ViewContract,
    hiddenContentUiHandler: HiddenContentUiHandler
) {
    // The divider sits outside the selection container, so only the title and body text can be
    // selected.
    Column {
        Divider()

        SelectionContainer {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing500)
                    .background(white)
            ) {
                Text(
                    text = stringResource(R.string.ldp_tour_insights_redesign_title),
                    modifier = Modifier.padding(horizontal = spacing500),
                    style = bpFontHeadlineXS
                )

                Spacer(Modifier.size(spacerHeight))

                // Only Loading and DataLoaded draw anything; any other UiState leaves just the
                // title and spacer in place.
                when (state) {
                    is UiState.Loading -> {
                        // The box fills the space it is given so the spinner is centered inside
                        // the section frame.
                        Box(Modifier.fillMaxSize()) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center).testTag("TourInsightsTestTags.LOADING_INDICATOR"),
                                color = colorTeal700
                            )
                        }
                    }
                    is UiState.DataLoaded -> TourInsightsSectionBodyUI(state.data, uiHandler, hiddenContentUiHandler)
                    else -> {}
                }
            }
        }
    }
}

/**
 * Merges current and previous insights into one count, then shows a sign-in prompt, a single card
 * or a pager, followed by an optional tour-home button.
 */
@Composable
fun TourInsightsSectionBodyUI(
    state: State,
    uiHandler: ViewContract,
    hiddenContentUiHandler: HiddenContentUiHandler
) {
    // A null list is treated as empty, so a missing current or previous list just adds zero to the
    // total.
    val tourInsights = state.tourInsightsInfo.tourInsights ?: emptyList()
    val previousInsights = state.tourInsightsInfo.previousTourInsights ?: emptyList()
    // For example, 2 current and 3 previous insights give 5 pages, with the previous ones at
    // indices 2 to 4.
    val totalNumInsights = tourInsights.size + previousInsights.size

    // The page count is read through a lambda, so the pager asks for the latest total instead of
    // the value from the first composition.
    val pagerState = rememberPagerState(pageCount = { totalNumInsights })

    // Keyed on Unit, so the impression is reported once when the body enters composition, with the
    // count at that moment; later changes to the count are not reported again.
    LaunchedEffect(Unit) {
        uiHandler.onSectionImpression(totalNumInsights)
    }

    // When sign-in is needed, no cards or CTAs are drawn; the locked prompt still uses the total
    // count to pick the plural unlock text.
    if (state.showSignInNeeded) {
        val displayLevel = state.tourInsightsInfo.displayLevel
        Row(
            modifier = Modifier
                .padding(horizontal = spacing500)
                .testTag("TourInsightsTestTags.HIDDEN_CONTENT_ROW")
        ) {
            HiddenContentUI(
                displayLevel,
                RegistrationReason.UNLOCK_LISTING_CONTENT,
                LocalContext.current.resources.getQuantityString(
                    R.plurals.ldp_tour_insights_unlock,
                    totalNumInsights,
                    totalNumInsights
                ),
                hiddenContentUiHandler
            )
        }
    } else {
        // == 1 because the paging view will not be shown for this state
        if (totalNumInsights == 1) {
            // With exactly one insight overall, an empty current list means the single item must
            // be previousInsights[0], so this index cannot go out of range.
            val tourInsightData = if (tourInsights.isNotEmpty()) tourInsights[0] else previousInsights[0]

            // We can only show Talk-to-agent CTA for current insights, and not for previous ones!
            val showTalkToAgentCta = state.showTalkToAgentCta && tourInsights.isNotEmpty() && !tourInsightData.agentInfo.isAssociateAgent

            // Reports the impression for the single card once, with the CTA visibility worked out
            // at first composition.
            LaunchedEffect(Unit) {
                uiHandler.onInsightCardImpression(tourInsightData, showTalkToAgentCta)
            }

            // The lone card gets the same start inset as the section title.
            Box(modifier = Modifier
                .padding(horizontal = spacing500)
                .fillMaxSize()
            ) {
                TourInsightCardUI(
                    tourInsightData = tourInsightData,
                    isPreviousInsight = tourInsights.isEmpty(),
                    showTalkToAgentCta = showTalkToAgentCta,
                    showLikeCta = state.showLikeCta,
                    showLifetimeDealsOrTours = state.showLifetimeDealsOrTours,
                    talkToAgentStringResId = state.talkToAgentCtaStringId,
                    uiHandler = uiHandler
                )
            }
        } else {
            // Keyed on the remembered pager state, so the collector lives as long as that state;
            // snapshotFlow emits the starting page first, then each new page, and
            // distinctUntilChanged stops repeated reports of the same page.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { currentPage ->
                    uiHandler.onPageSelected(currentPage, pagerState.pageCount)
                }
            }

            // BoxWithConstraints exposes the width available to the pager so the page width can be
            // derived from it.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // The same spacing serves as the pager's start inset and the gap between pages.
                val horizontalPaddingSpacing = spacing500
                // Converts the max width from pixels to dp, then subtracts spacing1400, which
                // leaves room after the current card for part of the next page.
                val availableWidth = with(LocalDensity.current) { constraints.maxWidth.toDp() } - spacing1400
                // Clamps the page width to MAX_CARD_WIDTH: a 1000dp-wide box gives 400dp pages,
                // while on a narrow box the page is the box width minus spacing1400.
                val cardWidth = if (availableWidth > MAX_CARD_WIDTH) MAX_CARD_WIDTH else availableWidth
                // Pages have a fixed width with padding only at the start, so the space to the
                // right of each card shows part of the following page.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = horizontalPaddingSpacing),
                    pageSize = PageSize.Fixed(cardWidth),
                    beyondBoundsPageCount = 1,
                    pageSpacing = horizontalPaddingSpacing,
                    verticalAlignment = Alignment.Top
                ) { index ->
                    // Pages list the current insights first, then the previous ones
                    val isPreviousInsight = index >= tourInsights.size
                    // With 2 current insights, index 1 reads tourInsights[1] and index 3 reads
                    // previousInsights[1].
                    val tourInsightData = if (!isPreviousInsight) {
                        tourInsights[index]
                    } else {
                        previousInsights[index - tourInsights.size]
                    }
                    // Each page applies the same CTA rule as the single-card case: the flag must
                    // be on, the insight must be current and the agent must not be an associate.
                    TourInsightCardUI(
                        tourInsightData = tourInsightData,
                        isPreviousInsight = isPreviousInsight,
                        showTalkToAgentCta = state.showTalkToAgentCta && !isPreviousInsight && !tourInsightData.agentInfo.isAssociateAgent,
                        showLikeCta = state.showLikeCta,
                        showLifetimeDealsOrTours = state.showLifetimeDealsOrTours,
                        talkToAgentStringResId = state.talkToAgentCtaStringId,
                        uiHandler = uiHandler
                    )
                }
            }
        } // End of paging-view implementation

        // The tour-home button is shown for both the single-card and the pager layouts, but never
        // in the sign-in state.
        if (state.showTourHomeCta) {
            // The note id comes from the first current insight, falling back to the first previous
            // one, and the impression and click both report that same id.
            val noteId = if (tourInsights.isNotEmpty()) tourInsights[0].noteId else previousInsights[0].noteId
            // The impression is reported once per entry into composition, using the note id picked
            // on first composition.
            LaunchedEffect(Unit) {
                uiHandler.onTourHomeCtaImpression(noteId)
            }

            Spacer(Modifier.size(spacing300))
            // The max-width cap comes after the padding, so the button stretches across the row
            // but never past MAX_CARD_WIDTH, matching the card width.
            BPSecondaryOutlineButton(
                text = stringResource(R.string.ldp_tour_insights_tour_home),
                onClick = { uiHandler.onTourHomeCtaClicked(noteId) },
                modifier = Modifier
                    .padding(start = spacing500, end = spacing500, bottom = spacing400)
                    .widthIn(max = MAX_CARD_WIDTH)
                    .fillMaxWidth()
                    .testTag("TourInsightsTestTags.TOUR_HOME_BUTTON")
            )
        }
    }
}

/**
 * Draws one bordered card with the agent header above the quoted note; the defaults let previews
 * call it with only the insight data.
 */
@Composable
fun TourInsightCardUI(
    tourInsightData: TourInsightDisplay,
    isPreviousInsight: Boolean = false,
    showTalkToAgentCta: Boolean = true,
    showLikeCta: Boolean = true,
    showLifetimeDealsOrTours: Boolean = true,
    talkToAgentStringResId: Int = R.string.ldp_tour_insights_talk_to_agent,
    uiHandler: ViewContract = ViewContract.trivial
) {
    // Wrapping the card in its own selection container lets the card's text be selected when it is
    // used outside the section too, as the previews do.
    SelectionContainer {
        // Associate-agent cards get a gray fill and all others are transparent; the card has a
        // one-dp border and no elevation.
        Card(
            modifier = Modifier
                .widthIn(max = MAX_CARD_WIDTH)
                .wrapContentHeight(),
            shape = RoundedCornerShape(borderRadius75),
            backgroundColor =
                if (tourInsightData.agentInfo.isAssociateAgent) {
                    colorGray100
                } else {
                    transparent
                },
            border = BorderStroke(1.dp, colorBorderSecondary),
            elevation = spacing0
        ) {
            Column(modifier = Modifier.padding(spacing500)) {
                // The role label is a fixed English string chosen only from whether the agent is
                // an associate.
                TourInsightsAgentUI(
                    agentInfo = tourInsightData.agentInfo,
                    agentRoleName = if (tourInsightData.agentInfo.isAssociateAgent) "Associate agent" else "Agent",
                    noteId = tourInsightData.noteId,
                    showCta = showTalkToAgentCta,
                    showLikeCta = showLikeCta,
                    showLifetimeDealsOrTours = showLifetimeDealsOrTours,
                    talkToAgentStringResId = talkToAgentStringResId,
                    uiHandler = uiHandler
                )
                // The note part receives only the insight and the previous flag; its show-more
                // callback stays at the empty default here.
                TourInsightsNoteUI(
                    tourInsightData = tourInsightData,
                    isPreviousInsight = isPreviousInsight
                )
            }
        }
    }
}

/**
 * Draws the quoted note as expandable text, then a relative last-seen time, with a disclaimer
 * added for old previous insights.
 */
@Composable
fun TourInsightsNoteUI(
    tourInsightData: TourInsightDisplay,
    isPreviousInsight: Boolean = false,
    onShowMoreClicked: () -> Unit = {}
) {
    // The opening quote mark sits in its own column to the left, while the note and time text
    // stack in the column beside it.
    Row {
        // The quote marks use the large headline style at a bigger size with normal weight.
        val quoteIconStyle = bpHeadLineLarge.copy(fontSize = fontSize900, fontWeight = FontWeight.W400)
        // The closing mark reuses that style but is lowered as a subscript, with extra letter
        // spacing made by reading spacing500's dp value as sp.
        val subscripQuoteStyle = quoteIconStyle.copy(
            letterSpacing = TextUnit(spacing500.value, TextUnitType.Sp),
            baselineShift = BaselineShift.Subscript
        )
        Text(
            modifier = Modifier.padding(end = spacing300),
            text = "\u201c", // Left double quotation mark
            style = quoteIconStyle
        )
        // The top padding moves the note text down to line up with the large opening quote mark.
        Column(modifier = Modifier.padding(top = spacing300)) {
            val full = tourInsightData.note
            // line1 holds the full note in body style with the subscript closing quote added after
            // it.
            val line1 = buildAnnotatedString {
                withStyle(bpFontBodyBase.toSpanStyle()) {
                    append(full)
                }
                withStyle(subscripQuoteStyle.toSpanStyle()) {
                    // Right double quotation mark
                    append("\u201d")
                }
            }
            // The plain note, the show-more label and its styles are passed positionally, and
            // line1 is handed over as a composable that shows the note with its closing quote.
            ExpandableEllipsisText(
                Modifier,
                full,
                bpFontBodyBase,
                stringResource(R.string.show_more),
                colorTeal700,
                bpFontBodyBaseBold,
                5,
                true,
                {
                    Text(
                        text = line1,
                        style = bpFontBodyBase
                    )
                },
                onShowMoreClicked
            )

            // Elapsed milliseconds since the note was last modified; a note changed three days ago
            // gives about 259,200,000 ms.
            val lastModifiedTime = System.currentTimeMillis() - tourInsightData.lastModified.time
            // A null result from the duration formatter leads to an empty time text below, not to
            // a crash.
            val relativeTimeStr = DurationUtil.formatDurationString(lastModifiedTime, false, LocalContext.current)
            val disclaimerStyle = bpFontBodySmallSecondary.copy(color = colorTextCaution)
            val displayTimeText = if (relativeTimeStr != null) {
                stringResource(R.string.ldp_tour_insights_redesign_last_seen_time, relativeTimeStr)
            } else {
                ""
            }
            // The month gap counts up to now; the 500-day-old preview note gives about 16 months,
            // which is over 12.
            val isTwelveMonthsOlder = DateUtil.calculateMonthsBetween(tourInsightData.lastModified, Date()) > 12
            // Current insights never get the disclaimer however old they are; previous insights
            // get it only after more than 12 months.
            if (isPreviousInsight && isTwelveMonthsOlder) {
                // The time text is drawn in the caution color, followed by the disclaimer in the
                // secondary small style with a space on each side.
                Text(
                    text = buildAnnotatedString {
                        withStyle(disclaimerStyle.toSpanStyle()) {
                            append(displayTimeText)
                        }
                        withStyle(bpFontBodyBase.toSpanStyle()) {
                            // The inner small secondary style is applied inside the body style, so
                            // its settings override the outer ones for the disclaimer text.
                            withStyle(bpFontBodySmallSecondary.toSpanStyle()) {
                                append(" " + stringResource(R.string.ldp_tour_insights_redesign_previous_insight_disclaimer) + " ")
                            }
                        }
                    }
                )
            } else {
                // In every other case, only the plain time text is shown, which may be empty.
                Text(
                    text = displayTimeText
                )
            }
        }
    }
}

/**
 * Draws the agent's photo, name, role and lifetime stat in one row, with the talk-to-agent and
 * like buttons in a second, right-aligned row.
 */
@Composable
fun TourInsightsAgentUI(
    agentInfo: AgentInfoDisplay,
    agentRoleName: String,
    noteId: Long = -1L,
    showCta: Boolean = true,
    showLikeCta: Boolean = false,
    showLifetimeDealsOrTours: Boolean = true,
    talkToAgentStringResId: Int = R.string.ldp_tour_insights_talk_to_agent,
    uiHandler: ViewContract = ViewContract.trivial
) {
    // The liked flag is local UI state that starts false each time this composable enters
    // composition; it is not read from the insight data.
    var isLiked by remember {
        mutableStateOf(false)
    }

    Row(
        modifier = Modifier
            .padding(top = spacing200, bottom = spacing300)
            .fillMaxWidth()
            .testTag("TourInsightsTestTags.AGENT_INFO_ROW"),
        horizontalArrangement = Arrangement.spacedBy(spacing400),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The photo is skipped when the URL is null or blank, and the name column then starts at
        // the row edge.
        agentInfo.agentPhotoUrl?.let { url ->
            if (url.isNotBlank()) {
                // The photo is larger when lifetime stats may be shown: 96dp, otherwise 72dp.
                val imageSize = if (showLifetimeDealsOrTours) 96.dp else 72.dp
                Image(
                    painter = rememberImagePainter(
                        data = url,
                        imageLoader = LocalImageLoader.current,
                        builder = {
                            placeholder(UikitR.drawable.bp_agent)
                            scale(Scale.FIT)
                        }
                    ),
                    contentDescription = stringResource(R.string.agent_card_content_description),
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(imageSize)
                        .then(
                            if (!agentInfo.isAssociateAgent) {
                                // The photo only acts as a button for non-associate agents;
                                // associate photos get no click handler.
                                Modifier.clickable(role = Role.Button) { uiHandler.onAgentPhotoClicked(agentInfo) }
                            } else Modifier
                        ),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The name column follows the same rule, clickable only for non-associate agents, and its
        // weight makes it take the width left after the photo.
        Column(Modifier
            .then(
                if (!agentInfo.isAssociateAgent) Modifier.clickable(role = Role.Button) { uiHandler.onAgentNameClicked(agentInfo) } else Modifier
            )
            .weight(1f)
            .testTag("TourInsightsTestTags.AGENT_NAME")
        ) {
            // Clickable names are drawn in the action color, and associate names keep the plain
            // bold style.
            Text(
                text = agentInfo.agentName ?: "Agent name is missing",
                style = if (!agentInfo.isAssociateAgent) bpFontBodyBaseBold.copy(color = colorTextAction) else bpFontBodyBaseBold
            )

            Spacer(Modifier.size(spacing300))

            Text(
                text = agentRoleName,
                style = bpFontBodyXSmallCompact
            )

            // Null counts count as zero; deals apply only to premier agents and tours only to
            // associate agents, so the premier preview's 100 deals show as "100" with the deals
            // suffix.
            val hasLifetimeDeals = (agentInfo.lifetimeDeals ?: 0) > 0 && agentInfo.isPremierAgent
            val hasLifetimeTours = (agentInfo.lifetimeTours ?: 0) > 0 && agentInfo.isAssociateAgent
            // When both apply, deals win over tours, and the whole line is hidden when the
            // lifetime flag is off.
            if (showLifetimeDealsOrTours && (hasLifetimeDeals || hasLifetimeTours)) {
                Spacer(Modifier.size(spacing300))
                Text(
                    text = if (hasLifetimeDeals) {
                        buildAnnotatedString {
                            withStyle(bpFontBodySmallBoldCompact.toSpanStyle()) {
                                // hasLifetimeDeals is only true when the count is above zero, so
                                // the count printed here is never null.
                                append(agentInfo.lifetimeDeals.toString())
                            }
                            withStyle(bpFontBodyXSmallCompact.toSpanStyle()) {
                                append(stringResource(R.string.ldp_tour_insights_lifetime_deals_suffix))
                            }
                        }
                    } else {
                        buildAnnotatedString {
                            withStyle(bpFontBodySmallBoldCompact.toSpanStyle()) {
                                append(agentInfo.lifetimeTours.toString())
                            }
                            withStyle(bpFontBodyXSmallCompact.toSpanStyle()) {
                                append(stringResource(R.string.ldp_tour_insights_lifetime_tours_suffix))
                            }
                        }
                    }
                )
            }
        }
    }
    // This row sits below the agent row and is end-aligned, so a lone like button goes to the
    // right edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showCta) {
            // The talk-to-agent impression is sent once when the button first enters composition,
            // with the note id this header was given.
            LaunchedEffect(Unit) {
                uiHandler.onTalkToAgentCtaImpression(agentInfo, noteId)
            }

            // The button text fills the agent's first name into the given string, using an empty
            // string when there is none; its weight makes it take the space the like button
            // leaves.
            BPSecondaryOutlineButton(
                text = stringResource(talkToAgentStringResId, agentInfo.agentFirstName.orEmpty()),
                onClick = { uiHandler.onTalkToAgentCtaClicked(agentInfo, noteId) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 44.dp)
                    .weight(1f)
                    .testTag("TourInsightsTestTags.TALK_TO_AGENT_BUTTON")
            )
        }

        // The spacer before the like button is added even when the talk-to-agent button is hidden.
        if (showLikeCta) {
            Spacer(Modifier.width(horizontalPadding))
            BPSecondaryOutlineIconButton(
                {
                    // The handler gets the value from before the toggle: the first tap sends false
                    // and then sets liked to true, which switches to the filled icon and the
                    // unlike description.
                    uiHandler.onLikeCtaClicked(agentInfo, noteId, isLiked)
                    isLiked = !isLiked
                },
                Modifier.testTag("TourInsightsTestTags.LIKE_BUTTON"),
                size1200,
                if (!isLiked) {
                    UikitR.drawable.bp_thumbs_up
                } else {
                    UikitR.drawable.bp_thumbs_up_filled
                },
                stringResource(
                    if (isLiked) {
                        R.string.ldp_tour_insights_unlike_cta_content_desc
                    } else {
                        R.string.ldp_tour_insights_like_cta_content_desc
                    }
                )
            )
        }
    }
}

// Sample data for the previews
private val stubbedTourInsightsPremierData: TourInsightDisplay by lazy {
    // Current premier-agent insight with a long note, used to preview the show-more behavior.
    TourInsightDisplay().apply {
        noteId = 1L
        note = "The home was bright and well kept, with a spacious kitchen and a quiet backyard. " +
            "The primary bedroom gets great morning light and the street had very little traffic during the tour."
        lastModified = Date()
        agentInfo = stubbedPremierAgentInfoDisplayData
    }
}

/**
 * Previous-insight sample backdated 500 days, so it is more than 12 months old and shows the
 * disclaimer when previewed as previous.
 */
private val stubbedTourInsightsPremierDataOld: TourInsightDisplay by lazy {
    TourInsightDisplay().apply {
        noteId = 2L
        note = "Nice layout and plenty of storage. The garage fits two cars."
        lastModified = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(500))
        agentInfo = stubbedPremierAgentInfoDisplayData
    }
}

/**
 * Short note sample, used for the card and note previews.
 */
private val stubbedTourInsightsShortNoteData: TourInsightDisplay by lazy {
    TourInsightDisplay().apply {
        noteId = 3L
        note = "Great light throughout."
        lastModified = Date()
        agentInfo = stubbedPremierAgentInfoDisplayData
    }
}

/**
 * Associate-agent sample, which draws a gray card with no talk-to-agent button.
 */
private val stubbedTourInsightsAssociateData: TourInsightDisplay by lazy {
    TourInsightDisplay().apply {
        noteId = 4L
        note = "Well maintained home with an updated bathroom and a large living room."
        lastModified = Date()
        agentInfo = stubbedAssociateAgentInfoDisplayData
    }
}

/**
 * Premier agent with 100 lifetime deals, so the deals line shows when lifetime stats are on.
 */
private val stubbedPremierAgentInfoDisplayData: AgentInfoDisplay by lazy {
    AgentInfoDisplay().apply {
        agentName = "Sample Agent"
        agentFirstName = "Sample"
        isPremierAgent = true
        lifetimeDeals = 100
    }
}

/**
 * Associate agent with 50 lifetime tours, which shows the tours line and makes the name and photo
 * non-clickable.
 */
private val stubbedAssociateAgentInfoDisplayData: AgentInfoDisplay by lazy {
    AgentInfoDisplay().apply {
        agentName = "Sample Associate"
        agentFirstName = "Sample"
        isAssociateAgent = true
        lifetimeTours = 50
    }
}

// Design Cards:
// ---------------
@Composable
@Preview
private fun SampleTourInsightCardPremierUI() {
    // Uses the card defaults: a current insight with talk-to-agent, like and lifetime stats on,
    // and a no-op handler.
    RedfinTheme {
        TourInsightCardUI(stubbedTourInsightsPremierData)
    }
}

@Composable
@Preview
private fun SampleTourInsightCardAssociateUI() {
    // The associate sample hides the talk-to-agent button through the card's associate check.
    RedfinTheme {
        TourInsightCardUI(stubbedTourInsightsAssociateData)
    }
}

@Composable
@Preview
private fun SampleTourInsightCardShortNoteUI() {
    // The short note sample previews the card with little text.
    RedfinTheme {
        TourInsightCardUI(stubbedTourInsightsShortNoteData)
    }
}

// Design Sub-Components:
// ------------------------
@Composable
@Preview
private fun SampleTourInsightsPremierAgentUI() {
    // With only the agent and role given, the talk-to-agent button shows and the like button stays
    // hidden by default.
    RedfinTheme {
        TourInsightsAgentUI(stubbedPremierAgentInfoDisplayData, "Agent")
    }
}

@Composable
@Preview
private fun SampleTourInsightsAssociateAgentUI() {
    // The associate header shows the tours line and plain-colored, non-clickable name text.
    RedfinTheme {
        TourInsightsAgentUI(stubbedAssociateAgentInfoDisplayData, "Associate agent")
    }
}

@Composable
@Preview
private fun SampleTourInsightsNoteUI() {
    // A fresh current note shows only the time text, with no disclaimer.
    RedfinTheme {
        TourInsightsNoteUI(stubbedTourInsightsShortNoteData)
    }
}

@Composable
@Preview
private fun SamplePreviousTourInsightsNoteUI() {
    // The backdated note, marked as previous, shows the caution-colored time followed by the
    // disclaimer.
    RedfinTheme {
        TourInsightsNoteUI(stubbedTourInsightsPremierDataOld, isPreviousInsight = true)
    }
}

/**
 * Caps the card, the pager page width and the tour-home button at the same width.
 */
val MAX_CARD_WIDTH = 400.dp
