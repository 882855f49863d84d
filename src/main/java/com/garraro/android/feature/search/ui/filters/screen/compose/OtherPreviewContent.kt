/*
 * Renders the Other section from fixed rentals preview state, with FiltersScreenTrivialUiHandler
 * as its UI handler.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

@Composable
fun OtherPreviewContent() {
    Other(state = SearchFiltersRentalsPreviewData.otherState, uiHandler = FiltersScreenTrivialUiHandler)
}
