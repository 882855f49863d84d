package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.feature.search.ui.filters.screen.logic.RangeMenuValues

class SearchFiltersStateHolder {

    /**
     * Mutations are grouped per filter section in nested sealed classes, so an exhaustive when
     * over one section must cover each of its subtypes.
     */
    sealed class Mutation {
        sealed class SquareFeet : Mutation() {
            /**
             * isSearchingText defaults to null, so callers may omit it; the expand-only mutations
             * in some sections take no such argument.
             */
            data class SelectMinSquareFeet(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : SquareFeet()

            data class SetMinSquareFeetExpand(val expand: Boolean, val isSearchingText: String? = null) : SquareFeet()
            data class SelectMaxSquareFeet(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : SquareFeet()

            data class SetMaxSquareFeetExpand(val expand: Boolean) : SquareFeet()
        }

        sealed class TimeOnRedfin : Mutation() {
            data class SelectOption(val index: Int, val isSearchingText: String? = null) : TimeOnRedfin()
            data class SetExpand(val expand: Boolean) : TimeOnRedfin()
        }

        sealed class VirtualTour : Mutation() {
            data class Toggle3DAndVideoTourCheckbox(val checked: Boolean, val isSearchingText: String? = null) :
                VirtualTour()
        }

        sealed class WalkScore : Mutation() {
            /**
             * No range is enforced on these Float minimums here.
             */
            data class SelectTransitScoreMin(val value: Float, val isSearchingText: String? = null) : WalkScore()
            data class SelectBikeScoreMin(val value: Float, val isSearchingText: String? = null) : WalkScore()
            data class SelectWalkScoreMin(val value: Float, val isSearchingText: String? = null) : WalkScore()
        }
    }
}
