/*
 * Shows the Solr autocomplete suggestions as a Compose lazy list. The view-model overload combines
 * the fixed leading entity count, the selected search type filter and the autocomplete state into
 * one SolrAutoCompleteUnifiedState. It then passes that state to the stateless overload, along
 * with the view model as the SolrAutoCompleteUiHandler. The stateless overload picks a composable
 * for each entity kind: a section header with an optional divider, a tappable row, a recent-search
 * row or the search-type segmented control. Row clicks and filter choices go back through the
 * handler. Both public row overloads feed one private row layout that draws an icon, a name and an
 * optional sub-name.
 */
package com.garraro.android.core.feature.solr

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.feature.solr.model.AutoCompleteEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteNearbyEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRecentEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRow
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSectionEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSegmentedControllerEntity
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.view.controller.BPSearchTypeSegmentedController
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.colorIconAccent
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.lightRedfinColors

/**
 * Test tag on the column that wraps the segmented control, so UI tests can find the control inside
 * the list.
 */
const val SEARCH_BOX_SEGMENTED_CONTROLLER: String = "SEARCH_BOX_SEGMENTED_CONTROLLER"
/**
 * Test tag on the LazyColumn itself, so tests can reach and scroll the whole suggestion list.
 */
const val SOLR_AUTOCOMPLETE_LAZY_LIST_TAG = "SolrAutoCompleteLazyListTag"

@Composable
fun SolrAutoCompleteUI(viewModel: SolrAutoCompleteViewModel) {
    // derivedStateOf recomputes the combined state only when snapshot state read inside the block
    // changes. remember keeps that derived object, and the viewModel reference it captured, for as
    // long as this call stays in the composition.
    val state by remember {
        derivedStateOf {
            SolrAutoCompleteUnifiedState(
                fixedLeadingEntityCount = SolrAutoCompleteViewModel.fixedLeadingEntityCount,
                selectedSearchTypeFilter = viewModel.selectedSearchTypeFilter,
                autoCompleteState = viewModel.autoCompleteState,
            )
        }
    }
    // The view model is passed as the handler, so the callbacks for row clicks, recent clicks and
    // filter selection all land on it.
    SolrAutoCompleteUI(state = state, uiHandler = viewModel)
}


/**
 * Stateless overload that depends only on the state and handler passed in, which lets the preview
 * drive it with fixed data and a Trivial handler.
 */
@Composable
fun SolrAutoCompleteUI(state: SolrAutoCompleteUnifiedState, uiHandler: SolrAutoCompleteUiHandler) {
    val autoCompleteState = state.autoCompleteState
    val selectedSearchTypeFilter = state.selectedSearchTypeFilter
    LazyColumn(
        modifier = Modifier
            .background(color = lightRedfinColors.background)
            .testTag(tag = SOLR_AUTOCOMPLETE_LAZY_LIST_TAG)
    ) {
        // Each entity's key identifies its item. Compose requires keys to be unique within a lazy
        // list and throws on duplicates, so every entity in the list needs a distinct key. Keys
        // also let an item keep its place and state when the list changes.
        itemsIndexed(autoCompleteState.entities, key = { _, entity -> entity.key }) { index, entity ->
            when (entity) {
                is AutoCompleteNearbyEntity -> { }
                is AutoCompleteSectionEntity -> {
                    // no divider above sections that sit within the fixed leading entries
                    if (index > state.fixedLeadingEntityCount) {
                        // Worked example from the preview, with a count of 2 and entries
                        // [segmented, nearby, Places, row, row, Recent searches, recent,
                        // Apartments, row]. Places sits at index 2, and since 2 > 2 is false it
                        // gets no divider. Recent searches at index 5 and Apartments at index 7
                        // each get one. Because the check is strict, a section exactly at the
                        // count index also gets no divider.
                        Spacer(
                            modifier = Modifier
                                .background(colorBorderDivider)
                                .height(1.dp)
                                .fillMaxWidth()
                        )
                    }
                    // The header text is drawn after the optional divider, so the divider sits
                    // above the section name.
                    AutoCompleteSectionHeaderUI(name = entity.name)
                }
                is AutoCompleteRowEntity -> AutoCompleteRowUI(rowEntity = entity, icon = entity.drawableRes, onClick = uiHandler::onRowClick)
                is AutoCompleteRecentEntity -> AutoCompleteRecentUI(entity, uiHandler::onRecentEntityClick)
                is AutoCompleteSegmentedControllerEntity -> SolrSearchTypeSegmentedController(selectedSearchTypeFilter, uiHandler::onSearchTypeSelect)
                else -> { }
            }
        }
    }
}

/**
 * The filter shown comes from the unified state, so the control reflects whatever selection the
 * handler last applied. A new choice is only reported through the callback and is not stored here.
 */
@Composable
private fun SolrSearchTypeSegmentedController(filter: SearchTypeFilter, onSearchTypeFilterSelected: (SearchTypeFilter) -> Unit) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .testTag(SEARCH_BOX_SEGMENTED_CONTROLLER),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BPSearchTypeSegmentedController(
            filter,
            onSearchTypeFilterSelected
        )
    }
}

/**
 * Recent entries always use the clock icon. A null subName becomes an empty string, which the row
 * layout treats as blank, so it shows no second line and the spoken label is just the name.
 */
@Composable
fun AutoCompleteRecentUI(entity: AutoCompleteRecentEntity, onClick: (AutoCompleteRecentEntity) -> Unit) {
    AutoCompleteRowUI(
        name = entity.name,
        subName = entity.subName ?: "",
        icon = R.drawable.bp_clock_filled
    ) { onClick(entity) }
}
/**
 * Any icon can be passed in. The list passes the entity's drawableRes, and leaving it null gives
 * an empty spacer instead of an icon.
 */
@Composable
fun AutoCompleteRowUI(rowEntity: AutoCompleteRowEntity, icon: Int? = null, onClick: (AutoCompleteRowEntity) -> Unit) {
    AutoCompleteRowUI(
        name = rowEntity.name,
        subName = rowEntity.subName,
        icon = icon
    ) { onClick(rowEntity) }
}

/**
 * Shared row layout behind both public row overloads: a 72dp-high, full-width clickable row with a
 * leading icon and a text column.
 */
@Composable
private fun AutoCompleteRowUI(name: String, subName: String? = null, icon: Int? = null, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's own semantics, so accessibility
                // services read a single label, for example "Some cool name, With subtitle". The
                // icon's null contentDescription keeps it silent.
                contentDescription = if (subName.isNullOrBlank()) name else "$name, $subName"
            }
            .fillMaxWidth()
            .height(72.dp)
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the placeholder share the same padding, so the leading space is the same
        // either way.
        val iconModifier = Modifier.padding(size500)
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = iconModifier,
                tint = colorIconAccent
            )
        } else {
            // When there is no icon, an empty fixed-size box fills the icon slot so the text
            // column still starts after a leading gap.
            Box(modifier = iconModifier.size(24.dp))
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = name, style = bpFontBodyBase())
            // This uses the same blank test as the content description, so the visible second line
            // and the spoken sub-name always appear together or not at all.
            if (subName != null && subName.isNotBlank()) {
                // The sub-name keeps the small compact font but takes its colour from the
                // secondary icon colour token.
                Text(text = subName, style = bpFontBodySmallCompact().copy(color = colorIconSecondary))
            }
        }
    }
}

@Composable
fun AutoCompleteSectionHeaderUI(name: String) {
    // Section headers are plain, non-clickable bold small text with the same padding used around
    // row icons.
    Text(
        style = bpFontBodySmallBoldCompact().copy(color = colorTextSecondary),
        text = name,
        modifier = Modifier.padding(size500)
    )
}

@Preview
@Composable
private fun SolrAutoCompletePreview() {
    // with(...) makes the sample state `this`, so the themed block can pass it straight to the
    // stateless overload.
    with(
        SolrAutoCompleteUnifiedState(
            fixedLeadingEntityCount = 2,
            selectedSearchTypeFilter = SearchTypeFilter.FOR_RENT,
            autoCompleteState = SolrAutoCompleteViewModel.AutoCompleteState(
                entities = listOf<AutoCompleteEntity>(
                    AutoCompleteSegmentedControllerEntity(),
                    AutoCompleteNearbyEntity(),
                ) + listOf(
                    AutoCompleteSectionEntity(
                        key = "Places",
                        name = "Places",
                        type = UnifiedSearchObjectType.PLACE
                    ),
                    AutoCompleteRowEntity(
                        key = "some row key",
                        autoCompleteRow = AutoCompleteRow(
                            name = "Some cool name",
                            subName = "With subtitle"
                        ),
                        searchString = "search string",
                        drawableRes = R.drawable.bp_map_pin_filled
                    ),
                    AutoCompleteRowEntity(
                        key = "another row key",
                        autoCompleteRow = AutoCompleteRow(
                            name = "Another cool name",
                            subName = "With yet another still subtitle"
                        ),
                        searchString = "search string",
                        drawableRes = R.drawable.bp_map_pin_filled
                    ),
                    AutoCompleteSectionEntity(
                        key = "Recent searches",
                        name = "Recent searches",
                        type = UnifiedSearchObjectType.RECENT_SEARCH
                    ),
                    AutoCompleteRecentEntity(
                        key = "recent-some key",
                        name = "Some recent name",
                        subName = "Some sub name",
                        searchBarText = "There is some search bar text",
                        recentSearchEntity = SolrAutoCompleteEventManager.Event.AutoCompleteRowClick(
                            rowEntity = AutoCompleteRowEntity(
                                key = "some row key 2",
                                autoCompleteRow = AutoCompleteRow(),
                                searchString = null
                            )
                        )
                    ),
                    AutoCompleteSectionEntity(
                        key = "Apartments",
                        name = "Apartments",
                        type = UnifiedSearchObjectType.APARTMENTS
                    ),
                    AutoCompleteRowEntity(
                        key = "some row key 3",
                        autoCompleteRow = AutoCompleteRow(
                            name = "Death star apartments",
                            subName = "some cool address"
                        ),
                        searchString = "",
                        drawableRes = R.drawable.bp_condo_filled
                    )
                )
            )
        )
    ) {
        RedfinTheme {
            // The Trivial handler lets the preview render without a view model behind it.
            SolrAutoCompleteUI(state = this, uiHandler = SolrAutoCompleteUiHandler.Trivial)
        }
    }
}
