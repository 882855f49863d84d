package com.garraro.android.feature.search.ui.filters.screen.viewModel

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Each nested state is a data class, so equality is by field values, and a copy with unchanged
 * fields equals the previous state.
 */
abstract class SearchFiltersState {

    data class FooterState(
        val applyLabel: String
    )

    /**
     * Silences the long-parameter-list check for this constructor.
     */
    @Suppress("LongParameterList")
    data class HomeFeaturesState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val poolTitle: String,
        val poolLabels: List<String>,
        val poolSelectedIndex: Int,
        val poolSelectionExpanded: Boolean,
        val garageSpotsTitle: String,
        val garageSpotsLabels: List<String>,
        val garageSpotsIndex: Int,
        val checkboxStates: List<CheckboxState>,
    )

    data class KeywordsState(
        val visible: Boolean,
        val title: String,
        val keywordsPlaceholder: String,
        val keywordsInitialText: String
    )

    /**
     * Silences the long-parameter-list check for this constructor.
     */
    @Suppress("LongParameterList")
    data class LabeledSliderState(
        val label: String,
        val scoreDisplayName: String,
        val scoreDisplaySeparator: String,
        val scoreDisplayValue: String,
        val minScore: Float,
        val stepCount: Int,
        val sliderRange: ClosedFloatingPointRange<Float>
    )

}
