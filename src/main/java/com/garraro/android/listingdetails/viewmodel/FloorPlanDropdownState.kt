/*
 * Groups the dropdown's item strings, its selected value, the floor plan strings and a starting
 * tab index.
 */
package com.garraro.android.listingdetails.viewmodel

data class FloorPlanDropdownState(
    val items: List<String>,
    val selected: String,
    val listOfFloorPlans: List<String>,
    val initialSelectedTab: Int
)
