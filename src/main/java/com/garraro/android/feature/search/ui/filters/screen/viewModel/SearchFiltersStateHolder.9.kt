package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.feature.search.ui.filters.screen.logic.RangeMenuValues

// Holds the search filter mutations. The price-related mutation types nested under
// Mutation select or expand the minimum and maximum price filters.
class SearchFiltersStateHolder() {

    /**
     * Sealed, so a when over these mutations can be exhaustive without an else branch.
     */
    sealed class Mutation {
        sealed class Price : Mutation() {
            data class SetMinExpand(val expand: Boolean) : Price()
            /**
             * isSearchingText defaults to null so callers may omit it; data class equality
             * compares both fields.
             */
            data class SelectMin(val rangeMenuValues: RangeMenuValues, val isSearchingText: String? = null) : Price()
            data class SelectMax(val rangeMenuValues: RangeMenuValues, val isSearchingText: String? = null) : Price()
            data class SetMaxExpand(val expand: Boolean) : Price()
        }
    }
}
