/*
 * Renders a floor-plan tab as a vertically padded column holding one expandable section list, in
 * which each item's floor plans become large image cards. The expanded flag is kept in a
 * caller-owned map keyed by tabKey, so tabs sharing one map each keep their own flag. The flag is
 * read here and written back through onExpandedChange.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanItem
import com.garraro.android.uikit.blueprint.spacing600

@Composable
fun FloorPlanTabBody(
    items: List<FloorPlanItem>,
    onFloorPlanImageClicked: (FloorPlan) -> Unit,
    expandedStateMap: MutableMap<String, Boolean>,
    tabKey: String,
    modifier: Modifier = Modifier,
) {
    // A key not yet in the map reads as false, so a tab that has never been toggled starts
    // collapsed.
    val isExpanded = expandedStateMap[tabKey] ?: false

    Column(
        modifier = modifier.padding(
            vertical = spacing600
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list gets a limit of three visible items and the current flag. The buttonText
        // lambda's own isExpanded parameter hides the outer value inside that lambda.
        ExpandableFloorPlanSectionList(
            content = { item ->
                item.floorPlans.forEach {
                    // Each card takes its units from the same floor plan it shows, and a click
                    // passes that floor plan unchanged to the caller's callback.
                    FloorPlanLargeImageCardUI(
                        floorPlan = it,
                        units = it.units,
                        onFloorPlanImageClicked = onFloorPlanImageClicked
                    )
                }
            },
            buttonText = { isExpanded ->
                ExpandCollapseButton(
                    expanded = isExpanded,
                    showAllResId = R.string.show_all_available_floorplan_type,
                    showLessResId = R.string.show_less_floorplan_type,
                )
            },
            items = items,
            maxVisibleItems = 3,
            isExpanded = isExpanded,
            onExpandedChange = { expandedStateMap[tabKey] = it }
        )
    }
}
