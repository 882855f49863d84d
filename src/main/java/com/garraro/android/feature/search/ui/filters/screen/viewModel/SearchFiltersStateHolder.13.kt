package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.feature.search.ui.filters.screen.logic.RangeMenuValues

// Mutations for the size range selections and the sold-within filter.
class SearchFiltersStateHolder {
    /**
     * Sealed, so an exhaustive `when` over these mutations must handle every subclass; adding one
     * breaks compilation of each such `when` until it is covered.
     */
    sealed class Mutation {
        sealed class Size : Mutation() {
            /**
             * The four size selects share one shape, so only the subclass tells which menu
             * changed. isSearchingText stays null unless a caller passes it.
             */
            data class SelectMinSqFt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null
            ) : Size()

            data class SelectMaxSqFt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null
            ) : Size()

            data class SelectMinLotSize(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null
            ) : Size()

            data class SelectMaxLotSize(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null
            ) : Size()

            data class SetMinSqFtExpand(val expand: Boolean) : Size()

            data class SetMaxSqFtExpand(val expand: Boolean) : Size()

            data class SetMinLotSizeExpand(val expand: Boolean) : Size()

            data class SetMaxLotSizeExpand(val expand: Boolean) : Size()
        }

        sealed class SoldWithin : Mutation() {
            data class SelectOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : SoldWithin()

            data class SetExpand(val expand: Boolean) : SoldWithin()
        }
    }
}
