/*
 * Holds the listing type section's display strings: title, a list of checkbox labels, expand and
 * collapse texts, and two separate checkbox labels.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersListingTypeResources(
    val title: String,
    val checkboxLabels: List<String>,
    val expandText: String,
    val collapseText: String,
    val shortSaleCheckboxLabel: String,
    val redfinListingCheckboxLabel: String,
)
