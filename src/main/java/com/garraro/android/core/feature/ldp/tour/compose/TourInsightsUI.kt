/*
 * Renders the tour insights section of a listing screen as Jetpack Compose UI driven by a
 * TourInsightsViewModel. The top entry point gates on the view model's flag, then switches on the
 * loading state and shows either a spinner or the loaded section. The loaded section lays out
 * current insight cards, then previous insight cards, then an optional agents-who-toured card,
 * either as one card or in a horizontal pager. Every click and impression is reported through
 * TourInsightsContract.ViewContract, while the sign-in gate hands off to HiddenContentUI with a
 * HiddenContentUiHandler. Lazily built stub data feeds the preview functions at the end.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.Surface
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
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.HiddenContentUI
import com.garraro.android.core.feature.ldp.tour.TourInsightsContract
import com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsViewModel
import com.garraro.android.core.feature.ldp.viewmodels.HiddenContentUiHandler
import com.garraro.android.core.model.agent.AgentInfoDisplay
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.core.util.DateUtil
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorGray100
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.colorTextCaution
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.fontSize900
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing1400
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.transparent
import com.garraro.android.uikit.compose.component.ExpandableEllipsisText
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Date

/**
 * Stub values used by the previews below; each is a lazy property, so its init function runs on
 * first access and the result is reused afterwards.
 */
internal val stubbedTourInsightsPremierData by lazy { stubbedTourInsightsPremierDataInit() }
internal val stubbedTourInsightsPremierDataOld by lazy {
    stubbedTourInsightsPremierDataOldInit()
}
internal val stubbedTourInsightsShortNoteData by lazy {
    stubbedTourInsightsShortNoteDataInit()
}
internal val stubbedTourInsightsAssociateData by lazy {
    stubbedTourInsightsAssociateDataInit()
}
internal val stubbedPremierAgentInfoDisplayData by lazy {
    stubbedPremierAgentInfoDisplayDataInit()
}
internal val stubbedAssociateAgentInfoDisplayData by lazy {
    stubbedAssociateAgentInfoDisplayDataInit()
}

/**
 * Entry point that takes the view model itself and passes it in three roles: state source, view
 * contract and hidden-content handler. When showTourInsightsSection is false, nothing is emitted,
 * not even the divider.
 */
@Composable
fun TourInsightsSectionUI(viewModel: TourInsightsViewModel) {
    if (viewModel.showTourInsightsSection) {
        TourInsightsSectionUI(
            state = viewModel.uiState,
            uiHandler = viewModel,
            hiddenContentUiHandler = viewModel
        )
    }
}

/**
 * Wraps the section in a divider and a selection container, so text inside the cards can be
 * selected and copied.
 */
@Composable
fun TourInsightsSectionUI(
    state: UiState<TourInsightsContract.State>,
    uiHandler: TourInsightsContract.ViewContract,
    hiddenContentUiHandler: HiddenContentUiHandler
) {
    Column {
        Divider()
        SelectionContainer {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = spacing500)
                    .background(color = colorBackgroundPrimary)
            ) {
                // Loading shows a centered teal spinner and DataLoaded shows the section. Any
                // other UiState leaves the padded column empty.
                when (state) {
                    is UiState.Loading -> {
                        Box(modifier = Modifier.fillMaxSize()) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .testTag("TourInsightsTestTags.LOADING_INDICATOR"),
                                color = colorTeal700
                            )
                        }
                    }
                    is UiState.DataLoaded -> {
                        TourInsightsSectionLoadedUI(
                            state = state.data,
                            uiHandler = uiHandler,
                            hiddenContentUiHandler = hiddenContentUiHandler
                        )
                    }
                    else -> { }
                }
            }
        }
    }
}

@Composable
fun TourInsightsSectionLoadedUI(
    state: TourInsightsContract.State,
    uiHandler: TourInsightsContract.ViewContract,
    hiddenContentUiHandler: HiddenContentUiHandler
) {
    // A null list counts as empty here. The section title is used only when at least one current
    // or previous insight exists; otherwise the header comes from the agents-who-toured state.
    val isTourInsightsVisible = state.tourInsightsInfo.tourInsights.isNullOrEmpty().not() ||
        state.tourInsightsInfo.previousTourInsights.isNullOrEmpty().not()

    Column() {
        Text(
            text = if (isTourInsightsVisible) {
                stringResource(
                    id = R.string.ldp_tour_insights_redesign_title
                )
            } else {
                stringResource(
                    id = state.agentsWhoTouredState.sectionHeaderId
                )
            },
            modifier = Modifier
                .padding(horizontal = spacing500, vertical = 0.dp)
                .testTag("TourInsightsTestTags.SECTION_HEADER"),
            style = bpFontHeadlineXS,
        )
        Spacer(modifier = Modifier.size(spacerHeight))
        TourInsightsSectionBodyUI(
            state = state,
            uiHandler = uiHandler,
            hiddenContentUiHandler = hiddenContentUiHandler
        )
    }
}

/**
 * Upper bound shared by the insight cards, the pager page width and the tour-home button, so they
 * line up on wide screens.
 */
val MAX_CARD_WIDTH = 400.dp

/**
 * Decides between the sign-in gate, a single card and a pager, then adds the optional tour-home
 * button. Card order is fixed: current insights, then previous insights, then the agents card
 * last.
 */
@Composable
fun TourInsightsSectionBodyUI(
    state: TourInsightsContract.State,
    uiHandler: TourInsightsContract.ViewContract,
    hiddenContentUiHandler: HiddenContentUiHandler
) {
    val tourInsights = state.tourInsightsInfo.tourInsights ?: listOf()
    val previousTourInsights = state.tourInsightsInfo.previousTourInsights ?: listOf()
    val isAgentsWhoTouredVisible = state.agentsWhoTouredState.agentInfoList.isNotEmpty()
    // Worked count: 2 current insights, 1 previous and agents present gives 2 + 1 + 1 = 4 cards.
    // Pages 0–1 are current, page 2 is previous and page 3 is the agents card.
    val agentsWhoTouredModifierIfPresent = if (isAgentsWhoTouredVisible) 1 else 0
    val numCardsToRender = tourInsights.size + previousTourInsights.size + agentsWhoTouredModifierIfPresent

    // The page-count lambda reads numCardsToRender from this composition, so the pager follows
    // changes in the lists.
    val pagerState = rememberPagerState { numCardsToRender }

    // Keyed on Unit, so this fires once per entry into composition and does not fire again if the
    // counts change later. The count excludes the agents card.
    LaunchedEffect(Unit) { uiHandler.onSectionImpression(tourInsights.size + previousTourInsights.size) }

    // The gate applies only when there is at least one insight to hide. With showSignInNeeded set
    // but both lists empty, the normal path runs, so an agents card alone is still shown.
    if (state.showSignInNeeded && tourInsights.size + previousTourInsights.size > 0) {
        Row(
            modifier = Modifier
                .padding(horizontal = spacing500, vertical = 0.dp)
                .testTag("TourInsightsTestTags.HIDDEN_CONTENT_ROW"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The total insight count is passed both as the plural quantity and as the format
            // argument. For example, 3 insights selects the "other" form and inserts 3.
            HiddenContentUI(
                state.tourInsightsInfo.displayLevel,
                RegistrationReason.UNLOCK_LISTING_CONTENT,
                LocalContext.current.resources.getQuantityString(
                    R.plurals.ldp_tour_insights_unlock,
                    tourInsights.size + previousTourInsights.size,
                    tourInsights.size + previousTourInsights.size
                ),
                hiddenContentUiHandler
            )
        }
    } else { //render as usual
        // Render either one card or horizontal pager depending on number of section cards to render.
        if (numCardsToRender == 1) {
            // A lone card gets plain horizontal padding instead of a pager. A count of zero falls
            // through to the pager branch, which then has no pages.
            Box(
                modifier = Modifier
                    .padding(horizontal = spacing500, vertical = 0.dp)
                    .fillMaxSize()
            ) {
                SingleCardUI(
                    state,
                    numCardsToRender,
                    0,
                    isAgentsWhoTouredVisible,
                    uiHandler
                )
            }
        } else {
            // Keyed on pagerState. snapshotFlow emits the current page, including the initial page
            // 0, and distinctUntilChanged drops repeated values, so the handler runs once per
            // actual page change.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }
                    .distinctUntilChanged()
                    .collect {
                        uiHandler.onPagerPageChanged(it)
                    }
            }

            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The page width is the container's max width converted to dp minus spacing1400.
                // For a container of width W, whenever W − spacing1400 exceeds 400dp, the next
                // line clamps the page to MAX_CARD_WIDTH.
                val cardWidthDp = with(LocalDensity.current) {
                    constraints.maxWidth.toDp() - spacing1400
                }
                val targetWidthDp = if (cardWidthDp > MAX_CARD_WIDTH) MAX_CARD_WIDTH else cardWidthDp
                // beyondBoundsPageCount = 1 also composes one page past the visible ones. The
                // impression effects inside SingleCardUI can therefore run for an adjacent page
                // before it is scrolled into view.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = spacing500),
                    pageSize = PageSize.Fixed(targetWidthDp),
                    beyondBoundsPageCount = 1,
                    pageSpacing = spacing500,
                    verticalAlignment = Alignment.Top
                ) { index ->
                    SingleCardUI(
                        state,
                        numCardsToRender,
                        index,
                        isAgentsWhoTouredVisible,
                        uiHandler
                    )
                }
            }
        }

        // This branch needs at least one insight in either list. The note id comes from the first
        // current insight, or from the first previous insight when there are no current ones.
        if (state.showTourHomeCta) {
            val noteIdToUseForTourHomeButton = if (tourInsights.isNotEmpty()) tourInsights[0].noteId else previousTourInsights[0].noteId
            // Keyed on Unit, so the impression is logged once while the button stays composed,
            // even if the chosen note id changes.
            LaunchedEffect(Unit) {
                uiHandler.onTourHomeCtaImpression(noteIdToUseForTourHomeButton)
            }
            Spacer(modifier = Modifier.size(spacing300))
            // Padding is applied before widthIn, so the 400dp cap limits the button's padded box
            // and the insets sit inside that width.
            val ctaButtonModifier = Modifier
                .padding(
                    start = spacing500,
                    end = spacing500,
                    bottom = spacing400
                )
                .widthIn(max = MAX_CARD_WIDTH)
                .fillMaxWidth()
                .testTag("TourInsightsTestTags.TOUR_HOME_BUTTON")

            BPSecondaryOutlineButton(
                text = stringResource(R.string.ldp_tour_insights_tour_home),
                onClick = { uiHandler.onTourHomeCtaClicked(noteIdToUseForTourHomeButton) },
                modifier = ctaButtonModifier
            )
        }
    }
}

/**
 * Maps a flat page index to the card it stands for, fires that card's impression, and renders it.
 * totalCards and hasAgentsWhoTouredInfo must match the values used to build the pager, or the
 * index mapping shifts.
 */
@Composable
fun SingleCardUI(
    state: TourInsightsContract.State,
    totalCards: Int,
    index: Int,
    hasAgentsWhoTouredInfo: Boolean,
    uiHandler: TourInsightsContract.ViewContract
) {
    val tourInsights = state.tourInsightsInfo.tourInsights ?: listOf()
    val previousTourInsights = state.tourInsightsInfo.previousTourInsights ?: listOf()

    // The agents card is present only when flagged, and then it always takes the last index.
    if (hasAgentsWhoTouredInfo && (index == totalCards - 1)) {
        LaunchedEffect(Unit) {
            uiHandler.onAgentsWhoTouredImpression()
        }
        AgentsWhoTouredCardUI(
            state.agentsWhoTouredState,
            uiHandler::onAgentsWhoTouredClicked
        )
    } else {
        // Any index past the current list is a previous insight. With 2 current insights, index 3
        // maps to previous[1].
        val isPreviousInsight = (index >= tourInsights.size)
        val tourInsightData = if (isPreviousInsight) {
            // Note: index is inclusive of insert from the tourInsights list, so here we subtract tourInsights.size from index
            previousTourInsights[index - tourInsights.size]
        } else {
            tourInsights[index]
        }
        // "Talk to agent" is offered only when the state allows it, on current insights, and when
        // the insight's agent is not an associate agent.
        val showTalkToAgentCta = (state.showTalkToAgentCta &&
            !isPreviousInsight &&
            !tourInsightData.agentInfo.isAssociateAgent)

        // The impression reports whether the CTA was shown, so the flag is computed before this
        // effect.
        LaunchedEffect(Unit) {
            uiHandler.onInsightCardImpression(tourInsightData, showTalkToAgentCta)
        }

        TourInsightCardUI(
            tourInsightData = tourInsightData,
            isPreviousInsight = isPreviousInsight,
            showTalkToAgentCta = showTalkToAgentCta,
            showLifetimeDealsOrTours = state.showLifetimeDealsOrTours,
            talkToAgentStringResId = state.talkToAgentCtaStringId,
            uiHandler = uiHandler
        )
    }
}

/**
 * Defaults, including the trivial view contract, let the card be composed standalone, as the
 * previews do. Cards from associate agents get a gray background; all others are transparent.
 */
@Composable
fun TourInsightCardUI(
    tourInsightData: TourInsightDisplay,
    isPreviousInsight: Boolean = false,
    showTalkToAgentCta: Boolean = true,
    showLifetimeDealsOrTours: Boolean = true,
    talkToAgentStringResId: Int = R.string.ldp_tour_insights_talk_to_agent,
    uiHandler: TourInsightsContract.ViewContract = TourInsightsContract.ViewContract.trivial
) {
    SelectionContainer {
        Card(
            modifier = Modifier
                .widthIn(max = MAX_CARD_WIDTH)
                .wrapContentHeight(),
            shape = RoundedCornerShape(borderRadius75),
            border = BorderStroke(1.dp, colorBorderSecondary),
            backgroundColor = if (tourInsightData.agentInfo.isAssociateAgent) colorGray100 else transparent,
            elevation = spacing0
        ) {
            Column(
                modifier = Modifier
                    .padding(spacing400)
                    .testTag("TourInsightsTestTags.TOUR_INSIGHT_CARD"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The "show more" callback passes the whole insight to the handler, not just its
                // note.
                TourInsightsNoteUI(
                    tourInsightData = tourInsightData,
                    isPreviousInsight = isPreviousInsight,
                    onShowMoreClicked = { uiHandler.onShowMoreClicked(tourInsightData) }
                )
                Spacer(modifier = Modifier.size(spacing300))
                TourInsightsAgentUI(
                    agentInfo = tourInsightData.agentInfo,
                    agentRoleName = tourInsightData.agentRoleName,
                    noteId = tourInsightData.noteId,
                    showCta = showTalkToAgentCta,
                    showLifetimeDealsOrTours = showLifetimeDealsOrTours,
                    talkToAgentStringResId = talkToAgentStringResId,
                    uiHandler = uiHandler
                )
            }
        }
    }
}

/**
 * Lays out an opening quote mark in its own column to the left of the note, then the note text
 * with an inline closing quote, then a last-seen line.
 */
@Composable
fun TourInsightsNoteUI(
    tourInsightData: TourInsightDisplay,
    isPreviousInsight: Boolean = false,
    onShowMoreClicked: () -> Unit = {},
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            // left double quotation mark
            text = "\u201c",
            modifier = Modifier
                .padding(top = 0.dp, start = 0.dp, end = spacing300, bottom = 0.dp),
            style = bpHeadLineLarge.copy(
                fontSize = fontSize900,
                fontWeight = FontWeight.W400
            )
        )
        // The top padding moves the note down relative to the larger opening quote glyph beside
        // it.
        Column(
            modifier = Modifier
                .padding(top = spacing300, start = 0.dp, end = 0.dp, bottom = 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The closing quote uses the same large glyph style as the opening one. Its letter
            // spacing takes the numeric value of spacing500 as sp, and Subscript lowers it toward
            // the text baseline.
            val closeQuoteStyle = bpHeadLineLarge.copy(
                fontSize = fontSize900,
                fontWeight = FontWeight.W400,
                letterSpacing = TextUnit(spacing500.value, TextUnitType.Sp),
                baselineShift = BaselineShift.Subscript
            )
            // The note is followed by the closing quote in one annotated string, so the quote
            // wraps with the last word instead of sitting on its own line.
            val inlineInsightContent = buildAnnotatedString {
                withStyle(bpFontBodyBase.toSpanStyle()) {
                    append(tourInsightData.note)
                }
                withStyle(closeQuoteStyle.toSpanStyle()) {
                    append("\u201d")
                }
            }
            // The component receives both the plain note and a content lambda that draws the
            // annotated note with its closing quote. maxLines = 5 and expanded = true are passed
            // through unchanged.
            ExpandableEllipsisText(
                text = tourInsightData.note,
                style = bpFontBodyBase,
                showMoreText = stringResource(R.string.show_more),
                showMoreColor = colorTeal700,
                showMoreStyle = bpFontBodyBaseBold,
                maxLines = 5,
                expanded = true,
                content = {
                    // inline the close quote mark
                    Text(
                        text = inlineInsightContent,
                        style = bpFontBodyBase
                    )
                },
                onShowMoreClicked = onShowMoreClicked
            )
            // Elapsed milliseconds since the note was last modified. For example, 3 days ago gives
            // 259,200,000 ms, and the result is negative if lastModified is in the future.
            val lastModifiedVal = (System.currentTimeMillis() - tourInsightData.lastModified.time)
            val dateString = DurationUtil.formatDurationString(lastModifiedVal, false, LocalContext.current)
            val lastSeenTimeFontStyle = bpFontBodySmallSecondary.copy(color = colorTextCaution)
            // When the duration formatter returns null, the last-seen text becomes the empty
            // string and an empty Text is still emitted.
            val lastSeenTimeActual = if (dateString != null) {
                stringResource(
                    R.string.ldp_tour_insights_redesign_last_seen_time,
                    dateString
                )
            } else {
                ""
            }
            val months = DateUtil.calculateMonthsBetween(tourInsightData.lastModified, Date())
            // The disclaimer appears only for previous insights older than 12 months. 13 months
            // shows it; exactly 12 does not; current insights never show it, whatever their age.
            if (isPreviousInsight && months > 12) {
                val isPreviousInsightDisclaimer = stringResource(
                    R.string.ldp_tour_insights_redesign_previous_insight_disclaimer
                )
                val previousInsightAnnotatedString = buildAnnotatedString {
                    withStyle(lastSeenTimeFontStyle.toSpanStyle()) {
                        append(lastSeenTimeActual)
                    }
                    withStyle(bpFontBodyBase.toSpanStyle()) {
                        withStyle(bpFontBodySmallSecondary.toSpanStyle()) {
                            // The surrounding spaces separate the disclaimer from the
                            // caution-colored last-seen time placed just before it.
                            append(" $isPreviousInsightDisclaimer ")
                        }
                    }
                }
                Text(text = previousInsightAnnotatedString)
            } else {
                Text(text = lastSeenTimeActual)
            }
        }
    }
}

/**
 * Draws an agent row with an optional photo, a name column and a lifetime stat, then a separate
 * row with the "talk to agent" button. noteId defaults to -1 when no insight is attached, as in
 * the agent previews.
 */
@Composable
fun TourInsightsAgentUI(
    agentInfo: AgentInfoDisplay,
    agentRoleName: String,
    noteId: Long = -1L,
    showCta: Boolean = true,
    showLifetimeDealsOrTours: Boolean = true,
    talkToAgentStringResId: Int = R.string.ldp_tour_insights_talk_to_agent,
    uiHandler: TourInsightsContract.ViewContract = TourInsightsContract.ViewContract.trivial
) {
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = spacing200, end = 0.dp, bottom = spacing300)
            .fillMaxWidth()
            .testTag("TourInsightsTestTags.AGENT_INFO_ROW"),
        horizontalArrangement = Arrangement.spacedBy(spacing400),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val agentPhotoUrl = agentInfo.agentPhotoUrl
        // The photo is drawn only for a non-null, non-blank URL. Coil shows the bundled agent
        // drawable as a placeholder while loading, and a Crop scale fills the circle.
        if (!agentPhotoUrl.isNullOrBlank()) {
            Image(
                painter = rememberImagePainter(
                    data = agentPhotoUrl,
                    builder = {
                        placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
                        scale(Scale.FIT)
                    }
                ),
                contentDescription = stringResource(R.string.agent_card_content_description),
                modifier = Modifier
                    .clip(CircleShape) // makes the image round
                    .size(if (showLifetimeDealsOrTours) 96.dp else 72.dp)
                    .then(
                        if (!agentInfo.isAssociateAgent) {
                            // Photo and name are clickable only for agents that are not
                            // associates; associate rows receive a no-op Modifier.
                            Modifier.clickable(
                                role = Role.Button, onClick = { uiHandler.onAgentPhotoClicked(agentInfo) }
                            )
                        } else {
                            Modifier
                        }
                    ),
                contentScale = ContentScale.Crop
            )
        }
        // weight(1f) lets the name column take all width left after the photo and the 16-style
        // spacing.
        Column(
            modifier = Modifier
                .then(
                    if (!agentInfo.isAssociateAgent) {
                        Modifier.clickable(
                            role = Role.Button,
                            onClick = { uiHandler.onAgentNameClicked(agentInfo) }
                        )
                    } else {
                        Modifier
                    }
                )
                .weight(1f)
                .testTag("TourInsightsTestTags.AGENT_NAME"),
            horizontalAlignment = Alignment.Start
        ) {
            // Clickable names use the action color, so non-associate names look like links and
            // associate names stay plain bold.
            Text(
                text = agentInfo.agentName ?: "Agent name is missing",
                style = if (agentInfo.isAssociateAgent) {
                    bpFontBodyBaseBold
                } else {
                    bpFontBodyBaseBold.copy(color = colorTextAction)
                }
            )
            Spacer(modifier = Modifier.size(spacing300))
            Text(
                text = agentRoleName,
                style = bpFontBodyXSmallCompact
            )
            // A null count is treated as 0. Deals are shown only for premier agents with at least
            // 1 deal; tours are shown only for associate agents with at least 1 tour.
            val isLifetimeDealsVisible = (agentInfo.lifetimeDeals ?: 0) > 0 && agentInfo.isPremierAgent
            val isLifetimeToursVisible = (agentInfo.lifetimeTours ?: 0) > 0 && agentInfo.isAssociateAgent
            // Associate agents show lifetime tours instead of deals
            if (showLifetimeDealsOrTours) {
                if (isLifetimeDealsVisible || isLifetimeToursVisible) {
                    Spacer(modifier = Modifier.size(spacing300))
                    // If both flags hold, deals win because their branch comes first. Otherwise
                    // the else branch can only be reached with tours visible.
                    val lifetimeDealsOrToursAnnotatedString = when {
                        isLifetimeDealsVisible -> buildAnnotatedString {
                            withStyle(bpFontBodySmallBoldCompact.toSpanStyle()) {
                                append(agentInfo.lifetimeDeals.toString())
                            }
                            withStyle(
                                bpFontBodyXSmallCompact.toSpanStyle()
                            ) {
                                append(stringResource(id = R.string.ldp_tour_insights_lifetime_deals_suffix))
                            }
                        }
                        else -> buildAnnotatedString {
                            withStyle(bpFontBodySmallBoldCompact.toSpanStyle()) {
                                append(agentInfo.lifetimeTours.toString())
                            }
                            withStyle(bpFontBodyXSmallCompact.toSpanStyle()) {
                                append(stringResource(id = R.string.ldp_tour_insights_lifetime_tours_suffix))
                            }
                        }
                    }
                    Text(text = lifetimeDealsOrToursAnnotatedString)
                }
            }
        }
    }
    // A second Row emitted after the agent row, so the button sits below the agent details inside
    // the caller's column.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showCta) {
            // Keyed on Unit, so the CTA impression fires once while the button stays composed.
            LaunchedEffect(Unit) { uiHandler.onTalkToAgentCtaImpression(agentInfo, noteId) }
            // A minimum height of 44dp keeps the button at least that tall, and weight(1f)
            // stretches it across the row.
            val talkToAgentButtonModifier = Modifier
                .defaultMinSize(minHeight = 44.dp)
                .weight(1f)
                .testTag("TourInsightsTestTags.TALK_TO_AGENT_BUTTON")
            // The string resource takes the agent's first name as its format argument; a null name
            // is replaced by an empty string.
            BPSecondaryOutlineButton(
                text = stringResource(talkToAgentStringResId, agentInfo.agentFirstName ?: ""),
                onClick = { uiHandler.onTalkToAgentCtaClicked(agentInfo, noteId) },
                modifier = talkToAgentButtonModifier
            )
        }
    }
}

/**
 * Preview of a card from a premier agent with the CTA and lifetime stat enabled.
 */
@Preview
@Composable
private fun SampleTourInsightCardPremierUI() {
    RedfinTheme(darkTheme = false) {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            TourInsightCardUI(
                tourInsightData = stubbedTourInsightsPremierData,
                showTalkToAgentCta = true,
                showLifetimeDealsOrTours = true,
                talkToAgentStringResId = R.string.ldp_tour_insights_talk_to_agent,
                uiHandler = TourInsightsContract.ViewContract.trivial
            )
        }
    }
}

/**
 * Preview of an associate agent card using every default, so it shows the CTA flag and lifetime
 * stat defaults.
 */
@Preview
@Composable
private fun SampleTourInsightCardAssociateUI() {
    RedfinTheme(darkTheme = false) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            TourInsightCardUI(
                tourInsightData = stubbedTourInsightsAssociateData,
            )
        }
    }
}

/**
 * Preview of a card whose note comes from the short-note stub.
 */
@Preview
@Composable
private fun SampleTourInsightCardShortNoteUI() {
    RedfinTheme(darkTheme = false) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            TourInsightCardUI(
                tourInsightData = stubbedTourInsightsShortNoteData,
            )
        }
    }
}

/**
 * Preview of the agent row alone, with the CTA on and the lifetime stat off, so the photo uses the
 * 72dp size.
 */
@Preview
@Composable
private fun SampleTourInsightsPremierAgentUI() {
    RedfinTheme(darkTheme = false) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing500)
        ) {
            TourInsightsAgentUI(
                agentInfo = stubbedPremierAgentInfoDisplayData,
                agentRoleName = stringResource(id = R.string.agent_card_role_seller_agent),
                showCta = true,
                showLifetimeDealsOrTours = false
            )
        }
    }
}

/**
 * Preview of an associate agent row, with the CTA off and the lifetime stat on, so lifetime tours
 * can appear.
 */
@Preview
@Composable
private fun SampleTourInsightsAssociateAgentUI() {
    RedfinTheme(darkTheme = false) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing500)
        ) {
            TourInsightsAgentUI(
                agentInfo = stubbedAssociateAgentInfoDisplayData,
                agentRoleName = stringResource(id = R.string.agent_card_role_lead_agent),
                showCta = false,
                showLifetimeDealsOrTours = true
            )
        }
    }
}

/**
 * Preview of the note block at 320dp wide, to check how the text and quotes wrap on a narrow
 * screen.
 */
@Preview(widthDp = 320)
@Composable
private fun SampleTourInsightsNoteUI() {
    RedfinTheme(darkTheme = false) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp)
        ) {
            TourInsightsNoteUI(
                tourInsightData = stubbedTourInsightsPremierData
            )
        }
    }
}

/**
 * Preview of the previous-insight path; the disclaimer appears only if the stubbed date is more
 * than 12 months old.
 */
@Preview(widthDp = 320)
@Composable
private fun SamplePreviousTourInsightsNoteUI() {
    RedfinTheme(darkTheme = false) {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            TourInsightsNoteUI(
                tourInsightData = stubbedTourInsightsPremierDataOld,
                isPreviousInsight = true,
                onShowMoreClicked = {},
            )
        }
    }
}
