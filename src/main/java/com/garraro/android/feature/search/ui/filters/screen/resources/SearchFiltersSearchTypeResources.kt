/*
 * Holds the for-sale, rent and sold labels alongside the SearchType options to offer.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

import com.garraro.android.core.modules.searchData.SearchType

data class SearchFiltersSearchTypeResources(
    val forSale: String,
    val rent: String,
    val sold: String,
    val searchTypes: List<SearchType>,
)
