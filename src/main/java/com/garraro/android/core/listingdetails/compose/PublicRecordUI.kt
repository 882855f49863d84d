/*
 * Renders the public-record section of a listing as a Compose UI that switches on a
 * PublicRecordState: a placeholder while loading, nothing when hidden, and a record or permits tab
 * when loaded. The loaded view owns saveable UI state: show-more flags for both tabs and the saved
 * scroll position of the enclosing lazy list. The state holder only learns of tab taps, show-more
 * toggles and the first-appearance impression through PublicRecordUiHandler. The selected tab
 * comes back in the next state. Rows and permit items measure their own text to choose a stacked
 * layout or a read-more link, and previews drive the stateless entry point with mock data.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.PermitDisplayData
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordRow
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordState
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordTab
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialPublicRecordUiHandler
import com.garraro.android.uikit.blueprint.BPConsumerTheme
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordMockData

/**
 * Entry point backed by a view model. The model serves as both the state source and the event
 * handler, so PublicRecordItemViewModel must implement PublicRecordUiHandler.
 */
@Composable
fun PublicRecordUI(model: PublicRecordItemViewModel = viewModel()) {
    LaunchedEffect(Unit) {
        snapshotFlow { model.item }
            .filterIsInstance<PublicRecordState>()
            .first()
    }
    // Reads model.item during composition and hands it to the stateless overload below.
    PublicRecordUI(model.item, model)
}

/**
 * Stateless dispatcher on the state's subtype. The default handler lets previews render without a
 * real model.
 */
@Composable
fun PublicRecordUI(
    state: PublicRecordState,
    handler: PublicRecordUiHandler = trivialPublicRecordUiHandler
) {
    when (state) {
        is PublicRecordState.Loading -> PublicRecordLoadingUI()
        is PublicRecordState.Loaded -> PublicRecordLoadedUI(state, handler)
        is PublicRecordState.Hidden -> {}
    }
}

/**
 * Loading placeholder that shows the real title above a fixed block of padded rows, so the section
 * keeps some height before data arrives.
 */
@Composable
private fun PublicRecordLoadingUI() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium, vertical = spacingMedium)
    ) {
        Text(
            text = stringResource(R.string.ldp_public_record_title),
            style = bpFontHeadlineSmall()
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        // Five rows, each using the body text style, reserve vertical space roughly like a short
        // list of record rows.
        repeat(5) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacingXSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "",
                    style = bpFontBodyBase(),
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Loaded view. The handler decides which tab is selected, while this function keeps the show-more
 * and scroll state that must survive recomposition and configuration changes.
 */
@Composable
private fun PublicRecordLoadedUI(
    loaded: PublicRecordState.Loaded,
    handler: PublicRecordUiHandler = trivialPublicRecordUiHandler
) {
    // These four values are saved here, above the tab switch, so each tab's expansion and the
    // permits scroll position persist while the other tab is shown.
    var recordShowMore by rememberSaveable { mutableStateOf(false) }
    var permitShowMore by rememberSaveable { mutableStateOf(false) }
    var permitsScrollIndex by rememberSaveable { mutableIntStateOf(0) }
    var permitsScrollOffset by rememberSaveable { mutableIntStateOf(0) }
    // Remembered per handler so onFirstAppear receives a stable callback and reports the
    // impression through the current handler.
    val onImpression = remember(handler) { { handler.onPublicRecordImpression() } }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium, vertical = spacingLarge)
            .onFirstAppear(onVisible = onImpression)
    ) {
        Text(
            text = stringResource(R.string.ldp_public_record_title),
            style = bpFontHeadlineXS()
        )

        // The segmented control appears only when the listing has permit history. Without it, only
        // the selected tab's content shows.
        if (loaded.hasPermitHistory) {
            Spacer(modifier = Modifier.height(spacingSmall))
            val tabs = listOf(PublicRecordTab.RECORD, PublicRecordTab.PERMITS)
            // Maps the selected tab to its segment position: RECORD is index 0 and PERMITS is
            // index 1, matching the order of tabs.
            val selectedIndex = tabs.indexOf(loaded.selectedTab)
            // A tap is reported to the handler only. The shown tab changes only after a new Loaded
            // state arrives with a different selectedTab.
            val onTabSelected = remember(handler) { { index: Int -> handler.onTabSelected(tabs[index]) } }
            BPSegmentedController(
                segments = tabs,
                selectedSegmentIndex = selectedIndex,
                modifier = Modifier.fillMaxWidth(),
                onSegmentClick = onTabSelected,
                createSegmentText = { it.name }
            )
        }

        Spacer(modifier = Modifier.height(spacingSmall))

        when (loaded.selectedTab) {
            PublicRecordTab.RECORD -> {
                // Updates the local flag first so the rows animate at once, then tells the handler
                // about the new value.
                val onShowMoreToggled = remember(handler) {
                    { value: Boolean ->
                        recordShowMore = value
                        handler.onShowMoreToggled(value)
                    }
                }
                RecordTabContent(
                    collapsedRows = loaded.collapsedRows,
                    expandedRows = loaded.expandedRows,
                    showMore = recordShowMore,
                    lastUpdatedText = loaded.lastUpdatedText,
                    onShowMoreToggled = onShowMoreToggled
                )
            }
            PublicRecordTab.PERMITS -> {
                val onPermitShowMoreToggled = remember(handler) {
                    { value: Boolean ->
                        permitShowMore = value
                        handler.onPermitShowMoreToggled(value)
                    }
                }
                // Stores the lazy-list position that PermitsTabContent captures on expand. The
                // values return to it as initialIndex and initialOffset for the later collapse.
                val onScrollPositionChanged = remember {
                    { index: Int, offset: Int ->
                        permitsScrollIndex = index
                        permitsScrollOffset = offset
                    }
                }
                PermitsTabContent(
                    permits = loaded.permits,
                    showMore = permitShowMore,
                    onShowMoreToggled = onPermitShowMoreToggled,
                    initialIndex = permitsScrollIndex,
                    initialOffset = permitsScrollOffset,
                    onScrollPositionChanged = onScrollPositionChanged
                )
            }
        }
    }
}

/**
 * Record tab. Collapsed rows are always shown, expanded rows slide in under them, and the toggle
 * and last-updated note are optional.
 */
@Composable
private fun RecordTabContent(
    collapsedRows: List<PublicRecordRow>,
    expandedRows: List<PublicRecordRow>,
    showMore: Boolean,
    lastUpdatedText: String,
    onShowMoreToggled: (Boolean) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (row in collapsedRows) {
            PublicRecordRowItem(row)
            HorizontalDivider(color = colorTheme.colorBorderDivider)
        }

        // The expanded rows stay in the composition while hidden, and AnimatedVisibility animates
        // their height in and out.
        AnimatedVisibility(
            visible = showMore,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column {
                for (row in expandedRows) {
                    PublicRecordRowItem(row)
                    HorizontalDivider(color = colorTheme.colorBorderDivider)
                }
            }
        }

        // With no extra rows there is nothing to reveal, so no toggle is drawn.
        if (expandedRows.isNotEmpty()) {
            Spacer(modifier = Modifier.height(spacingXSmall))
            // Keyed on showMore so each click sends the opposite of the currently shown state.
            val onToggle = remember(showMore, onShowMoreToggled) { { onShowMoreToggled(!showMore) } }
            ShowMoreToggle(
                expanded = showMore,
                onClick = onToggle
            )
        }

        // A blank note is dropped together with its spacer.
        if (lastUpdatedText.isNotBlank()) {
            Spacer(modifier = Modifier.height(spacingXSmall))
            Text(text = lastUpdatedText, style = bpFontBodySmallSecondary())
        }
    }
}

/**
 * One label and value pair. It starts as a side-by-side row and switches to a stacked column once
 * the label needs more than one line.
 */
@Composable
private fun PublicRecordRowItem(row: PublicRecordRow) {
    // Plain remember, so the layout choice is measured again after recreation. Once it is set to
    // true, nothing in this function sets it back to false.
    var multiline by remember { mutableStateOf(false) }
    if (multiline) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacingSmall)
        ) {
            Text(text = row.label, style = bpFontBodyBase())
            Text(text = row.value, style = bpFontBodyBase())
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Switch to the stacked layout once the label wraps.
            val onTextLayout = remember {
                { textLayoutResult: TextLayoutResult ->
                    if (textLayoutResult.lineCount > 1) {
                        multiline = true
                    }
                }
            }
            // The weight gives the value its natural width and makes the label absorb the squeeze.
            // That is why the label's line count is the signal for the stacked layout.
            Text(
                text = row.label,
                style = bpFontBodyBase(),
                modifier = Modifier.weight(1f),
                onTextLayout = onTextLayout
            )
            Spacer(modifier = Modifier.width(spacingSmall))
            Text(text = row.value, style = bpFontBodyBase())
        }
    }
}

/**
 * Shared show more or show less control for both tabs. The whole row is the click target.
 */
@Composable
private fun ShowMoreToggle(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (expanded) stringResource(R.string.show_less) else stringResource(R.string.show_more),
            style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextAccent)
        )
        // The chevron is decorative. The text beside it already states the action, so it has no
        // content description.
        Icon(
            painter = painterResource(
                if (expanded) com.garraro.android.uikit.R.drawable.bp_chevron_up_sm
                else com.garraro.android.uikit.R.drawable.bp_chevron_down_sm
            ),
            contentDescription = null,
            tint = colorTheme.colorTextAccent,
            modifier = Modifier.size(16.dp)
        )
    }
}

/**
 * The number of permits always visible. For example, 5 permits show 2, and 3 more appear on
 * expand.
 */
private const val COLLAPSED_PERMIT_COUNT = 2
/**
 * Scroll restore on collapse happens only when there are more permits than this. With 3 permits,
 * collapsing leaves the scroll where it is.
 */
private const val SCROLL_RESTORE_MIN_PERMITS = 3

/**
 * Permits tab. It shows the first permits, animates the rest, and saves and restores the enclosing
 * list's scroll position around expand and collapse.
 */
@Composable
private fun PermitsTabContent(
    permits: List<PermitDisplayData>,
    showMore: Boolean,
    onShowMoreToggled: (Boolean) -> Unit,
    initialIndex: Int,
    initialOffset: Int,
    onScrollPositionChanged: (Int, Int) -> Unit,
) {
    // The list state comes from a composition local and may be null. Every use falls back to
    // position 0 or skips the scroll.
    val state = LocalLazyListState.current
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth()) {
        // Dividers go between items only, never above the first one.
        permits.take(COLLAPSED_PERMIT_COUNT).forEachIndexed { index, permit ->
            if (index > 0) HorizontalDivider(color = colorTheme.colorBorderDivider)
            PermitItem(permit)
        }

        AnimatedVisibility(visible = showMore, enter = expandVertically(), exit = shrinkVertically()) {
            Column {
                // Each hidden permit brings its own leading divider, so the divider between the
                // 2nd and 3rd permit appears only when expanded.
                permits.drop(COLLAPSED_PERMIT_COUNT).forEach { permit ->
                    HorizontalDivider(color = colorTheme.colorBorderDivider)
                    PermitItem(permit)
                }
            }
        }

        // The toggle exists only when some permits are hidden.
        if (permits.size > COLLAPSED_PERMIT_COUNT) {
            Spacer(modifier = Modifier.height(spacingXSmall))
            // Expanding saves the list's scroll position; collapsing a long list scrolls back to it.
            val onToggle = remember(showMore, permits, state, scope, initialIndex, initialOffset, onShowMoreToggled, onScrollPositionChanged) {
                {
                    // On expand, it records where the list stood, for example item 4 at offset 30.
                    // On collapse of a list of 4 or more permits, it scrolls back to that item and
                    // offset so the shrinking content does not leave the user further down the
                    // page. It flips the flag in both cases.
                    if (!showMore) {
                        onScrollPositionChanged(state?.firstVisibleItemIndex ?: 0, state?.firstVisibleItemScrollOffset ?: 0)
                    } else if (permits.size > SCROLL_RESTORE_MIN_PERMITS) {
                        scope.launch { state?.scrollToItem(initialIndex, initialOffset) }
                    }
                    onShowMoreToggled(!showMore)
                }
            }
            ShowMoreToggle(expanded = showMore, onClick = onToggle)
        }

        Spacer(modifier = Modifier.height(spacingSmall))
        Text(
            text = stringResource(R.string.ldp_permits_disclaimer),
            style = bpFontBodySmallCompact().copy(
                color = BPConsumerTheme().colorTextSecondary
            )
        )
    }
}

/**
 * One permit: a date and status line, the type, a description clamped to a few lines with a
 * read-more link, and wrapping tags.
 */
@Composable
private fun PermitItem(permit: PermitDisplayData) {
    // Both flags are saveable and keyed by position, so a permit's expansion survives
    // configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var canExpand by rememberSaveable { mutableStateOf(false) }
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = spacingSmall)) {
        Text(text = "${permit.date}  •  ${permit.status}", style = bpFontBodySmall())
        Text(text = permit.type, style = bpFontBodyBaseBold())
        if (permit.description.isNotBlank()) {
            Spacer(modifier = Modifier.height(spacingXSmall))
            // A 5-line description collapsed to 3 lines reports visual overflow and sets
            // canExpand. While expanded, layout results are ignored, because the full text never
            // overflows and would otherwise clear canExpand and hide the link.
            Text(
                text = permit.description,
                style = bpFontBodyBase(),
                maxLines = if (expanded) Int.MAX_VALUE else DESCRIPTION_MAX_LINES,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = remember(expanded) { { result: TextLayoutResult -> if (!expanded) canExpand = result.hasVisualOverflow } }
            )
            // The link stays visible while expanded so the user can collapse again, even though
            // the expanded text no longer overflows.
            if (canExpand || expanded) {
                val onToggle = remember(expanded) { { expanded = !expanded } }
                Text(
                    text = stringResource(if (expanded) R.string.ldp_permits_show_less else R.string.ldp_permits_read_more),
                    style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextAccent),
                    modifier = Modifier.clickable(onClick = onToggle)
                )
            }
        }
        if (permit.tags.isNotEmpty()) {
            Spacer(modifier = Modifier.height(spacingXSmall))
            // Tags wrap onto new lines with the same gap horizontally and vertically.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
                verticalArrangement = Arrangement.spacedBy(spacingXSmall)
            ) {
                permit.tags.forEach { tag ->
                    PermitTagChip(tag)
                }
            }
        }
    }
}

/**
 * Small tag chip. The background is applied before the padding, so the padding sits inside the
 * rounded fill.
 */
@Composable
private fun PermitTagChip(tag: String) {
    Text(
        text = tag,
        style = bpFontBodyXSCompact(),
        modifier = Modifier
            .background(
                color = colorTheme.colorSurfaceInset,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = spacingXSmall, vertical = 4.dp)
    )
}

/**
 * The line limit for a collapsed permit description, checked through hasVisualOverflow in
 * PermitItem.
 */
private const val DESCRIPTION_MAX_LINES = 3

/**
 * Renders each case from the preview provider through the stateless entry point with the default
 * handler. The theme follows the system dark setting.
 */
@Composable
private fun PreviewPublicRecordUI(
    @PreviewParameter(PublicRecordPreviewProvider::class) case: PublicRecordPreviewCase
) {
    PreviewBPRedfinThemeWithBackground(isSystemInDarkTheme()) {
        PublicRecordUI(case.state)
    }
}

@Composable
private fun PreviewPublicRecordUILargeTextRecord() {
    PreviewBPRedfinThemeWithBackground(isSystemInDarkTheme()) {
        PublicRecordUI(
            PublicRecordState.Loaded(
                selectedTab = PublicRecordTab.RECORD,
                hasPermitHistory = false,
                collapsedRows = publicRecordRows.take(6),
                expandedRows = publicRecordRows.drop(6),
                permits = permitHistory,
                lastUpdatedText = "Information from public records as of Georgia's State Property Tax Division",
            )
        )
    }
}

@Composable
private fun PreviewPublicRecordUILargeTextPermits() {
    PreviewBPRedfinThemeWithBackground(isSystemInDarkTheme()) {
        PublicRecordUI(
            PublicRecordState.Loaded(
                selectedTab = PublicRecordTab.PERMITS,
                hasPermitHistory = true,
                collapsedRows = publicRecordRows.take(6),
                expandedRows = publicRecordRows.drop(6),
                permits = permitHistory,
                lastUpdatedText = "Information from public records as of Georgia's State Property Tax Division",
            )
        )
    }
}

// Sample rows and permits for the large-text previews.
private val publicRecordRows = PublicRecordMockData.mockCollapsedRows + PublicRecordMockData.mockExpandedRows
/**
 * Uses the permits from the mock's loaded-with-permits state, so this preview's permits match that
 * mock.
 */
private val permitHistory = PublicRecordMockData.mockLoadedStateWithPermits.permits
