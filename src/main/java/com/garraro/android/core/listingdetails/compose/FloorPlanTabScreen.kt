/*
 * Draws a floor plan section made of an optional rental-fees link, a scrollable row of tabs and a
 * body picked by the selected tab label. The highlighted tab index lives in local saveable state,
 * and each click reports the tab's title outward through onTabSelected. The body is chosen from
 * state.selected rather than the local index, so it only changes when the caller supplies a new
 * selected value. One saveable map of per-item Boolean flags is handed to every body, so flags
 * persist across tab switches and recreation.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults.SecondaryIndicator
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanDropdownState
import com.garraro.android.core.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPTab
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Labels matched against state.selected in the when below; MATCHES and ALL are also passed to the
 * bodies as their label argument.
 */
const val MATCHES = "Matches"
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
    trackFloorPlanMatchesImpression: () -> Unit,
    launchRentalFeesCalculator: () -> Unit,
) {
    // Seeded from initialSelectedTab only on first composition, and the saved value is restored
    // after recreation, so later changes to state.initialSelectedTab do not move the highlight.
    var tabIndex by rememberSaveable { mutableIntStateOf(state.initialSelectedTab) }
    val clickableModifier = Modifier.clickable { launchRentalFeesCalculator() }
    val enabled = floorPlanState.rentalFeesCta.enabled
    val tabs = state.tabs
    // Flags keyed by String, and the same map instance goes to whichever body is shown, so a flag
    // set under one tab is still there after switching tabs.
    val itemStates: SnapshotStateMap<String, Boolean> =
        rememberSaveable(
            saver =
                mapSaver(
                    save = { it.toMap() },
                    // Only Boolean entries are carried over when restoring
                    restore = { restoredMap ->
                        val restored = mutableStateMapOf<String, Boolean>()
                        restoredMap.forEach { (key, value) ->
                            if (value is Boolean) {
                                restored[key] = value
                            }
                        }
                        restored
                    },
                ),
        ) {
            // Starting value when nothing has been saved yet.
            mutableStateMapOf()
        }
    Column(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    horizontal = spacing500,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shown only when the feature is on and the total-price view is off; a null title still
        // renders, as an empty string.
        if (floorPlanState.isRentalFeesFeatureOn && !floorPlanState.isInTotalPriceState) {
            Text(
                text = floorPlanState.rentalFeesCta.title ?: "",
                style =
                    bpFontHeadlineSmall().copy(
                        color =
                            if (enabled) {
                                colorTheme.colorTextAction
                            } else {
                                colorTheme.colorTextSecondary
                            },
                        fontSize = fontSize300,
                    ),
                modifier =
                    if (enabled) {
                        clickableModifier
                    } else {
                        Modifier
                    },
            )
        }
        ScrollableTabRow(
            selectedTabIndex = tabIndex,
            containerColor = colorTheme.colorSurfacePrimary,
            contentColor = colorTheme.colorTextPrimary,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                if (tabIndex < tabPositions.size) {
                    SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                        color = colorTheme.colorUiSecondary,
                    )
                }
            },
            divider = {},
        ) {
            // Each tab shows displayLabel but reports title, and it sets the local index before
            // calling onTabSelected.
            tabs.forEachIndexed { index, item ->
                BPTab(
                    title = item.displayLabel,
                    onClick = {
                        tabIndex = index
                        onTabSelected(item.title)
                    },
                    selected = tabIndex == index,
                )
            }
        }

        // Branches on the label string, so "2 Bed" from state.selected sends the full item list
        // and "2 Bed" to FloorPlanTabBody.
        when (state.selected) {
            MATCHES -> {
                FloorPlanMatchesTabBody(
                    floorPlanState,
                    onFloorPlanImageClicked,
                    itemStates,
                    MATCHES,
                    Modifier.onFirstAppear { trackFloorPlanMatchesImpression() },
                )
            }

            ALL -> {
                FloorPlanSummaryTabBody(
                    floorPlanState,
                    onFloorPlanImageClicked,
                    itemStates,
                    ALL,
                    Modifier,
                )
            }

            STUDIO,
            TWO_BED,
            THREE_BED,
            ONE_BED,
            -> {
                // All four bedroom labels share this branch; the unfiltered item list is passed
                // along with the selected label.
                val floorPlans = floorPlanState.items
                FloorPlanTabBody(
                    floorPlans,
                    onFloorPlanImageClicked,
                    itemStates,
                    state.selected,
                    Modifier,
                )
            }

            else -> {
                // Any other label falls back to the same summary view as ALL and passes ALL as its
                // label.
                FloorPlanSummaryTabBody(
                    floorPlanState,
                    onFloorPlanImageClicked,
                    itemStates,
                    ALL,
                    Modifier,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SampleFloorPlanTabScreen(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // The theme wrapper gets darkMode from DarkModeProvider, but its content is empty, so only the
    // themed background is drawn.
    PreviewBPRedfinThemeWithBackground(darkMode) {
    }
}
