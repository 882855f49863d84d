/*
 * Renders a search autocomplete list in Compose by turning each entity in the view model's state
 * into a recent row, result row, section header or search-type segmented control. Rows and headers
 * are existing Android views hosted through AndroidView. LegacySolrAutoCompleteUI reads the
 * selected filter and the state from the view model and passes its handler methods down, so every
 * click goes back to the view model. Each AndroidView builds its view once in factory and
 * reapplies text, visibility and click listeners in update.
 */
package com.garraro.android.feature.solr

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.garraro.android.R
import com.garraro.android.feature.solr.model.AutoCompleteNearbyEntity
import com.garraro.android.feature.solr.model.AutoCompleteRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteSectionEntity
import com.garraro.android.feature.solr.model.AutoCompleteSegmentedControllerEntity
import com.garraro.android.model.UnifiedSearchObjectType
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.lightRedfinColors
import com.garraro.android.view.AutoCompleteRowView
import com.garraro.android.view.AutoCompleteSectionHeaderView
import com.garraro.android.view.controller.SearchTypeFilter
import com.garraro.android.view.controller.SearchTypeSegmentedController

/**
 * Test tag placed on the LazyColumn so UI tests can find the autocomplete list.
 */
const val LEGACY_SOLR_AUTOCOMPLETE_LAZY_LIST_TAG = "LegacySolrAutoCompleteLazyListTag"

@Composable
fun LegacySolrAutoCompleteUI(
    viewModel: SolrAutoCompleteViewModel
) {
    // Method references keep the lower composables free of the view model, which also lets the
    // list be driven by plain lambdas.
    LegacySolrAutoCompleteLazyColumn(
        filter = viewModel.selectedSearchTypeFilter,
        onSearchTypeFilterSelected = viewModel::onSearchTypeSelected,
        state = viewModel.autoCompleteState,
        onRecentRowClicked = viewModel::onAutoCompleteRecentEntityClicked,
        onAutoCompleteRowClicked = viewModel::onAutoCompleteRowClicked,
        onAutoCompleteHeaderMoreClicked = viewModel::onAutoCompleteHeaderMoreClicked
    )
}

@Composable
private fun LegacySolrAutoCompleteLazyColumn(
    filter: SearchTypeFilter,
    onSearchTypeFilterSelected: (SearchTypeFilter) -> Unit,
    state: SolrAutoCompleteViewModel.AutoCompleteState,
    onRecentRowClicked: (AutoCompleteRecentEntity) -> Unit,
    onAutoCompleteRowClicked: (AutoCompleteRowEntity) -> Unit,
    onAutoCompleteHeaderMoreClicked: (UnifiedSearchObjectType) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .background(lightRedfinColors.background)
            .testTag(LEGACY_SOLR_AUTOCOMPLETE_LAZY_LIST_TAG)
    ) {
        // Each entity's key must be unique within the list, because LazyColumn throws on duplicate
        // keys; stable keys also keep each item's hosted view tied to the same entity when the
        // list changes. Entities matching no branch, including nearby ones, take up a slot but
        // draw nothing.
        items(
            items = state.entities,
            key = { it.key }
        ) { entity ->
            when (entity) {
                is AutoCompleteRecentEntity ->
                    LegacyAutoCompleteRecentUI(
                        entity = entity,
                        onClick = onRecentRowClicked
                    )
                is AutoCompleteNearbyEntity ->
                    Unit // Nearby entities are not rendered
                is AutoCompleteRowEntity ->
                    LegacyAutoCompleteRowUI(
                        rowEntity = entity,
                        onClick = onAutoCompleteRowClicked
                    )
                is AutoCompleteSectionEntity ->
                    LegacyAutoCompleteSectionHeaderUI(
                        name = entity.name,
                        type = entity.type,
                        drawable = entity.drawable,
                        requiresMoreButton = entity.requiresMoreButton,
                        onMoreClicked = onAutoCompleteHeaderMoreClicked
                    )
                is AutoCompleteSegmentedControllerEntity ->
                    LegacySolrSearchTypeSegmentedController(
                        filter = filter,
                        onSearchTypeFilterSelected = onSearchTypeFilterSelected
                    )
                else -> Unit
            }
        }
    }
}

/**
 * Test tag for the padded container around the search-type segmented control.
 */
const val LEGACY_SEARCH_BOX_SEGMENTED_CONTROLLER = "LEGACY_SEARCH_BOX_SEGMENTED_CONTROLLER"

@Composable
private fun LegacySolrSearchTypeSegmentedController(
    filter: SearchTypeFilter,
    onSearchTypeFilterSelected: (SearchTypeFilter) -> Unit
) {
    // The 16dp padding applies on all sides of the segmented control; the selected filter comes
    // from the caller, so the control shows whatever the view model currently holds.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .testTag(LEGACY_SEARCH_BOX_SEGMENTED_CONTROLLER)
    ) {
        SearchTypeSegmentedController(
            filter,
            onSearchTypeFilterSelected
        )
    }
}

@Composable
fun LegacyAutoCompleteRecentUI(
    entity: AutoCompleteRecentEntity,
    onClick: (AutoCompleteRecentEntity) -> Unit
) {
    // The row view is made once per item, while update can run again on recomposition, so title,
    // subtitle, divider and listener are all set there, not in factory.
    AndroidView(
        factory = { context ->
            AutoCompleteRowView(context)
        },
        update = { view ->
            view.setTitle(entity.name)
            view.setSubTitle(entity.subName)
            // remove divider line for recent searches only
            view.divider.visibility = View.GONE
            view.setOnClickListener {
                // The listener is replaced on each update, so a click reports the entity from the
                // latest composition.
                onClick.invoke(entity)
            }
        }
    )
}

@Composable
fun LegacyAutoCompleteRowUI(
    rowEntity: AutoCompleteRowEntity,
    onClick: (AutoCompleteRowEntity) -> Unit
) {
    // clearAndSetSemantics drops the hosted view's own semantics, so accessibility reads one
    // description such as "Seattle, WA" made from name and subName.
    val modifier = Modifier.clearAndSetSemantics {
        this.contentDescription = rowEntity.name + ", " + rowEntity.subName
    }

    // The notify text shows when the row is inactive or its region is invalid for multi-region
    // search; the flag passed with it is true only when both invalid and active. Active and valid
    // gives (false, false), inactive and valid gives (true, false), active and invalid gives
    // (true, true).
    AndroidView(
        factory = { context ->
            AutoCompleteRowView(context)
        },
        modifier = modifier,
        update = { view ->
            val showNotifyText =
                rowEntity.isActive.not() || rowEntity.isInvalidRegionForMultiRegionSearch
            val isActive =
                rowEntity.isInvalidRegionForMultiRegionSearch && rowEntity.isActive
            view.setTitle(rowEntity.name)
            view.setSubTitle(rowEntity.subName)
            view.setJewelValue(rowEntity.notificationBubbleValue)
            view.showNotifyText(showNotifyText, isActive)
            view.findViewById<View>(R.id.auto_complete_row_bottom_divider).visibility =
                if (rowEntity.isLastRow) {
                    // The last row of a group hides its bottom divider; every other row shows it,
                    // so a reused view never keeps the wrong setting.
                    View.GONE
                } else {
                    View.VISIBLE
                }
            view.setOnClickListener {
                onClick(rowEntity)
            }
        }
    )
}

@Composable
fun LegacyAutoCompleteSectionHeaderUI(
    name: String,
    type: UnifiedSearchObjectType,
    drawable: Int,
    requiresMoreButton: Boolean,
    onMoreClicked: (UnifiedSearchObjectType) -> Unit
) {
    // Remembered on name, so the same semantics lambda is kept until the header text changes.
    val semantics = remember<SemanticsPropertyReceiver.() -> Unit>(name) {
        {
            contentDescription = name
        }
    }
    val modifier = Modifier.clearAndSetSemantics(semantics)
    // The key list holds every value the lambda captures, so a change to any of them builds a new
    // update block that AndroidView runs again; a value left out would leave the header showing
    // stale data.
    val update = remember(name, drawable, type, requiresMoreButton, onMoreClicked) {
        { view: AutoCompleteSectionHeaderView ->
            view.setTopDividerVisibility(true)
            // The header title is upper-cased with the current Compose locale, not the raw name.
            view.setTitle(name.toUpperCase(Locale.current))
            view.setIcon(drawable)
            val moreTv = view.moreTextView
            // The More link appears only for saved-search sections that ask for it.
            if (type == UnifiedSearchObjectType.SAVED_SEARCH && requiresMoreButton) {
                moreTv.visibility = View.VISIBLE
                moreTv.setOnClickListener {
                    onMoreClicked.invoke(type)
                }
            } else {
                // Removing the listener as well as hiding the link means a reused header cannot
                // call an earlier callback.
                moreTv.setOnClickListener(null)
                moreTv.visibility = View.GONE
            }
        }
    }
    AndroidView(
        factory = { context -> AutoCompleteSectionHeaderView(context) },
        modifier = modifier,
        update = update
    )
}

@Preview(showBackground = true)
@Composable
private fun LegacySolrAutoCompletePreview() {
    RedfinTheme {
        // The preview builds the view model with its no-argument constructor and renders whatever
        // state that starts with.
        LegacySolrAutoCompleteUI(SolrAutoCompleteViewModel())
    }
}
