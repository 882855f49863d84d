/*
 * Renders the property details section with fixed brokerage preview state, and
 * FiltersScreenTrivialUiHandler receives its UI events.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

@Composable
fun PropertyDetailsPreviewContent() {
    PropertyDetails(
        state = SearchFiltersBrokeragePreviewData.propertyDetailsState,
        uiHandler = FiltersScreenTrivialUiHandler
    )
}
