package com.garraro.android.feature.search.ui.filters.screen.viewModel

import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

class SearchFiltersStateHolder(
    val state: StateFlow<SearchFiltersState>,
) {
    /**
     * Each mutation is a data class, so two with equal fields compare equal; isSearchingText is
     * optional everywhere and defaults to null.
     */
    sealed class Mutation {
        data class SetAmenitiesCheckboxes(
            val states: List<SearchFiltersState.CheckboxState>,
            val isSearchingText: String? = null,
        ) : Mutation()

        sealed class Schools : Mutation() {
            data class SetCheckboxes(
                val states: List<SearchFiltersState.CheckboxState>,
                val resetRating: Boolean = false,
                val isSearchingText: String? = null,
            ) : Schools()

            data class SetIncludeUnratedSchoolsCheckbox(
                val checkboxState: SearchFiltersState.CheckboxState,
                val isSearchingText: String? = null,
            ) : Schools()

            /**
             * activeSchoolTypes defaults to null, which stays distinct from an empty set.
             */
            data class SetRatingMin(
                val sliderValue: Long,
                val activeSchoolTypes: Set<Long>? = null,
                val isSearchingText: String? = null,
            ) : Schools()
        }

        /**
         * moveInDate has no default, so every caller must pass it, null included.
         */
        data class SelectMoveInDate(
            val moveInDate: LocalDate?,
            val isSearchingText: String? = null,
        ) : Mutation()

        /**
         * A Set collapses repeated indices into one entry.
         */
        data class SelectBedRange(
            val selectedIndices: Set<Int>,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SelectBathMinimum(
            val index: Int,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SelectPropertyTypes(
            val selectedIndexes: Set<Int>,
            val isSearchingText: String? = null,
        ) : Mutation()
    }
}
