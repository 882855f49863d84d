package com.garraro.android.feature.search.ui.filters.screen.viewModel

/**
 * Subclasses override these open values, so screen code can read them from any state.
 */
sealed class SearchFiltersState(
    open val isSearchButtonEnabled: Boolean,
    open val isClearAllVisible: Boolean,
    open val searchButtonText: String,
    open val listingsState: Loadable<SearchFiltersListings>,
    open val marketInsightsState: Loadable<SearchFiltersMarketInsights>,
) {

    /**
     * Selected indexes point into the matching label lists, whose leading entries are not presets.
     * HOA fees puts ANY and NONE at 0 and 1, so preset n sits at index n + 2; taxes and financing
     * put ANY at 0. For price per sq ft, ANY is first in the min list but last in the max list, so
     * the default indexes 0 and lastIndex both mean no bound. With three preset values the max
     * default is 3. The derived lists are built from the core values and defaults passed in,
     * unless they are passed in too.
     */
    data class CostAndFinanceState(
        val visible: Boolean = false,
        val title: String = FEATURE_COSTS_AND_FINANCE_TITLE,
        val optionSeparator: String = " " + FEATURE_OPTION_SEPARATOR_TEXT + " ",

        val hoaFeesTitle: String = MONTHLY_HOA_FEES,
        val hoaFeesLabels: List<String> = listOf(
            ANY,
            NONE,
        ) + SearchFiltersPresets.hoaFeesValues.map { it.toString() },
        val hoaFeesSelectedIndex: Int = 0,
        val hoaFeesSelectionExpanded: Boolean = false,

        val propertyTaxesTitle: String = PROPERTY_TAXES,
        val propertyTaxesLabels: List<String> = listOf(ANY) + SearchFiltersPresets.propertyTaxesValues.map { it.toString() },
        val propertyTaxesSelectedIndex: Int = 0,
        val propertyTaxesSelectionExpanded: Boolean = false,

        val pricePerSqFtTitle: String = PRICE_PER_SQ_FT,
        val pricePerSqFtCoreValues: List<String> = SearchFiltersPresets.pricePerSqFtValues.map { it.toString() },

        val pricePerSqFtMinDefaultValue: String = ANY,
        val pricePerSqFtMaxDefaultValue: String = ANY,

        val pricePerSqFtMinValues: List<String> = listOf(pricePerSqFtMinDefaultValue) + pricePerSqFtCoreValues,
        val pricePerSqFtMinSqpIndex: Int = 0,
        val pricePerSqFtMinSelectedIndex: Int = pricePerSqFtMinSqpIndex,
        val pricePerSqFtMinExpanded: Boolean = false,

        val pricePerSqFtMaxValues: List<String> = pricePerSqFtCoreValues + listOf(pricePerSqFtMaxDefaultValue),
        val pricePerSqFtMaxSqpIndex: Int = pricePerSqFtMaxValues.lastIndex,
        val pricePerSqFtMaxSelectedIndex: Int = pricePerSqFtMaxSqpIndex,
        val pricePerSqFtMaxExpanded: Boolean = false,

        val acceptedFinancingTitle: String = ACCEPTED_FINANCING,
        val acceptedFinancingLabels: List<String> = listOf(ANY) + SearchFiltersPresets.acceptedFinancingNames,
        val acceptedFinancingSelectedIndex: Int = 0,
        val acceptedFinancingSelectionExpanded: Boolean = false,

        val excludeLandLeasesCheckbox: CheckboxState = CheckboxState(
            label = EXCLUDE_COMMUNITY_LAND_LEASES,
            checked = false,
            enabled = true,
        ),

        val priceReducedCheckbox: CheckboxState = CheckboxState(
            label = PRICE_REDUCED_WITHIN,
            checked = false,
            enabled = true,
        ),
        val priceReducedLabels: List<String> = listOf(
            PRICE_REDUCED_PRESET_LABEL_DAY_1,
            PRICE_REDUCED_PRESET_LABEL_DAY_7,
            PRICE_REDUCED_PRESET_LABEL_DAY_30,
            PRICE_REDUCED_PRESET_LABEL_DAY_90,
        ),
        val priceReducedSelectedIndex: Int = 0,
        val priceReducedSelectionExpanded: Boolean = false,
    )

    data class DealsState(
        val visible: Boolean,
        val title: String,
        val iconRes: Int,
        val iconContentDescription: String,
        val checkboxState: CheckboxState,
    )
}
