/*
 * Holds ready-made display strings for a cost and finance filter section, with one list of labels
 * for the accepted financing options.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersCostAndFinanceResources(
    val sectionTitle: String,
    val hoaFeesTitle: String,
    val propertyTaxesTitle: String,
    val pricePerSqFtTitle: String,
    val acceptedFinancingTitle: String,
    val acceptedFinancingLabels: List<String>,
    val excludeLandLeasesLabel: String,
    val priceReducedLabel: String,
)
