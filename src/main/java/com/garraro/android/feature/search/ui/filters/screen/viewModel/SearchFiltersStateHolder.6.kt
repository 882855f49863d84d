package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.feature.search.ui.filters.screen.logic.RangeMenuValues
import kotlinx.coroutines.flow.StateFlow

class SearchFiltersStateHolder(
    sharedSearchFiltersState: StateFlow<SearchFiltersState>,
) {

    /**
     * Keeps a reference to the shared flow, not a snapshot, so reads see its latest value.
     */
    private val state = sharedSearchFiltersState

    /**
     * Sealed, so an exhaustive `when` over Mutation must handle every subclass; adding one breaks
     * such expressions until they cover it.
     */
    sealed class Mutation {
        sealed class CostAndFinance : Mutation() {
            /**
             * Data classes compare by value, so two mutations with equal fields are equal.
             * isSearchingText defaults to null, so callers may omit it.
             */
            data class SelectMinPricePerSqFt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : CostAndFinance()

            data class SelectMaxPricePerSqFt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : CostAndFinance()

            data class SetMinPricePerSqFtExpand(val expand: Boolean) : CostAndFinance()
            data class SetMaxPricePerSqFtExpand(val expand: Boolean) : CostAndFinance()
            data class SelectPriceReducedOption(val index: Int, val isSearchingText: String? = null) : CostAndFinance()
            data class SetPriceReducedCheckbox(
                val checkbox: SearchFiltersState.CheckboxState,
                val isSearchingText: String? = null,
            ) : CostAndFinance()
            data class SetHoaFeesExpand(val expand: Boolean) : CostAndFinance()
            data class SetAcceptedFinancingExpand(val expand: Boolean) : CostAndFinance()
            data class SelectPropertyTaxesOption(val index: Int, val isSearchingText: String? = null) : CostAndFinance()
            data class SetExcludeLandLeasesCheckbox(
                val checkbox: SearchFiltersState.CheckboxState,
                val isSearchingText: String? = null,
            ) : CostAndFinance()
        }
    }
}
