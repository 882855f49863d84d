package com.garraro.android.feature.search.ui.filters.screen.viewModel

class SearchFiltersStateHolder {

    /**
     * Sealed class defining all possible mutations to the filter UI state.
     *
     * The nested structure organizes mutations by feature area.
     */
    sealed class Mutation {
        // Footer mutations
        sealed class Footer : Mutation() {
            /**
             * Carries no data, so one shared instance serves every dispatch and compares by
             * identity.
             */
            object ApplyChanges : Footer()

            data class SetApplyText(
                val text: String
            ) : Footer()
        }

        /**
         * Because this is sealed, a new subtype makes every exhaustive `when` over Mutation fail
         * to compile until it handles that case.
         */
        sealed class CostAndFinance : Mutation() {
            data class SetPriceReducedExpand(
                val expand: Boolean
            ) : CostAndFinance()

            data class SetPropertyTaxesExpand(
                val expand: Boolean
            ) : CostAndFinance()
        }

        sealed class HomeFeatures : Mutation() {
            // Checkbox-specific mutations
            data class SetCheckboxes(
                val states: List<SearchFiltersState.CheckboxState>,
                val isSearchingText: String? = null
            ) : HomeFeatures()

            // Garage spots-specific mutations
            data class SelectGarageSpotsOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : HomeFeatures()

            // Pool-specific mutations
            data class SetPoolExpand(
                val expand: Boolean
            ) : HomeFeatures()

            /**
             * The index is not range-checked here, and isSearchingText is null when omitted.
             */
            data class SelectPoolOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : HomeFeatures()
        }
    }
}
