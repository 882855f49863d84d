package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.feature.search.ui.filters.screen.logic.RangeMenuValues

class SearchFiltersStateHolder {
    /**
     * Sealed, so a `when` over mutations can be exhaustive without an else branch, and adding a
     * subclass breaks such a `when` until it is handled.
     */
    sealed class Mutation {

        /**
         * Changes to the range menus, checkbox lists and expand flags of the
         * property details filters.
         */
        sealed class PropertyDetails : Mutation() {

            /**
             * As a data class, two mutations with equal lists and text compare equal.
             * isSearchingText defaults to null, so callers may leave it out.
             */
            data class SetCheckboxes(
                val states: List<SearchFiltersState.CheckboxState>,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SelectMaxYearBuilt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SelectMinYearBuilt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SelectMaxStories(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SelectMinStories(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SetMinYearBuiltExpand(val expand: Boolean) : PropertyDetails()

            data class SetMaxYearBuiltExpand(
                val expand: Boolean,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SetMinStoriesExpand(val expand: Boolean) : PropertyDetails()

            data class SetMaxStoriesExpand(val expand: Boolean) : PropertyDetails()
        }
    }
}
