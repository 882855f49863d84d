package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.modules.searchData.SearchType

// Nested state holders for the status, time on Redfin, tracking, virtual tour and walk score
// sections of the filters screen.
abstract class SearchFiltersState {
    data class StatusState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>,
    )

    data class TimeOnRedfinState(
        val visible: Boolean,
        val title: String,
        val labels: List<String>,
        val selectedIndex: Int,
        val selectionExpanded: Boolean,
    )

    /**
     * Every field defaults to null, so TrackingStates() is a valid empty value. Each of for sale,
     * for rent and sold keeps an initial and a current CompareStates.
     */
    data class TrackingStates(
        val initialSearchType: SearchType? = null,
        val initialForSale: CompareStates? = null,
        val initialForRent: CompareStates? = null,
        val initialSold: CompareStates? = null,
        val currentForSale: CompareStates? = null,
        val currentForRent: CompareStates? = null,
        val currentSold: CompareStates? = null,
    )

    data class VirtualTourState(
        val visible: Boolean,
        val title: String,
        val threeDAndVideoTourCheckbox: CheckboxState,
    )

    /**
     * Unlike the other section states, this one carries no visible flag.
     */
    data class WalkScoreState(
        val title: String,
        val walkScore: LabeledSliderState,
        val transitScore: LabeledSliderState,
        val bikeScore: LabeledSliderState,
    )
}
