/*
 * Draws the search-type choice as a segmented control built from the given state. The state's list
 * of search types supplies the segments, and its selected index marks the active one. A segment
 * click passes that segment's index straight to the caller's callback. Each segment also gets a
 * test tag and a label, both chosen by its search type.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

@Composable
fun SearchTypeSelector(
    state: SearchFiltersState.SearchTypeState,
    onHomeTypeClick: (Int) -> Unit
) {
    // Padding comes before background in the chain, so the background color fills only the area
    // inside the padding.
    BPSegmentedController(
        segments = state.searchTypes,
        selectedSegmentIndex = state.selectedIndex,
        modifier = Modifier
            .padding(
                start = spacingMedium,
                top = spacingMedium,
                end = spacingMedium
            )
            .background(color = colorTheme.colorBackgroundPrimary),
        onSegmentClick = { onHomeTypeClick(it) },
        testTag = {
            when (state.searchTypes.getOrNull(it)) {
                SearchType.Brokerage -> SearchTypeSelectorTestTags.FILTERS_PAGE_FOR_SALE_BUTTON
                SearchType.Rental -> SearchTypeSelectorTestTags.FILTERS_PAGE_FOR_RENT_BUTTON
                SearchType.Sold -> SearchTypeSelectorTestTags.FILTERS_PAGE_SOLD_BUTTON
                // An index outside the search-type list gets an empty tag instead of throwing.
                null -> ""
            }
        },
        createSegmentText = {
            when (it) {
                // The label text comes from the state, so the caller decides what each type shows.
                SearchType.Brokerage -> state.forSaleLabel
                SearchType.Rental -> state.rentLabel
                SearchType.Sold -> state.soldLabel
            }
        }
    )
}

@Preview
@Composable
private fun Preview() {
    BPRedfinTheme {
        // Uses sample brokerage data and routes clicks to the trivial handler's search-type
        // callback.
        SearchTypeSelector(
            state = SearchFiltersBrokeragePreviewData.searchTypeState,
            onHomeTypeClick = FiltersScreenTrivialUiHandler::onSearchTypeClick
        )
    }
}
