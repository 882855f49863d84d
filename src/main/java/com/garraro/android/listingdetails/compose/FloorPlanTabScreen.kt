/*
 * Renders a floor-plan section as a horizontally scrollable tab row above a content body. Tab
 * titles come from the dropdown state's items, and the "All" key is shown as a summary tab.
 * Clicking a tab updates a locally saved highlight index and reports the tab's key through
 * onTabSelected. The body is chosen from state.selected rather than that index, so it changes only
 * when the caller passes in updated state.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.FloorPlan
import com.garraro.android.listingdetails.viewmodel.FloorPlanDropdownState
import com.garraro.android.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.uikit.blueprint.compose.BPTab
import com.garraro.android.uikit.blueprint.spacing500

/**
 * Tab keys compared by exact string equality against both state.items and state.selected; any
 * other key falls back to the summary body.
 */
const val ALL = "All"
const val STUDIO = "Studio"
const val ONE_BED = "1 Bed"
const val TWO_BED = "2 Bed"
const val THREE_BED = "3 Bed"

@Composable
fun FloorPlanTabScreen(
    state: FloorPlanDropdownState,
    floorPlanState: FloorPlansState.Loaded,
    onFloorPlanImageClicked: (FloorPlan) -> Unit,
    onTabSelected: (String) -> Unit,
) {
    // Seeded from initialSelectedTab only on first composition; the saved value survives
    // recreation, and later changes to initialSelectedTab do not reset it.
    var tabIndex by rememberSaveable {
        mutableStateOf(state.initialSelectedTab)
    }
    val items = state.items

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing500,
                    vertical = 0.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableTabRow(
            selectedTabIndex = tabIndex,
            backgroundColor = Color.White,
            contentColor = Color.Black,
            edgePadding = 0.dp,
            // No divider below the tabs
            divider = {},
        ) {
            // listOfFloorPlans is read at the same index as items, so it must have at least as
            // many entries or the title lookup throws.
            items.forEachIndexed { index, s ->
                val title =
                    if (s == ALL) {
                        stringResource(R.string.summary)
                    } else {
                        stringResource(
                            R.string.floor_plan_tab,
                            s,
                            state.listOfFloorPlans[index],
                        )
                    }
                // Highlighting updates immediately from the local index, while the body waits for
                // the caller to change state.selected.
                BPTab(title, { tabIndex = index; onTabSelected(s) }, tabIndex == index)
            }
        }
        // Each bedroom key passes the selected key together with the full item list, leaving
        // filtering to BPFloorPlanTabBody.
        when (state.selected) {
            ALL -> {
                BPFloorPlanSummaryTabBody(floorPlanState, onFloorPlanImageClicked, Modifier)
            }
            STUDIO -> {
                BPFloorPlanTabBody(
                    state.selected,
                    floorPlanState.items,
                    onFloorPlanImageClicked,
                    Modifier,
                )
            }
            ONE_BED -> {
                BPFloorPlanTabBody(
                    state.selected,
                    floorPlanState.items,
                    onFloorPlanImageClicked,
                    Modifier,
                )
            }
            TWO_BED -> {
                BPFloorPlanTabBody(
                    state.selected,
                    floorPlanState.items,
                    onFloorPlanImageClicked,
                    Modifier,
                )
            }
            THREE_BED -> {
                BPFloorPlanTabBody(
                    state.selected,
                    floorPlanState.items,
                    onFloorPlanImageClicked,
                    Modifier,
                )
            }
            else -> {
                // Unknown keys, such as a bedroom count without a constant, show the same summary
                // as "All".
                BPFloorPlanSummaryTabBody(floorPlanState, onFloorPlanImageClicked, Modifier)
            }
        }
    }
}
