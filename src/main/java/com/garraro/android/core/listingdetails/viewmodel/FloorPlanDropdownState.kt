/*
 * Groups the dropdown's tab items with a selected string and the starting tab index.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class FloorPlanDropdownState(
    val tabs: List<FloorPlanTabItem>,
    val selected: String,
    val initialSelectedTab: Int
)
