package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.modules.searchData.SearchType

sealed class SearchFiltersState {

    data class SchoolsState(
        val title: String,
        val greatSchoolsRatingLabel: String,
        val greatSchoolsRatingDisplayValue: String,
        val greatSchoolsRatingFormatter: (Long) -> String,
        val greatSchoolsRatingMin: Float,
        val greatSchoolsSliderRange: ClosedFloatingPointRange<Float>,
        val greatSchoolsStartLabel: String,
        val greatSchoolsEndLabel: String,
        val includeUnratedCheckbox: CheckboxState,
        val schoolTypeCheckboxStates: List<CheckboxState>,
    )

    /**
     * selectedIndex indexes searchTypes. An index of -1 or past the end doesn't throw in either
     * getter.
     */
    data class SearchTypeState(
        val forSaleLabel: String,
        val rentLabel: String,
        val soldLabel: String,
        val searchTypes: List<SearchType>,
        val selectedIndex: Int,
    ) {
        // Falls back to brokerage when the selected index is out of range
        val searchType: SearchType get() = searchTypes.getOrNull(selectedIndex) ?: SearchType.Brokerage
        /**
         * Unlike searchType, this is false when selectedIndex is out of range, so the two can
         * disagree: searchType reports Brokerage while isBrokerage is false.
         */
        val isBrokerage: Boolean get() = searchTypes.getOrNull(selectedIndex) == SearchType.Brokerage
    }

    /**
     * Plain class rather than data class, so two instances are equal only when they are the same
     * object, and no copy() is generated.
     */
    class SizeState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val lotSizeTitle: String,
        val lotSizeCoreValues: List<String>,
        val lotSizeMinDefaultValue: String,
        val lotSizeMaxDefaultValue: String,
        val lotSizeMinValues: List<String>,
        val lotSizeMinSqpIndex: Int,
        val lotSizeMinSelectedIndex: Int,
        val lotSizeMinExpanded: Boolean,
        val lotSizeMaxValues: List<String>,
        val lotSizeMaxSqpIndex: Int,
        val lotSizeMaxSelectedIndex: Int,
        val lotSizeMaxExpanded: Boolean,
        val sqFtTitle: String,
        val sqFtCoreValues: List<String>,
        val sqFtMinDefaultValue: String,
        val sqFtMaxDefaultValue: String,
        val sqFtMinValues: List<String>,
        val sqFtMinSqpIndex: Int,
        val sqFtMinSelectedIndex: Int,
        val sqFtMinExpanded: Boolean,
        val sqFtMaxValues: List<String>,
        val sqFtMaxSqpIndex: Int,
        val sqFtMaxSelectedIndex: Int,
        val sqFtMaxExpanded: Boolean,
    )
}
