/*
 * Renders the Price section from brokerage preview state rather than rentals data, with
 * FiltersScreenTrivialUiHandler handling events.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

@Composable
fun PricePreviewContent() {
    Price(state = SearchFiltersBrokeragePreviewData.priceState, uiHandler = FiltersScreenTrivialUiHandler)
}
