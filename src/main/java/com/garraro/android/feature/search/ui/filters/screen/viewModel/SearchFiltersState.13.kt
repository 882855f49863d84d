package com.garraro.android.feature.search.ui.filters.screen.viewModel

/**
 * Base for the filter screen state. Subclasses share the property type sheet, labels and toggle
 * states passed in here, which are read-only once constructed.
 */
abstract class SearchFiltersState(
    val propertyTypeBottomSheetState: PropertyTypeBottomSheetState,
    val labelsState: LabelsState,
    val filtersToggleState: FiltersToggleState,
) {

    /**
     * As a data class, equality covers every field, including the expanded flags, so opening a
     * dropdown yields a state unequal to the previous one. Update it with copy().
     */
    data class SizeState(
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

    /**
     * Equality and copy() span all five fields, so a changed selectedIndex alone makes a distinct
     * state.
     */
    data class SoldWithinState(
        val visible: Boolean,
        val title: String,
        val labels: List<String>,
        val selectedIndex: Int,
        val selectionExpanded: Boolean,
    )

    /**
     * Mirrors the square-feet half of SizeState field for field, but as a separate type.
     */
    data class SquareFeetState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val squareFeetCoreValues: List<String>,
        val squareFeetMinDefaultValue: String,
        val squareFeetMaxDefaultValue: String,
        val squareFeetMinValues: List<String>,
        val squareFeetMinSqpIndex: Int,
        val squareFeetMinSelectedIndex: Int,
        val squareFeetMinExpanded: Boolean,
        val squareFeetMaxValues: List<String>,
        val squareFeetMaxSqpIndex: Int,
        val squareFeetMaxSelectedIndex: Int,
        val squareFeetMaxExpanded: Boolean
    )

}
