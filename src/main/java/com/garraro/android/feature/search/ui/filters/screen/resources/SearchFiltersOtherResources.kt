/*
 * Describes the other section as a title plus checkboxes, each pairing a display label with a
 * SearchFiltersData.OtherBooleanParam value.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData

data class SearchFiltersOtherResources(
    val sectionTitle: String,
    val checkboxes: List<Checkbox>,
) {
    data class Checkbox(
        val param: SearchFiltersData.OtherBooleanParam,
        val label: String,
    )
}
