package com.garraro.android.feature.search.ui.filters.screen.viewModel

sealed class SearchFiltersState {
    /**
     * selectedIndices is a set, so several bed options can be selected at once, unlike the single
     * selectedIndex in BathState.
     */
    data class BedState(
        val title: String,
        val subtitle: String,
        val labels: List<String>,
        val selectedIndices: Set<Int>
    )

    data class BathState(
        val title: String,
        val labels: List<String>,
        val selectedIndex: Int
    )

    data class AppBarState(
        val title: String,
        val resetLabel: String,
        val closeIconContentDesc: String
    )

    data class AmenitiesState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>
    )

    /**
     * Only label and checked need to be given; enabled defaults to true and infoMessageRes to
     * null.
     */
    data class CheckboxState(
        val label: String,
        val enabled: Boolean = true,
        val checked: Boolean,
        val infoMessageRes: Int? = null,
    )

}
