package com.garraro.android.feature.search.ui.filters.screen.viewModel

import java.time.LocalDate

/**
 * Only Loading is a subtype of this class, so a `when` over SearchFiltersState is exhaustive with
 * the Loading branch alone. The section states nested here are separate types grouped under this
 * name.
 */
sealed class SearchFiltersState {

    /**
     * This section has exactly two fixed checkboxes, held as named fields rather than a list.
     * Being a data class, two states with equal fields compare equal.
     */
    data class OpenHouseAndTourState(
        val visible: Boolean,
        val title: String,
        val openHouseCheckbox: CheckboxState,
        val threeDAndVideoTourCheckbox: CheckboxState,
    )

    /**
     * @param visible determines if 'Listing Type' section is visible
     * @param title title of the 'Listing Type' section
     * @param checkboxStates list of 'Listing Type' checkboxes
     * @param isExpanded true if 'checkboxStates' list is expanded,
     * false if 'checkboxStates' list is collapsed.
     * @param expandText text content of the expand/collapse button
     * @param collapseText text content of the expand/collapse button
     */
    data class ListingTypeState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>,
        val isExpanded: Boolean,
        val expandText: String,
        val collapseText: String,
        val shortSaleCheckboxState: CheckboxState,
        val redfinListingCheckbox: CheckboxState,
        val showShortSaleInfoDialog: Boolean = false,
    )

    /**
     * @param visible determines if 'Other' section is visible
     * @param title title of the 'Other' section
     * @param checkboxStates list of 'Other' checkboxes
     */
    data class OtherState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>,
    )

    /**
     * @param visible determines if 'Pets' section is visible
     * @param title title of the 'Pets' section
     * @param checkboxStates list of 'Pets' checkboxes
     */
    data class PetsState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>,
    )

    /**
     * @param visible determines if 'Move-in Date' section is visible
     * @param title title of the 'Move-in Date' section
     * @param selectedDate selected date. Null if no date has been selected.
     */
    data class MoveInDateState(
        val visible: Boolean,
        val title: String,
        val selectedDate: LocalDate?,
    )

    /**
     * Indicates the filters are loading
     */
    data object Loading : SearchFiltersState()
}
