package com.garraro.android.feature.search.ui.filters.screen.resources

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData

/**
 * Resource strings for Listing status section.
 */
data class SearchFiltersStatusResources(
    val title: String,
    val checkboxStatusParams: List<SearchFiltersData.StatusParam>,
    val checkboxLabels: List<String>,
)
