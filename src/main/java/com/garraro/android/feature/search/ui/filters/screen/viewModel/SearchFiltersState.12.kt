package com.garraro.android.feature.search.ui.filters.screen.viewModel

/**
 * Sealed, so any subclass must live in this package and module. SizeState is only nested here and
 * does not extend SearchFiltersState, so a when over SearchFiltersState never matches it.
 */
sealed class SearchFiltersState {

    // Lot size and square footage filter values, their defaults, and their selection state.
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
        val sqFtMaxExpanded: Boolean
    )

}
