/*
 * Holds fixed sample filter states for Compose previews, built from literal labels. Every section
 * is hidden, and each checkbox is unchecked and disabled. squareFeetValues drives the square-feet
 * state: its numeric entries become the core labels, and the min and max option lists each put a
 * default label in front of those labels.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.R
import java.time.LocalDate

object SearchFiltersCommonPreviewData {

    /**
     * Becomes the first option of the minimum list, at the same position as the null slot in
     * squareFeetValues.
     */
    private val squareFeetMinDefaultValue = "No min"
    private val squareFeetMaxDefaultValue = "No max"

    /**
     * Holds 26 entries: null, then 20 values from 100 to 2000 in steps of 100, then 5 values from
     * 2500 to 4500 in steps of 500. Both ranges include their end values.
     */
    val squareFeetValues = buildList<Long?> {
        add(null)
        addAll(100L..2000L step 100L)
        addAll(2500L..4500L step 500L)
    }
    /**
     * The leading null slot is skipped, so this list has 25 labels.
     */
    private val squareFeetCoreValues = squareFeetValues.mapNotNull { it?.toString() }

    val amenitiesState = SearchFiltersState.AmenitiesState(
        visible = false,
        title = "Amenities",
        checkboxStates = listOf("g", "h", "i").map {
            SearchFiltersState.CheckboxState(
                label = it,
                checked = false,
                enabled = false,
            )
        },
    )

    val dealsState = SearchFiltersState.DealsState(
        visible = false,
        title = "Deals",
        iconRes = R.drawable.bp_tag,
        iconContentDescription = "discount price tag",
        checkboxState = SearchFiltersState.CheckboxState(
            label = "Only show listings with promotions or discounts",
            checked = false,
            enabled = false,
        ),
    )

    val moveInDateState = SearchFiltersState.MoveInDateState(
        visible = false,
        title = "Move-in date",
        selectedDate = LocalDate.of(2024, 9, 14),
    )

    val otherState = SearchFiltersState.OtherState(
        visible = false,
        title = "Other",
        checkboxStates = listOf("g", "h", "i").map {
            SearchFiltersState.CheckboxState(
                label = it,
                checked = false,
                enabled = false,
            )
        },
    )

    val petsState = SearchFiltersState.PetsState(
        visible = false,
        title = "Pets",
        checkboxStates = listOf("g", "h", "i").map {
            SearchFiltersState.CheckboxState(
                label = it,
                checked = false,
                enabled = false,
            )
        },
    )

    val squareFeetState = SearchFiltersState.SquareFeetState(
        visible = false,
        title = "Square feet",
        optionSeparator = "-",
        squareFeetCoreValues = squareFeetCoreValues,
        squareFeetMinDefaultValue = squareFeetMinDefaultValue,
        squareFeetMaxDefaultValue = squareFeetMaxDefaultValue,
        listOf(squareFeetMinDefaultValue) + squareFeetCoreValues,
        0,
        0,
        false,
        listOf(squareFeetMaxDefaultValue) + squareFeetCoreValues,
        0,
        0,
        false,
    )

    val virtualTourState = SearchFiltersState.VirtualTourState(
        visible = false,
        title = "Virtual touring",
        threeDAndVideoTourCheckbox = SearchFiltersState.CheckboxState(
            label = "3D walkthrough & video tour",
            checked = false,
            enabled = false,
        ),
    )
}
