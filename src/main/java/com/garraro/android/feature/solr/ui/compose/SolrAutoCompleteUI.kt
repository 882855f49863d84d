/*
 * Shows autocomplete suggestions as a lazy list and picks a composable for each entity type. The
 * stateful overload collects the selected search type from the view model and merges it with the
 * view model's autocomplete state and the fixed leading entity count. The result is a
 * SolrAutoCompleteUnifiedState, which the stateless overload renders, while every click and filter
 * change goes back through the ui handler. Plain, recent and nearby rows all share one private row
 * layout, and the list's bottom padding tracks part of the on-screen keyboard height.
 */
package com.garraro.android.feature.solr.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R as SharedR
import com.garraro.android.core.view.controller.BPSearchTypeSegmentedController
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.search.data.repo.typeFilter
import com.garraro.android.feature.solr.data.model.AutoCompleteNearbyEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteRecentEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSearchAssistantEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSectionEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSegmentedControllerEntity
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteUiHandler
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.util.DarkModeProvider

import kotlinx.coroutines.launch

/**
 * Test tags let UI tests find the suggestion list and the segmented controller wrapper.
 */
const val SOLR_AUTOCOMPLETE_LAZY_LIST_TAG = "SolrAutoCompleteLazyListTag"
const val SEARCH_BOX_SEGMENTED_CONTROLLER = "SEARCH_BOX_SEGMENTED_CONTROLLER"

@Composable
fun SolrAutoCompleteUI(viewModel: SolrAutoCompleteViewModel) {
    // Collecting the flow as state makes this composable, and the derived state below, react each
    // time the selected search type changes.
    val typeFilter by viewModel.selectedSearchType.collectAsState()
    // The derived state is recomputed only when snapshot state read inside the block changes, such
    // as the delegated typeFilter. Because remember has no keys, the block stays bound to the
    // first viewModel instance passed in.
    val autoCompleteUnifiedState by remember {
        derivedStateOf {
            SolrAutoCompleteUnifiedState(
                SolrAutoCompleteViewModel.fixedLeadingEntityCount,
                typeFilter.typeFilter,
                viewModel.autoCompleteState
            )
        }
    }
    // Delegates to the stateless overload so that it can be driven by a hand-built state, with the
    // view model acting as the ui handler.
    SolrAutoCompleteUI(autoCompleteUnifiedState, viewModel)
}

// region SolrAutoCompleteUI
@Composable
fun SolrAutoCompleteUI(
    state: SolrAutoCompleteUnifiedState,
    uiHandler: SolrAutoCompleteUiHandler,
    modifier: Modifier = Modifier
) {
    // The scope outlives single recompositions, so the suspending onSearchTypeSelect can be
    // launched from the segmented controller's callback.
    val scope = rememberCoroutineScope()
    // Read during composition, so the padding updates as the keyboard opens, closes or animates.
    val keyboardBottomPadding = getKeyboardBottomPadding()
    LazyColumn(
        modifier = modifier
            .background(colorTheme.colorBackgroundPrimary)
            .testTag(SOLR_AUTOCOMPLETE_LAZY_LIST_TAG),
        contentPadding = PaddingValues(bottom = keyboardBottomPadding)
    ) {
        // Lazy list keys must be unique across the entities, so two entities sharing a key fail at
        // runtime; stable keys keep item state and position across list updates.
        itemsIndexed(
            state.autoCompleteState.entities,
            key = { _, entity -> entity.key }
        ) { index, entity ->
            when (entity) {
                is AutoCompleteRecentEntity -> AutoCompleteRecentUI(entity, uiHandler::onRecentEntityClick)

                is AutoCompleteNearbyEntity -> AutoCompleteRowUI(
                    name = entity.name,
                    icon = R.drawable.bp_locate_filled,
                    onClick = uiHandler::onNearbyClick
                )

                is AutoCompleteRowEntity -> AutoCompleteRowUI(
                    rowEntity = entity,
                    icon = entity.drawableRes,
                    onClick = uiHandler::onRowClick
                )

                is AutoCompleteSectionEntity -> {
                    // The comparison is strict and uses the list index. With
                    // fixedLeadingEntityCount 2, a section at index 2 gets no divider, while one
                    // at index 3 or later gets a 1dp divider above its header.
                    if (index > state.fixedLeadingEntityCount) {
                        // Don't render above the first section header
                        Spacer(Modifier
                            .background(colorTheme.colorBorderDivider)
                            .height(1.dp)
                            .fillMaxWidth())
                    }
                    AutoCompleteSectionHeaderUI(entity.name)
                }

                is AutoCompleteSegmentedControllerEntity -> SolrSearchTypeSegmentedController(
                    filter = state.selectedSearchTypeFilter,
                    onFilterSelected = { filter ->
                        scope.launch { uiHandler.onSearchTypeSelect(filter) }
                    }
                )

                is AutoCompleteSearchAssistantEntity -> {
                    // The assistant entry point appears only under the FOR_SALE filter; under
                    // other filters the item stays in the list with its key but draws nothing.
                    if (state.selectedSearchTypeFilter == SearchTypeFilter.FOR_SALE) {
                        SearchAssistantSolrEntrypoint(uiHandler::onAISearchClick)
                    }
                }
            }
        }
    }
}
// endregion

// region SolrSearchTypeSegmentedController
@Composable
private fun SolrSearchTypeSegmentedController(
    filter: SearchTypeFilter,
    onFilterSelected: (SearchTypeFilter) -> Unit
) {
    // Wraps the shared controller to add 16dp padding on every side and a test tag, without
    // changing its behavior.
    Column(modifier = Modifier
        .padding(16.dp)
        .testTag(SEARCH_BOX_SEGMENTED_CONTROLLER)) {
        BPSearchTypeSegmentedController(
            filter,
            onFilterSelected
        )
    }
}
// endregion

// region AutoCompleteRecentUI
@Composable
fun AutoCompleteRecentUI(entity: AutoCompleteRecentEntity, onClick: (AutoCompleteRecentEntity) -> Unit) {
    // A null subName becomes an empty string, which the row layout treats as blank, so recent
    // items without one show only the name.
    AutoCompleteRowUI(
        name = entity.name,
        subName = entity.subName.orEmpty(),
        icon = R.drawable.bp_clock_filled,
        onClick = { onClick(entity) }
    )
}
// endregion

// region AutoCompleteRowUI

@Composable
fun AutoCompleteRowUI(
    rowEntity: AutoCompleteRowEntity,
    icon: Int? = null,
    onClick: (AutoCompleteRowEntity) -> Unit
) {

    // Only for rows flagged as invalid regions for multi-region search, this builds a secondary
    // line: the prefix, a space, then the link suffix in the accent color. Otherwise it is null
    // and the plain subName is used.
    val annotatedSubName = rowEntity.takeIf { rowEntity.isInvalidRegionForMultiRegionSearch }?.let {
        val multiRegionSearchPrefix = stringResource(id = SharedR.string.multi_region_search_autocomplete_prefix)
        val multiRegionSearchLinkSuffix = stringResource(id = SharedR.string.multi_region_search_autocomplete_link_suffix)
        val colorIconPrimary = colorTheme.colorIconAccent
        return@let buildAnnotatedString {
            append("$multiRegionSearchPrefix ")
            withStyle(style = SpanStyle(color = colorIconPrimary)) {
                append(multiRegionSearchLinkSuffix)
            }
        }
    }

    // Positional arguments map to name, subName, annotatedSubName and icon; the trailing lambda
    // binds the row entity into the click callback.
    AutoCompleteRowUI(
        rowEntity.name,
        rowEntity.subName,
        annotatedSubName,
        icon
    ) { onClick(rowEntity) }
}

/**
 * The shared layout for every suggestion row: a fixed 72dp clickable row holding an optional icon,
 * the name and at most one secondary line.
 */
@Composable
private fun AutoCompleteRowUI(
    name: String,
    subName: String? = null,
    annotatedSubName: AnnotatedString? = null,
    icon: Int? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clearAndSetSemantics {
                // clearAndSetSemantics replaces the children's semantics with this single label,
                // and the annotated text takes precedence over subName. For example, "Seattle"
                // with subName "WA" is read as "Seattle, WA", while a blank or null secondary is
                // read as just "Seattle".
                val secondary = annotatedSubName?.text ?: subName
                contentDescription = if (secondary.isNullOrBlank()) name else "$name, $secondary"
            }
            .fillMaxWidth()
            .height(72.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconModifier: Modifier = Modifier.padding(size500)
        // Without an icon, a 24dp box with the same padding stands in its place, so text in icon
        // and iconless rows stays aligned.
        icon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = iconModifier,
                tint = colorTheme.colorIconAccent
            )
        } ?: run {
            Box(modifier = iconModifier.size(24.dp))
        }
        Column {
            Text(
                text = name,
                style = bpFontBodyBase()
            )
            // At most one secondary line is shown, and the annotated text wins over subName. A
            // null annotated text with a blank subName leaves only the name.
            when {
                annotatedSubName != null -> Text(
                    text = annotatedSubName,
                    style = bpFontBodySmallCompact().copy(color = colorTheme.colorTextSecondary)
                )

                !subName.isNullOrBlank() -> Text(
                    text = subName,
                    style = bpFontBodySmallCompact().copy(color = colorTheme.colorTextSecondary)
                )
            }
        }
    }
}
// endregion

// region AutoCompleteSectionHeaderUI
@Composable
fun AutoCompleteSectionHeaderUI(name: String) {
    Text(
        text = name,
        modifier = Modifier.padding(size500),
        style = bpFontBodySmallBoldCompact().copy(color = colorTheme.colorTextSecondary)
    )
}
// endregion

@Composable
private fun getKeyboardBottomPadding(): Dp {
    // The IME inset bottom is given in pixels and is zero while the keyboard is hidden.
    val imePaddingValues = WindowInsets.ime
    val density = LocalDensity.current
    val imeBottomPx = imePaddingValues.getBottom(density)
    // With a 1000px keyboard on a density of 2.5, the padding is 550px, which is 220dp, so only
    // part of the list's end is lifted above the keyboard.
    val padding = if (imeBottomPx > 0) {
        // 0.55f represents 55% of the keyboard height
        with(density) { (imeBottomPx * 0.55f).toDp() }
    } else {
        0.dp
    }
    return padding
}

@Preview
@Composable
private fun SolrAutoCompletePreview(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {

    }
}
