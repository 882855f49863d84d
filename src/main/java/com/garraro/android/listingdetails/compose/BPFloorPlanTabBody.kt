/*
 * Lays out the floor plans of one floor plan type as a vertical list, with ExpandableList handling
 * the list and its toggle. Each FloorPlanItem passed in is drawn as one BPFloorPlanDetailsCardUI
 * per floor plan it holds. Image clicks go straight to onFloorPlanImageClicked. Below the list, a
 * toggle row uses the Boolean passed in by ExpandableList to show either a show-less or a show-all
 * label, each with floorPlanType in its text and a matching teal icon.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garraro.android.listingdetails.viewmodel.FloorPlan
import com.garraro.android.listingdetails.viewmodel.FloorPlanItem
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.R

/**
 * Passed to ExpandableList as minItemsCount. It counts FloorPlanItem entries, not cards: 3 items
 * with 2 floor plans each make 6 cards.
 */
private const val FLOOR_PLAN_LIST_SIZE = 3

/**
 * A floor plan [Column] that shows the floor plans of each item in an expandable list,
 * with a toggle to show all available or fewer floor plans of the given type.
 */
@Suppress("LongMethod")
@Composable
fun BPFloorPlanTabBody(
    floorPlanType: String,
    items: List<FloorPlanItem>,
    onFloorPlanImageClicked: (FloorPlan) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied here only; the toggle's children below use their own
    // modifiers.
    Column(
        modifier = modifier.padding(vertical = spacing600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ExpandableList calls these two lambdas, passing each FloorPlanItem to draw and the
        // Boolean that picks the toggle label.
        ExpandableList(
            item = { floorPlanItem: FloorPlanItem ->
                floorPlanItem.floorPlans.forEach { floorPlan ->
                    BPFloorPlanDetailsCardUI(
                        floorPlan = floorPlan,
                        totalUnits = floorPlan.units,
                        onFloorPlanImageClicked = onFloorPlanImageClicked,
                    )
                }
            },
            showMoreOrLess = { shown: Boolean ->
                Spacer(
                    modifier = Modifier.padding(top = spacing500)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(minIconTouchTargetSize),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Both labels are resolved on every composition, before the branch, and each
                    // takes floorPlanType as its format argument. Only one is shown.
                    val toggleStringShowAllAvailable = stringResource(
                        id = R.string.show_all_available_floorplan_type, floorPlanType
                    )
                    val toggleStringShowLess = stringResource(
                        id = R.string.show_less_floorplan_type, floorPlanType
                    )
                    // When true, the row shows the show-less label with ic_show_less. When false,
                    // it shows the show-all label with ic_show_more.
                    if (shown) {
                        Text(
                            text = toggleStringShowLess,
                            style = bpFontBodyBaseBoldCompact
                                .copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300,
                                ),
                        )
                        // The Text beside the icon carries the meaning, so the icon has no content
                        // description. Its start padding keeps it apart from the text.
                        Icon(
                            painter = painterResource(R.drawable.ic_show_less),
                            contentDescription = null,
                            modifier = Modifier.padding(start = spacing300),
                            tint = colorTeal700,
                        )
                    } else {
                        // Uses the same style as the show-less label, so the toggle looks the same
                        // in both states.
                        Text(
                            text = toggleStringShowAllAvailable,
                            style = bpFontBodyBaseBoldCompact
                                .copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300,
                                )
                        )
                        // Matches the show-less icon and changes only the drawable.
                        Icon(
                            painter = painterResource(R.drawable.ic_show_more),
                            contentDescription = null,
                            modifier = Modifier.padding(start = spacing300),
                            tint = colorTeal700,
                        )
                    }
                }
            },
            items = items,
            minItemsCount = FLOOR_PLAN_LIST_SIZE,
        )
    }
}
