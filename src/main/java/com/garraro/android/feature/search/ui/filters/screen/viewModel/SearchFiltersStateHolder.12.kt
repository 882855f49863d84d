package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.modules.searchData.SearchType
import kotlinx.coroutines.flow.StateFlow

// Holds the search filters state flow and the nested Mutation hierarchy, whose data classes
// describe the filter changes that can be applied to the search filters state.
class SearchFiltersStateHolder {
    /**
     * Sealed, so every mutation is declared here and a when over Mutation can be exhaustive
     * without an else branch; adding a subtype makes those whens fail to compile until they handle
     * it.
     */
    sealed class Mutation {
        data class SetShowDiscardDialog(val show: Boolean) : Mutation()

        data class SetFiltersSetToDefault(
            val searchType: SearchType,
            val isSetToDefaults: Boolean,
        ) : Mutation()

        /**
         * isSearchingText defaults to null when a caller omits it, as it does in the deals, pets
         * and other mutations below.
         */
        data class SetStatusCheckboxes(
            val states: List<SearchFiltersState.CheckboxState>,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SetDealsCheckbox(
            val checkboxState: SearchFiltersState.CheckboxState,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SetPetsCheckboxes(
            val states: List<SearchFiltersState.CheckboxState>,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SetOtherCheckboxes(
            val states: List<SearchFiltersState.CheckboxState>,
            val isSearchingText: String? = null,
        ) : Mutation()

    }

    val state: StateFlow<SearchFiltersState>
}
