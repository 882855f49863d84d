package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import kotlinx.coroutines.flow.StateFlow

/**
 * The state arrives as a read-only StateFlow, so this holder can observe it but has no way to emit
 * into it.
 */
class SearchFiltersStateHolder(
    private val state: StateFlow<SearchFiltersState>,
) {

    // Changes that can be applied to the search filters state
    sealed class Mutation {
        data object NoOp : Mutation()
        data class Load(
            val resources: SearchFiltersResources,
            val searchParams: SearchParameters,
            val isReset: Boolean,
            val isSavedSearch: Boolean,
            val filtersSetToDefaults: Boolean
        ) : Mutation()

        /**
         * Each nested sealed class groups the mutations for one filter section, so an exhaustive
         * `when` over ListingType or OpenHouseAndTour has to handle every case in that group.
         */
        sealed class ListingType : Mutation() {
            data class SetCheckboxes(val states: List<SearchFiltersState.CheckboxState>, val isSearchingText: String? = null) : ListingType()
            data class SetRedfinListingCheckbox(val state: SearchFiltersState.CheckboxState, val isSearchingText: String? = null) : ListingType()
            data class SetExcludeShortSalesCheckbox(val state: SearchFiltersState.CheckboxState, val isSearchingText: String? = null) : ListingType()
            data object ToggleExpand : ListingType()
            data object ShowShortSaleInfoDialog : ListingType()
            data object DismissShortSaleInfoDialog : ListingType()
        }

        sealed class OpenHouseAndTour : Mutation() {
            data class ToggleOpenHouseCheckbox(val checked: Boolean, val isSearchingText: String? = null) : OpenHouseAndTour()
            data class Toggle3DAndVideoTourCheckbox(val checked: Boolean, val isSearchingText: String? = null) : OpenHouseAndTour()
        }

    }

}
