/*
 * Renders the tour-insights section of a listing details screen: a header, then one of three
 * bodies (a sign-in prompt, a single note card, or a horizontal pager of note cards), then an
 * optional tour-home button. State comes from TourInsightsViewModel or from a TourInsightsState
 * the caller supplies. TourInsightsSectionUI chooses between a loading spinner and the loaded
 * layout, and SingleCardUI maps each pager index onto either the current or the previous list of
 * insights. User actions and impressions go out through TourInsightsContract.ViewContract and
 * HiddenContentUiHandler callbacks, and the only state kept here is the remembered pager state.
 * Current insights always come before previous ones, and the impression count, the body and the
 * card all index into the lists in that same order.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.size.Scale
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.HiddenContentUI
import com.garraro.android.core.listingdetails.viewmodel.HiddenContentUiHandler
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsContract
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsViewModel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.agent.AgentInfoDisplay
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.core.util.DateUtil
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.fontSize900
import com.garraro.android.uikit.blueprint.spacing1400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.ExpandableEllipsisText
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.util.DarkModeProvider
import java.util.Date
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Upper bound on card width. The pager's fixed page size is clamped to it, and the tour-home
 * button is limited to it with widthIn, so on wide screens the cards and the button share the same
 * maximum width.
 */
val MAX_CARD_WIDTH = 400.dp

/**
 * Entry point bound to the view model. In the Hidden state it emits nothing, not even the divider.
 * Otherwise it forwards the current item and passes the view model as both the action handler and
 * the hidden-content handler.
 */
@Composable
fun TourInsightsSectionUI(
    modifier: Modifier = Modifier,
    viewModel: TourInsightsViewModel,
    showDivider: Boolean = true,
) {
    if (viewModel.item !is TourInsightsContract.TourInsightsState.Hidden) {
        TourInsightsSectionUI(
            modifier = modifier,
            state = viewModel.item,
            uiHandler = viewModel,
            hiddenContentUiHandler = viewModel,
            showDivider = showDivider,
        )
    }
}

/**
 * Renders the section from an explicit state, so it can be driven without a view model. Loading
 * shows a centered spinner, Loaded shows the header and body, and any other state leaves the
 * background column empty.
 */
@Composable
fun TourInsightsSectionUI(
    modifier: Modifier = Modifier,
    state: TourInsightsContract.TourInsightsState,
    uiHandler: TourInsightsContract.ViewContract,
    hiddenContentUiHandler: HiddenContentUiHandler,
    showDivider: Boolean = true,
) {
    Column {
        // The divider sits outside the selection container and outside the caller's modifier, so
        // padding passed in does not affect it.
        if (showDivider) {
            HorizontalDivider()
        }

        // Wrap the content in SelectionContainer to make all text selectable by default
        SelectionContainer {
            // The caller's modifier is applied here, on the subtle-background column, and not on
            // the outer column that holds the divider.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(colorTheme.colorBackgroundSubtle),
            ) {
                when (state) {
                    is TourInsightsContract.TourInsightsState.Loading -> {
                        // fillMaxSize inside the column lets the spinner center itself within
                        // whatever height the parent allows.
                        Box(modifier = Modifier.fillMaxSize()) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .testTag("TourInsightsTestTags.LOADING_INDICATOR"),
                                color = colorTheme.colorIconAccent,
                            )
                        }
                    }
                    is TourInsightsContract.TourInsightsState.Loaded -> {
                        // The header and body are selectable because they are composed inside the
                        // container above.
                        TourInsightsSectionLoadedUI(state, uiHandler, hiddenContentUiHandler)
                    }
                    else -> {
                        // We should never get here!
                    }
                }
            }
        }
    }
}

@Composable
fun TourInsightsSectionLoadedUI(state: TourInsightsContract.TourInsightsState.Loaded, uiHandler: TourInsightsContract.ViewContract, hiddenContentUiHandler: HiddenContentUiHandler) {
    // The impression reports the combined number of current and previous insights, with a null
    // list counting as zero. For example, 2 current and 3 previous insights give
    // onSectionImpression(5).
    Column(
        modifier = Modifier
            .onFirstAppear {
                val total = (state.tourInsightsInfo.tourInsights?.size ?: 0) +
                    (state.tourInsightsInfo.previousTourInsights?.size ?: 0)
                uiHandler.onSectionImpression(total)
            },
    ) {
        Text(
            text = stringResource(R.string.ldp_tour_insights_redesign_title),
            modifier = Modifier
                .padding(horizontal = spacingMedium)
                .testTag("TourInsightsTestTags.SECTION_HEADER"),
            style = bpFontHeadlineSmall(),
        )

        // spacerHeight separates the header from the body, which varies between the sign-in row, a
        // single card and the pager.
        Spacer(modifier = Modifier.size(spacerHeight))
        TourInsightsSectionBodyUI(state, uiHandler, hiddenContentUiHandler)
    }
}

/**
 * Chooses the body layout from the loaded state. If sign-in is needed and at least one insight
 * exists, only the hidden-content prompt is shown. Otherwise one insight is shown as a plain card
 * and two or more as a pager, followed by the tour-home button when showTourHomeCta is set.
 */
@Composable
fun TourInsightsSectionBodyUI(state: TourInsightsContract.TourInsightsState.Loaded, uiHandler: TourInsightsContract.ViewContract, hiddenContentUiHandler: HiddenContentUiHandler) {
    // Null lists become empty lists, so the size sums and the index mapping below never handle
    // null.
    val allNotes = state.tourInsightsInfo.tourInsights.orEmpty()
    val previousAllNotes = state.tourInsightsInfo.previousTourInsights.orEmpty()
    val count = allNotes.size + previousAllNotes.size
    // The page count is given as a lambda that reads count. With zero insights the pager has no
    // pages and draws nothing.
    val pagerState = rememberPagerState(pageCount = { count })

    // With count 0 the sign-in prompt is skipped even if showSignInNeeded is true, and the else
    // branch runs instead.
    if (state.showSignInNeeded && count > 0) {
        Row(
            modifier = Modifier
                .padding(horizontal = spacingMedium)
                .testTag("TourInsightsTestTags.HIDDEN_CONTENT_ROW"),
        ) {
            // count is passed both as the plural quantity and as the format argument, so 1 and 4
            // insights pick different plural forms and the number appears in the text.
            val displayText = LocalResources.current.getQuantityString(R.plurals.ldp_tour_insights_unlock, count, count)
            HiddenContentUI(
                state.tourInsightsInfo.displayLevel,
                RegistrationReason.UNLOCK_LISTING_CONTENT,
                displayText,
                hiddenContentUiHandler,
            )
        }
    } else {
        // A single insight is drawn without a pager. No swipe tracking is set up, and the card
        // fills the padded width instead of using the fixed page size.
        if (count == 1) {
            Box(
                modifier = Modifier
                    .padding(horizontal = spacingMedium)
                    .fillMaxSize(),
            ) {
                SingleCardUI(
                    state = state,
                    index = 0,
                    uiHandler = uiHandler,
                )
            }
        } else {
            // Keyed on pagerState, so the collector starts once per pager and is not restarted on
            // recomposition. It turns page changes into left and right navigation callbacks.
            LaunchedEffect(pagerState) {
                // targetPage changes as soon as a swipe or fling picks a destination page.
                // distinctUntilChanged drops repeated values, so each new target is handled once.
                snapshotFlow { pagerState.targetPage }
                    .distinctUntilChanged()
                    .collect { targetPage ->
                        val direction = when {
                            // Direction is judged against settledPage, the page last at rest.
                            // Settled on 1 with target 2 gives "next" and onNavigateRight, and
                            // target 0 gives "prev" and onNavigateLeft. A target equal to the
                            // settled page, as when a swipe snaps back, reports nothing.
                            targetPage > pagerState.settledPage -> "next"
                            targetPage < pagerState.settledPage -> "prev"
                            else -> return@collect
                        }
                        // Only the two directions reach this line, because equal pages already
                        // returned from collect.
                        if (direction == "next") uiHandler.onNavigateRight() else uiHandler.onNavigateLeft()
                    }
            }

            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // constraints.maxWidth is in pixels, so it is converted to dp with the current
                // density before spacing1400 is subtracted. A 360dp-wide box gives a card of 360dp
                // minus spacing1400.
                var cardWidth = LocalDensity.current.run { constraints.maxWidth.toDp() } - spacing1400
                // The width is clamped to MAX_CARD_WIDTH, so on a 900dp-wide screen each page is
                // 400dp wide.
                cardWidth = minOf(cardWidth, MAX_CARD_WIDTH)
                // beyondViewportPageCount = 1 composes one extra page beyond those visible. Top
                // alignment keeps cards of different heights aligned at their tops.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = spacingSmall),
                    pageSize = PageSize.Fixed(cardWidth),
                    beyondViewportPageCount = 1,
                    pageSpacing = spacingMedium,
                    verticalAlignment = Alignment.Top,
                ) { index ->
                    SingleCardUI(
                        state = state,
                        index = index,
                        uiHandler = uiHandler,
                    )
                }
            }
        }

        // The button is inside the else branch, so it never appears alongside the sign-in prompt.
        if (state.showTourHomeCta) {
            // The tour-home CTA uses the first current insight's note id, and falls back to the
            // first previous insight when there are no current ones.
            val noteId = if (allNotes.isNotEmpty()) {
                allNotes[0].noteId
            } else {
                previousAllNotes[0].noteId
            }
            Spacer(modifier = Modifier.size(spacingXSmall))
            // The click and the impression both pass the same noteId, so the two events refer to
            // the same note.
            BPSecondaryOutlineButton(
                stringResource(R.string.ldp_tour_insights_tour_home),
                { uiHandler.onTourHomeCtaClicked(noteId!!) },
                modifier = Modifier
                    .padding(start = spacingMedium, end = spacingMedium, bottom = spacingSmall)
                    .widthIn(max = MAX_CARD_WIDTH)
                    .fillMaxWidth()
                    .testTag("TourInsightsTestTags.TOUR_HOME_BUTTON")
                    .onFirstAppear { uiHandler.onTourHomeCtaImpression(noteId!!) }
            )
        }
    }
}

/**
 * Resolves a flat pager index into one insight. Indices below the size of the current list address
 * current insights, and higher indices address previous insights offset by that size.
 */
@Composable
fun SingleCardUI(
    state: TourInsightsContract.TourInsightsState.Loaded,
    index: Int,
    uiHandler: TourInsightsContract.ViewContract,
) {
    val allNotes = state.tourInsightsInfo.tourInsights.orEmpty()
    val previousAllNotes = state.tourInsightsInfo.previousTourInsights.orEmpty()
    // For example, with 2 current and 3 previous insights, index 1 is current item 1 and index 3
    // is previous item 1 (3 - 2).
    val tourInsightDisplayItem = if (index < allNotes.size) allNotes[index] else previousAllNotes[index - allNotes.size]
    // isNew uses the same threshold that picked the item, so a card is marked previous exactly
    // when its item came from previousTourInsights.
    val isNew = index < allNotes.size
    // The talk-to-agent button appears only when the state allows it, the insight is current
    // rather than previous, and the authoring agent is not an associate agent.
    val showTalkToAgentCta = state.showTalkToAgentCta && isNew && !tourInsightDisplayItem.agentInfo.isAssociateAgent
    TourInsightCardUI(
        tourInsightData = tourInsightDisplayItem!!,
        isPrevious = !isNew,
        modifier = Modifier.onFirstAppear {
            // The impression passes the same showTalkToAgentCta value that the card receives, so
            // the reported flag matches what is drawn.
            uiHandler.onInsightCardImpression(tourInsightDisplayItem!!, showTalkToAgentCta)
        },
        showTalkToAgent = showTalkToAgentCta,
        showLifetimeDealsOrTours = state.showLifetimeDealsOrTours,
        talkToAgentCtaStringId = state.talkToAgentCtaStringId,
        uiHandler = uiHandler,
    )
}

/**
 * Public card entry point. Its defaults show the talk-to-agent button and lifetime stats and use
 * the trivial handler, so it can be rendered on its own, as the previews do.
 */
@Composable
fun TourInsightCardUI(
    tourInsightData: TourInsightDisplay,
    modifier: Modifier = Modifier,
    isPrevious: Boolean = false,
    showTalkToAgent: Boolean = true,
    showLifetimeDealsOrTours: Boolean = true,
    talkToAgentCtaStringId: Int = R.string.ldp_tour_insights_talk_to_agent,
    uiHandler: TourInsightsContract.ViewContract = TourInsightsContract.ViewContract.trivial,
) {
    // Wrap the card in SelectionContainer to make all text selectable by default
    SelectionContainer(modifier = modifier) {
        // The selection container receives the caller's modifier, so the impression modifier from
        // SingleCardUI applies to the whole card.
        TourInsightCardContent(
            tourInsightDisplayItem = tourInsightData,
            isPrevious = isPrevious,
            uiHandler = uiHandler,
            showTalkToAgent = showTalkToAgent,
            showLifetimeDealsOrTours = showLifetimeDealsOrTours,
            talkToAgentCtaStringId = talkToAgentCtaStringId,
        )
    }
}

// The card's layout lives in TourInsightCardBody; this passes the card's arguments to it.
@Composable
private fun TourInsightCardContent(
    tourInsightDisplayItem: TourInsightDisplay,
    isPrevious: Boolean,
    uiHandler: TourInsightsContract.ViewContract,
    showTalkToAgent: Boolean,
    showLifetimeDealsOrTours: Boolean,
    talkToAgentCtaStringId: Int,
) {
    // The trailing () invokes the value that TourInsightCardBody returns, inside this composable.
    TourInsightCardBody(
        tourInsightData = tourInsightDisplayItem,
        isPreviousInsight = isPrevious,
        uiHandler = uiHandler,
        showTalkToAgentCta = showTalkToAgent,
        showLifetimeDealsOrTours = showLifetimeDealsOrTours,
        talkToAgentStringResId = talkToAgentCtaStringId,
    )()
}

/**
 * Draws the note text between large quotation marks, followed by a last-seen line. For old
 * previous insights, that line takes a caution colour and gains a disclaimer.
 */
@Composable
fun TourInsightsNoteUI(
    tourInsightData: TourInsightDisplay,
    isPrevious: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier.background(colorTheme.colorSurfacePrimary),
    ) {
        // The opening quote uses a large headline size. The closing quote reuses that style,
        // shifted to subscript with extra letter spacing.
        val quoteTextStyle = bpHeadLineLarge().copy(fontSize = fontSize900, fontWeight = FontWeight.W400)
        val closingQuoteStyle = quoteTextStyle.copy(
            letterSpacing = TextUnit(spacing500.value, TextUnitType.Sp),
            baselineShift = BaselineShift.Subscript,
        )
        Text(
            text = "\u201c",
            modifier = Modifier.padding(end = spacingXSmall),
            style = quoteTextStyle,
        )

        // Top padding offsets the note text downward relative to the large opening-quote glyph
        // beside it.
        Column(modifier = Modifier.padding(top = spacingXSmall)) {
            // The closing quote is appended to the same annotated string as the note, so it
            // follows the final word directly instead of starting its own line.
            val textContent = buildAnnotatedString {
                withStyle(style = bpFontBodyBase().toSpanStyle()) { append(tourInsightData.note) }
                withStyle(style = closingQuoteStyle.toSpanStyle()) { append("\u201d") }
            }
            // The collapsed text receives the plain note, without the closing quote, limited to 5
            // lines. The showLessContent lambda renders the annotated note that ends with the
            // closing quote.
            ExpandableEllipsisText(
                text = tourInsightData.note,
                style = bpFontBodyBase(),
                clickableText = stringResource(id = R.string.show_more),
                clickableTextColor = colorTheme.colorTextAccent,
                clickableTextStyle = bpFontBodyBaseBold(),
                showLessText = stringResource(id = R.string.show_less),
                maxLines = 5,
                showLessContent = {
                    Text(
                        text = textContent,
                        style = bpFontBodyBase(),
                    )
                },
                onClick = onClick,
            )

            // Elapsed milliseconds since lastModified. A note changed one day ago gives
            // 86,400,000.
            val timeSinceNoteCreated = System.currentTimeMillis() - tourInsightData.lastModified.time
            val formattedString = DurationUtil.formatDurationString(
                timeSinceNoteCreated,
                false,
                LocalContext.current,
            )

            val lastSeenTextStyle = bpFontBodySmallSecondary()
            val lastSeenFontColorStyle = lastSeenTextStyle.copy(color = colorTheme.colorTextCaution)
            // When formatDurationString returns null, the last-seen text is empty. In the
            // disclaimer case, only the disclaimer text then remains.
            val lastSeenText = if (formattedString != null) {
                stringResource(R.string.ldp_tour_insights_redesign_last_seen_time, formattedString)
            } else {
                ""
            }

            // Counts whole months between lastModified and now with calculateMonthsBetween. A
            // count of 13 qualifies, and a count of 12 does not.
            val showDisclaimer = DateUtil.calculateMonthsBetween(tourInsightData.lastModified, Date()) > 12

            // Only previous insights get the disclaimer. A current insight older than a year still
            // shows just the plain last-seen line.
            if (isPrevious && showDisclaimer) {
                // The last-seen part takes the caution colour. The disclaimer is padded with
                // spaces and styled as small secondary text, nested inside the base body style.
                val textContent = buildAnnotatedString {
                    withStyle(style = lastSeenFontColorStyle.toSpanStyle()) { append(lastSeenText) }
                    withStyle(
                        style = bpFontBodyBase().toSpanStyle(),
                    ) {
                        withStyle(
                            style = bpFontBodySmallSecondary().toSpanStyle(),
                        ) {
                            append(" ${stringResource(R.string.ldp_tour_insights_redesign_previous_insight_disclaimer)} ")
                        }
                    }
                }
                Text(text = textContent)
            } else {
                // The ordinary case shows only the last-seen text, in extra-small body style, with
                // no caution colour.
                Text(
                    text = lastSeenText,
                    style = fontBodyXsmall(),
                )
            }
        }
    }
}

/**
 * Draws the agent row (photo, name, role, lifetime stats) and, in a separate row after it, the
 * optional talk-to-agent button. Associate agents get a photo and name that cannot be clicked.
 */
@Composable
fun TourInsightsAgentUI(
    agentInfo: AgentInfoDisplay,
    agentRoleName: String,
    noteId: Long = -1,
    showTalkToAgent: Boolean = true,
    isExpanded: Boolean = true,
    talkToAgentCtaStringId: Int = R.string.ldp_tour_insights_talk_to_agent,
    uiHandler: TourInsightsContract.ViewContract = TourInsightsContract.ViewContract.trivial,
) {
    Row(
        modifier = Modifier
            .padding(top = spacingXxSmall, bottom = spacingXSmall)
            .fillMaxWidth()
            .background(colorTheme.colorSurfacePrimary)
            .testTag("TourInsightsTestTags.AGENT_INFO_ROW"),
        horizontalArrangement = Arrangement.spacedBy(spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The photo is omitted entirely when the URL is null or blank, so the name column starts
        // at the row's edge.
        if (!agentInfo.agentPhotoUrl.isNullOrBlank()) {
            val context = LocalContext.current
            // The request shows the placeholder drawable while the image loads, and the painter
            // below clips the result to a circle.
            val imageRequest = ImageRequest.Builder(context)
                .data(agentInfo.agentPhotoUrl)
                .placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
                .scale(Scale.FIT)
                .build()

            // Expanded rows use a 96dp photo and collapsed rows a 72dp photo. A click reports
            // onAgentPhotoClicked only for agents that are not associate agents.
            Image(
                painter = rememberAsyncImagePainter(imageRequest),
                contentDescription = stringResource(R.string.agent_card_content_description),
                modifier = Modifier
                    .clip(CircleShape)
                    .size(if (isExpanded) 96.dp else 72.dp)
                    .then(if (!agentInfo.isAssociateAgent) Modifier.clickable(role = Role.Button) { uiHandler.onAgentPhotoClicked(agentInfo) } else Modifier),
                contentScale = ContentScale.Crop,
            )
        }

        // weight(1f) lets the text column take the width left after the photo. Its click handler
        // follows the same associate-agent rule as the photo.
        Column(
            modifier = Modifier
                .then(if (!agentInfo.isAssociateAgent) Modifier.clickable(role = Role.Button) { uiHandler.onAgentNameClicked(agentInfo) } else Modifier)
                .weight(1f)
                .testTag("TourInsightsTestTags.AGENT_NAME"),
        ) {
            // The action colour marks the name as tappable. It is applied only where the click
            // handler above is attached.
            Text(
                text = agentInfo.agentName ?: "Agent name is missing",
                style = if (!agentInfo.isAssociateAgent) bpFontBodyBaseBold().copy(color = colorTheme.colorTextAction) else bpFontBodyBaseBold(),
            )
            Spacer(modifier = Modifier.size(spacingXSmall))
            Text(
                text = agentRoleName,
                style = bpFontBodyXSmallCompact(),
            )

            // Null counts are treated as zero. Deals count only for premier agents and tours only
            // for associate agents, so a non-premier agent with 246 deals shows no deals stat.
            val hasLifetimeDeals = (agentInfo.lifetimeDeals ?: 0) > 0 && agentInfo.isPremierAgent
            val hasLifetimeTours = (agentInfo.lifetimeTours ?: 0) > 0 && agentInfo.isAssociateAgent

            // Collapsed rows never show stats, whatever the counts.
            if (isExpanded && (hasLifetimeDeals || hasLifetimeTours)) {
                Spacer(modifier = Modifier.size(spacingXSmall))
                // When both flags are true, deals take precedence over tours. The number is bold
                // and followed by the suffix string in smaller text, for example 246 followed by
                // the deals suffix.
                val lifetimeDealsText = buildAnnotatedString {
                    if (hasLifetimeDeals) {
                        withStyle(style = bpFontBodySmallBoldCompact().toSpanStyle()) { append(agentInfo.lifetimeDeals.toString()) }
                        withStyle(style = bpFontBodyXSmallCompact().toSpanStyle()) { append(stringResource(R.string.ldp_tour_insights_lifetime_deals_suffix)) }
                    } else {
                        withStyle(style = bpFontBodySmallBoldCompact().toSpanStyle()) { append(agentInfo.lifetimeTours.toString()) }
                        withStyle(style = bpFontBodyXSmallCompact().toSpanStyle()) { append(stringResource(R.string.ldp_tour_insights_lifetime_tours_suffix)) }
                    }
                }
                Text(text = lifetimeDealsText)
            }
        }
    }

    // This row is emitted after the agent row rather than inside it. It stays empty when
    // showTalkToAgent is false.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showTalkToAgent) {
            // A null first name is formatted into the label as an empty string. noteId defaults to
            // -1 when the caller supplies none, and both the click and the impression carry it.
            BPSecondaryOutlineButton(
                stringResource(talkToAgentCtaStringId, agentInfo.agentFirstName ?: ""),
                { uiHandler.onTalkToAgentCtaClicked(agentInfo, noteId) },
                modifier = Modifier
                    .defaultMinSize(minHeight = 44.dp)
                    .weight(1f)
                    .testTag("TourInsightsTestTags.TALK_TO_AGENT_BUTTON")
                    .onFirstAppear { uiHandler.onTalkToAgentCtaImpression(agentInfo, noteId) },
            )
        }
    }
}

/**
 * Previews render each card, note and agent variant in the light and dark themes supplied by
 * DarkModeProvider.
 */
@Preview
@Composable
private fun SampleTourInsightCardPremierUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        TourInsightCardUI(tourInsightData = stubbedTourInsightsPremierData)
    }
}

@Preview
@Composable
private fun SampleTourInsightCardAssociateUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        TourInsightCardUI(tourInsightData = stubbedTourInsightsAssociateData)
    }
}

@Preview
@Composable
private fun SampleTourInsightCardShortNoteUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        TourInsightCardUI(tourInsightData = stubbedTourInsightsShortNoteData)
    }
}

@Preview
@Composable
private fun SampleTourInsightsPremierAgentUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        Box(modifier = Modifier.padding(spacingSmall)) {
            TourInsightsAgentUI(
                agentInfo = stubbedPremierAgentInfoDisplayData,
                agentRoleName = "Redfin Premier agent · Broker",
            )
        }
    }
}

@Preview
@Composable
private fun SampleTourInsightsAssociateAgentUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        Box(modifier = Modifier.padding(spacingSmall)) {
            TourInsightsAgentUI(
                agentInfo = stubbedAssociateAgentInfoDisplayData,
                agentRoleName = "Redfin Associate agent",
            )
        }
    }
}

@Preview
@Composable
private fun SampleTourInsightsNoteUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        Box(modifier = Modifier.padding(spacingSmall)) {
            TourInsightsNoteUI(
                tourInsightData = stubbedTourInsightsPremierData,
                isPrevious = false,
            )
        }
    }
}

@Preview
@Composable
private fun SamplePreviousTourInsightsNoteUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        Box(modifier = Modifier.padding(spacingSmall)) {
            TourInsightsNoteUI(
                tourInsightData = stubbedTourInsightsPremierDataOld,
                isPrevious = true,
            )
        }
    }
}

/**
 * The sample insights are built lazily on first use, so their relative dates are computed at the
 * moment a preview first reads them.
 */
private val stubbedTourInsightsPremierData: TourInsightDisplay by lazy {
    TourInsightDisplay(
        "Solid renovation, good workmanship and above average materials used. Kitchen is small but smartly done with extra cabinets and counterspace. All the bedrooms are small.",
        Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24), // 1 day ago
        123456789L,
        stubbedPremierAgentInfoDisplayData,
        "teamName",
        "authorName",
        "Redfin Premier agent · Broker",
        DisplayLevel.UNKNOWN,
        ArrayList(),
        false,
        Date(),
    )
}

/**
 * A lastModified at epoch 0 places this sample far more than 12 months back, so with isPrevious
 * true it exercises the disclaimer branch.
 */
private val stubbedTourInsightsPremierDataOld: TourInsightDisplay by lazy {
    TourInsightDisplay(
        "Solid renovation, good workmanship and above average materials used. Kitchen is small but smartly done with extra cabinets and counterspace. All the bedrooms are small.",
        Date(0L),
        123456789L,
        stubbedPremierAgentInfoDisplayData,
        "teamName",
        "authorName",
        "Redfin Premier agent · Broker",
        DisplayLevel.UNKNOWN,
        ArrayList(),
        false,
        Date(),
    )
}

private val stubbedTourInsightsShortNoteData: TourInsightDisplay by lazy {
    TourInsightDisplay(
        "Solid renovation",
        Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24), // 1 day ago
        123456789L,
        stubbedPremierAgentInfoDisplayData,
        "teamName",
        "authorName",
        "Redfin Premier agent · Broker",
        DisplayLevel.UNKNOWN,
        ArrayList(),
        false,
        Date(),
    )
}

/**
 * 1000 * 60 * 60 * 24 * 3 is 259,200,000 ms, which fits in an Int before it is subtracted from the
 * Long timestamp.
 */
private val stubbedTourInsightsAssociateData: TourInsightDisplay by lazy {
    TourInsightDisplay(
        "Bright townhome with outdoor space wrapping around the front of the home by Bernardo Ave.  Convenient location within 5-10 min drive to an abundance of tech companies. Electric stove and front door along side of home.",
        Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 3), // 3 days ago
        123456789L,
        stubbedAssociateAgentInfoDisplayData,
        "teamName",
        "authorName",
        "Redfin Associate agent",
        DisplayLevel.UNKNOWN,
        ArrayList(),
        false,
        Date(),
    )
}

/**
 * Sample premier-agent data. The named lifetimeDeals argument supplies the count shown in the
 * expanded stats line.
 */
private val stubbedPremierAgentInfoDisplayData: AgentInfoDisplay by lazy {
    AgentInfoDisplay(
        "Jordan with a longer first name Vale",
        "Jordan with a longer first name ",
        true,
        false,
        false,
        true,
        false,
        "/real-estate-agents/team/fremont",
        "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
        null,
        lifetimeDeals = 246,
    )
}

/**
 * Sample associate-agent data built from positional arguments only, used by the associate card and
 * agent previews.
 */
private val stubbedAssociateAgentInfoDisplayData: AgentInfoDisplay by lazy {
    AgentInfoDisplay(
        "John Smith",
        "John",
        false,
        false,
        false,
        false,
        true,
        null,
        "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
        null,
    )
}
