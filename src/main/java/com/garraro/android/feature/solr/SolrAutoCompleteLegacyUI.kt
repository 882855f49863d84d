/*
 * Draws the legacy autocomplete list as a Compose LazyColumn. The view-model entry point combines
 * the model's filter, its entity list and a fixed leading count into one derived state object. It
 * then passes that state, with the model itself as the click handler, to a stateless overload.
 * That overload sends each entity kind to its own composable: a search-type segmented control, a
 * section header with an optional divider, a recent-search row, or a result row. Nearby entities
 * draw nothing. Clicks go back through the handler, and a filter change is launched in a coroutine
 * from the composition's scope.
 */
package com.garraro.android.feature.solr

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.view.controller.BPSearchTypeSegmentedController
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.model.AutoCompleteLegacyNearbyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySegmentedControllerEntity
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size500
import kotlinx.coroutines.launch

/**
 * Test tag on the padded column that wraps the segmented controller, so UI tests can find it.
 */
const val SEARCH_BOX_SEGMENTED_CONTROLLER = "SEARCH_BOX_SEGMENTED_CONTROLLER"
/**
 * Test tag on the LazyColumn itself.
 */
const val SOLR_AUTOCOMPLETE_LAZY_LIST_TAG = "SolrAutoCompleteLazyListTag"

@Composable
fun SolrAutoCompleteLegacyUI(viewModel: SolrAutoCompleteLegacyViewModel) {
    // The derived state is remembered with no keys, so one instance lives as long as this
    // composable. It rebuilds the state object whenever snapshot state read inside the block
    // changes.
    val unifiedState by
        remember {
            derivedStateOf {
                // The leading count is read from the view-model's companion, not from the
                // instance, so it is the same for every model.
                SolrAutoCompleteLegacyUnifiedState(
                    fixedLeadingEntityCount = SolrAutoCompleteLegacyViewModel.fixedLeadingEntityCount,
                    selectedSearchTypeFilter = viewModel.selectedSearchTypeFilter,
                    autoCompleteState = viewModel.autoCompleteState
                )
            }
        }
    // The view model is passed as the UI handler, so it must implement
    // SolrAutoCompleteLegacyUiHandler for this call to compile.
    SolrAutoCompleteLegacyUI(unifiedState, viewModel)
}

@Composable
fun SolrAutoCompleteLegacyUI(
    state: SolrAutoCompleteLegacyUnifiedState,
    uiHandler: SolrAutoCompleteLegacyUiHandler
) {
    // This scope is tied to the composition, so a filter-selection coroutine launched from it is
    // cancelled when the list leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    LazyColumn(modifier = Modifier
        .background(colorTheme.colorBackgroundPrimary)
        .testTag(SOLR_AUTOCOMPLETE_LAZY_LIST_TAG)) {
        // Lazy-list keys must be unique across all entities, because Compose rejects duplicate
        // keys. Keys also let rows keep their identity when the list changes.
        itemsIndexed(state.autoCompleteState.entities, key = { _, entity -> entity.key }) { index, item ->
            when (item) {
                is AutoCompleteLegacySegmentedControllerEntity -> {
                    SolrSearchTypeSegmentedController(state.selectedSearchTypeFilter,) { searchTypeFilter ->
                        coroutineScope.launch {
                            uiHandler.onSearchTypeSelect(searchTypeFilter)
                        }
                    }
                }
                is AutoCompleteLegacySectionEntity -> {
                    // A divider is drawn only before sections that come after the fixed leading
                    // entities. In the preview the count is 2, so "Places" at index 2 gets no
                    // divider (2 > 2 is false), while "Recent searches" at index 5 gets one.
                    if (index > state.fixedLeadingEntityCount) {
                        Spacer(modifier = Modifier
                            .background(colorTheme.colorBorderDivider)
                            .height(1.dp)
                            .fillMaxWidth())
                    }
                    AutoCompleteSectionHeaderUI(name = item.name)
                }
                is AutoCompleteLegacyNearbyEntity -> {
                    // Nearby entities are not rendered in this list.
                }
                is AutoCompleteLegacyRecentEntity -> {
                    // Recent entries reuse the generic row layout with a clock icon; see
                    // AutoCompleteRecentUI.
                    AutoCompleteRecentUI(entity = item, onClick = uiHandler::onRecentEntityClick)
                }
                is AutoCompleteLegacyRowEntity -> {
                    // The row's icon comes from the entity's own drawableRes, which may be null.
                    AutoCompleteRowUI(rowEntity = item, icon = item.drawableRes, onClick = uiHandler::onRowClick)
                }
            }
        }
    }
}

@Composable
private fun SolrSearchTypeSegmentedController(searchTypeFilter: SearchTypeFilter, onClick: (SearchTypeFilter) -> Unit) {
    // The 16dp padding and the test tag sit on a wrapper column, so the shared controller
    // composable stays unchanged.
    Column(modifier = Modifier
        .padding(16.dp)
        .testTag(SEARCH_BOX_SEGMENTED_CONTROLLER)
    ) {
        BPSearchTypeSegmentedController(selected = searchTypeFilter, onSegmentSelected = onClick)
    }
}

@Composable
fun AutoCompleteRecentUI(entity: AutoCompleteLegacyRecentEntity, onClick: (AutoCompleteLegacyRecentEntity) -> Unit) {
    // A null subName becomes an empty string, which the row then treats as having no subtitle
    // because it checks isNullOrBlank.
    AutoCompleteRowUI(entity.name, entity.subName ?: "", R.drawable.bp_clock_filled,) {
        onClick(entity)
    }
}

@Composable
fun AutoCompleteRowUI(rowEntity: AutoCompleteLegacyRowEntity, icon: Int? = null, onClick: (AutoCompleteLegacyRowEntity)-> Unit) {
    // Only the name and subName are passed down, but the callback still receives the original
    // entity.
    AutoCompleteRowUI(rowEntity.name, rowEntity.subName, icon) {
        onClick(rowEntity)
    }
}

@Composable
private fun AutoCompleteRowUI(name: String, subName: String? = null, icon: Int? = null, onClick: () -> Unit,) {
    // clearAndSetSemantics replaces the semantics of the child texts with one description, so a
    // screen reader announces the row as a single item.
    val sizeModifier = Modifier
        .clearAndSetSemantics {
            // For example, "Some cool name" with "With subtitle" is read as "Some cool name, With
            // subtitle"; a blank subtitle leaves just the name.
            contentDescription = if (subName.isNullOrBlank()) name else "$name, $subName"
        }
        .fillMaxWidth()
        .height(72.dp)
    Row(
        modifier = sizeModifier
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconModifier = Modifier.padding(size500)
        // The icon has no content description because the row-level description already covers it.
        if (icon != null) {
            Icon(painter = painterResource(id = icon), contentDescription = null, modifier = iconModifier, tint = colorTheme.colorIconAccent)
        } else {
            // When there is no icon, an empty 24dp box with the same padding takes its place, so
            // the text lines up with rows that have icons.
            Box(modifier = iconModifier.size(24.dp))
        }
        Column {
            Text(text = name, style = bpFontBodyBase())
            // The subtitle line is left out when it is null or blank, so the name is the only text
            // shown.
            if (!subName.isNullOrBlank()) {
                Text(text = subName, style = bpFontBodySmallCompact().copy(color = colorTheme.colorTextSecondary))
            }
        }
    }
}

@Composable
fun AutoCompleteSectionHeaderUI(name: String) {
    // Section headers use the same padding as row icons, so header text lines up with the icon
    // column.
    Text(
        text = name,
        modifier = Modifier.padding(size500),
        style = bpFontBodySmallBoldCompact().copy(color = colorTheme.colorTextSecondary)
    )
}

@Preview(showSystemUi = true)
@Composable
private fun SolrAutoCompletePreview() {
    // These two leading entities set fixedLeadingEntityCount to 2, which keeps the first section
    // from getting a divider.
    val leadingEntities = listOf(AutoCompleteLegacySegmentedControllerEntity(),
        AutoCompleteLegacyNearbyEntity())
    // This click event is given to the sample recent entity as its recentSearchEntity.
    val event = SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick(rowEntity = AutoCompleteLegacyRowEntity(key = "some row key 2", autoCompleteRow = AutoCompleteLegacyRow(), searchString = null))
    val state = SolrAutoCompleteLegacyUnifiedState(
        fixedLeadingEntityCount = leadingEntities.size,
        selectedSearchTypeFilter = SearchTypeFilter.FOR_RENT,
        autoCompleteState = SolrAutoCompleteLegacyViewModel.AutoCompleteState(
            entities = leadingEntities + listOf(
                AutoCompleteLegacySectionEntity(key = "Places", name = "Places", type = UnifiedSearchObjectType.PLACE),
                AutoCompleteLegacyRowEntity(
                    key = "some row key",
                    autoCompleteRow = AutoCompleteLegacyRow(
                        name = "Some cool name",
                        subName = "With subtitle"
                    ),
                    searchString = "search string",
                    drawableRes = R.drawable.bp_map_pin_filled
                ),
                AutoCompleteLegacyRowEntity(
                    key = "another row key",
                    autoCompleteRow = AutoCompleteLegacyRow(
                        name = "Another cool name",
                        subName = "With yet another still subtitle"
                    ),
                    searchString = "search string",
                    drawableRes = R.drawable.bp_map_pin_filled
                ),
                AutoCompleteLegacySectionEntity(key = "Recent searches", name = "Recent searches", type = UnifiedSearchObjectType.RECENT_SEARCH),
                AutoCompleteLegacyRecentEntity(key = "recent-some key", name = "Some recent name", subName = "Some sub name", searchBarText = "There is some search bar text", recentSearchEntity = event),
                AutoCompleteLegacySectionEntity(key = "Apartments", name = "Apartments", type = UnifiedSearchObjectType.APARTMENTS),
                AutoCompleteLegacyRowEntity(
                    key = "some row key 3",
                    autoCompleteRow = AutoCompleteLegacyRow(
                        name = "Death star apartments",
                        subName = "some cool address"
                    ),
                    searchString = "",
                    drawableRes = R.drawable.bp_condo_filled
                )
            )
        )
    )
    // The preview renders inside the app theme, with the handler's trivial instance standing in
    // for the view model.
    BPRedfinTheme {
        SolrAutoCompleteLegacyUI(state, SolrAutoCompleteLegacyUiHandler.trivial)
    }
}
