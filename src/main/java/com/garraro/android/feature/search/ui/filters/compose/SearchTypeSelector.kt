/*
 * Renders a segmented control for choosing the search type, with the items, the selected index and
 * each type's label all taken from SearchTypeState. A tap reports the tapped segment's index
 * through onHomeTypeClick.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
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
    // Padding is applied before background, so the primary background colour fills only the area
    // inside the medium inset on the top and sides, and the bottom inset is zero.
    BPSegmentedController(
        items = state.searchTypes,
        selectedIndex = state.selectedIndex,
        modifier = Modifier
            .padding(start = spacingMedium, top = spacingMedium, end = spacingMedium, bottom = 0.dp)
            .background(colorTheme.colorBackgroundPrimary),
        onClick = { index ->
            onHomeTypeClick(index)
        },
        content = { searchType ->
            when (searchType) {
                SearchType.Brokerage -> state.forSaleLabel
                SearchType.Sold -> state.soldLabel
                SearchType.Rental -> state.rentLabel
            }
        }
    )
}

//region Preview
@Composable
@Preview
private fun Preview() {
    // The preview shows the selector with fixed brokerage preview data inside the app theme, and
    // clicks go to FiltersScreenTrivialUiHandler.
    BPRedfinTheme {
        SearchTypeSelector(
            state = SearchFiltersBrokeragePreviewData.searchTypeState,
            onHomeTypeClick = FiltersScreenTrivialUiHandler::onSearchTypeClick
        )
    }
}
//endregion
