package com.garraro.android.feature.search.ui.filters.screen.viewModel

/**
 * Has no members of its own; it only groups the nested state types, which are not inner classes
 * and so need no SearchFiltersState instance.
 */
abstract class SearchFiltersState {

    /**
     * As a data class, equality and copy cover every field, with lists compared element by
     * element. The min and max sides each carry their own value list.
     */
    data class PriceState(
        val title: String,
        val optionSeparator: String,
        val coreValues: List<String>,
        val minDefaultValue: String,
        val maxDefaultValue: String,

        val minValues: List<String>,
        val minSqpIndex: Int,
        val minSelectedIndex: Int,
        val minExpanded: Boolean,

        val maxValues: List<String>,
        val maxSqpIndex: Int,
        val maxSelectedIndex: Int,
        val maxExpanded: Boolean
    )

    /**
     * Repeats the PriceState field layout for stories and year built, plus checkbox states.
     */
    data class PropertyDetailsState(
        val visible: Boolean,

        val title: String,
        val optionSeparator: String,

        val storiesTitle: String,

        val storiesCoreValues: List<String>,
        val storiesMinDefaultValue: String,
        val storiesMaxDefaultValue: String,

        val storiesMinValues: List<String>,
        val storiesMinSqpIndex: Int,
        val storiesMinSelectedIndex: Int,
        val storiesMinExpanded: Boolean,

        val storiesMaxValues: List<String>,
        val storiesMaxSqpIndex: Int,
        val storiesMaxSelectedIndex: Int,
        val storiesMaxExpanded: Boolean,

        val yearBuiltTitle: String,

        val yearBuiltCoreValues: List<String>,
        val yearBuiltMinDefaultValue: String,
        val yearBuiltMaxDefaultValue: String,

        val yearBuiltMinValues: List<String>,
        val yearBuiltMinSqpIndex: Int,
        val yearBuiltMinSelectedIndex: Int,
        val yearBuiltMinExpanded: Boolean,

        val yearBuiltMaxValues: List<String>,
        val yearBuiltMaxSqpIndex: Int,
        val yearBuiltMaxSelectedIndex: Int,
        val yearBuiltMaxExpanded: Boolean,

        val checkboxStates: List<CheckboxState>
    )

}
