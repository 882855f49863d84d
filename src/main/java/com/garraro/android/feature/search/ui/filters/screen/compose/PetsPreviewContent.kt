/*
 * Renders the Pets section from rentals preview state, passing FiltersScreenTrivialUiHandler as
 * its onEvent handler.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

@Composable
fun PetsPreviewContent() {
    Pets(petsState = SearchFiltersRentalsPreviewData.petsState, onEvent = FiltersScreenTrivialUiHandler)
}
