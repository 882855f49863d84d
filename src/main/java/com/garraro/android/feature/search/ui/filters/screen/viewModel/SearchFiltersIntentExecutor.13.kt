package com.garraro.android.feature.search.ui.filters.screen.viewModel

import androidx.compose.material3.DatePickerState

class SearchFiltersIntentExecutor {
    /**
     * Sealed, so a `when` over Intent must cover every case, or whole nested groups, to compile;
     * adding a subclass breaks exhaustive handlers until they match it.
     */
    sealed class Intent {
        /**
         * Carries the picker state itself, which may be null, not an extracted date.
         */
        data class SelectMoveInDate(val datePickerState: DatePickerState?): Intent()

        data object SaveSearch: Intent()

        data class SelectBathMinimum(val index: Int): Intent()
        data class SelectBedRange(val index: Int): Intent()

        /**
         * Nested sealed groups let a handler take all property-detail intents in one branch.
         */
        sealed class PropertyDetails: Intent() {
            data class ToggleCheckbox(
                val index: Int,
            ): PropertyDetails()
            data class SetMinStoriesExpand(val expand: Boolean): PropertyDetails()
            data class SetMaxStoriesExpand(val expand: Boolean): PropertyDetails()
            data class SetMinYearBuiltExpand(val expand: Boolean): PropertyDetails()
            data class SetMaxYearBuiltExpand(val expand: Boolean): PropertyDetails()
            data class SelectMinStories(val text: String): PropertyDetails()
            data class SelectMaxStories(val text: String): PropertyDetails()
            data class SelectMinYearBuilt(val text: String): PropertyDetails()
            data class SelectMaxYearBuilt(val text: String): PropertyDetails()
        }

        sealed class Schools : Intent() {
            data class ToggleIncludeUnratedSchoolsCheckbox(val checked: Boolean): Schools()
            data class ToggleSchoolTypeCheckbox(
                val index: Int
            ): Schools()

            data class SetRatingMin(val value: Long): Schools()
        }
    }
}
