package com.garraro.android.feature.search.ui.filters.screen.viewModel

/**
 * Abstract with no members, so it is never instantiated and only groups the per-section state
 * types under one name. Being a data class, CostAndFinanceState compares by value across every
 * field, including list contents and the nested CheckboxState values, so two equal snapshots are
 * equal.
 */
abstract class SearchFiltersState {

    // Visibility, titles, option lists, selection indexes and expansion flags for the cost and
    // finance filter section.
    data class CostAndFinanceState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val hoaFeesTitle: String,
        val hoaFeesLabels: List<String>,
        val hoaFeesSelectedIndex: Int,
        val hoaFeesSelectionExpanded: Boolean,
        val propertyTaxesTitle: String,
        val propertyTaxesLabels: List<String>,
        val propertyTaxesSelectedIndex: Int,
        val propertyTaxesSelectionExpanded: Boolean,
        val pricePerSqFtTitle: String,
        val pricePerSqFtCoreValues: List<String>,
        val pricePerSqFtMinDefaultValue: String,
        val pricePerSqFtMaxDefaultValue: String,
        val pricePerSqFtMinValues: List<String>,
        val pricePerSqFtMinSqpIndex: Int,
        val pricePerSqFtMinSelectedIndex: Int,
        val pricePerSqFtMinExpanded: Boolean,
        val pricePerSqFtMaxValues: List<String>,
        val pricePerSqFtMaxSqpIndex: Int,
        val pricePerSqFtMaxSelectedIndex: Int,
        val pricePerSqFtMaxExpanded: Boolean,
        val acceptedFinancingTitle: String,
        val acceptedFinancingLabels: List<String>,
        val acceptedFinancingSelectedIndex: Int,
        val acceptedFinancingSelectionExpanded: Boolean,
        val excludeLandLeasesCheckbox: CheckboxState,
        val priceReducedCheckbox: CheckboxState,
        val priceReducedLabels: List<String>,
        val priceReducedSelectedIndex: Int,
        val priceReducedSelectionExpanded: Boolean,
    )
}
