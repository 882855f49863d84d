/*
 * Renders the summary tab body, a vertical stack of floor plans grouped into studio, one-, two-
 * and three-bedroom sections taken from a loaded floor plan state. Each non-empty group goes to
 * FloorPlanExpandableList with three slot lambdas: a heading built from a count that the list
 * supplies, one BPFloorPlanDetailsCardUI card per plan, and an expand or collapse control drawn
 * from an expanded flag that the list supplies. Image taps on every card leave through the single
 * onFloorPlanImageClicked callback. The groups always appear in this fixed order. The four blocks
 * differ only in their list and string resources, so an edit to one usually has to be repeated in
 * the other three.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.FloorPlan
import com.garraro.android.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpUnitDetailsHeaderStyle
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.compose.minIconTouchTargetSize

/**
 * The summary tab for the bp floor plans screen
 */
@Composable
fun BPFloorPlanSummaryTabBody(
    items: FloorPlansState.Loaded,
    onFloorPlanImageClicked: (FloorPlan) -> Unit,
    modifier: Modifier = Modifier
) {
    // The two-argument padding here is (horizontal = 0.dp, vertical = spacing600), so the sections
    // keep the caller's full width but get space above the first section and below the last. The
    // caller's modifier is the base here, and the children below also build their modifiers from
    // it, so anything the caller sets on it applies to them as well.
    Column(
        modifier = modifier.padding(0.dp, spacing600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Studio
        if (items.studiosList.isNotEmpty()) {
            // The studio section is drawn only when its list has entries, so an empty list
            // produces no heading, no cards and no toggle. It is the only section with no leading
            // divider. The value 2 is passed as defaultLimit together with the three slot lambdas.
            FloorPlanExpandableList(
                items = items.studiosList,
                defaultLimit = 2,
                title = { unitCount ->
                    if (unitCount > 0) {
                        // The heading appears only when the count passed in by
                        // FloorPlanExpandableList is above zero. For 0, the title slot emits
                        // nothing. The count is the format argument of studio_floorplan_tab, so a
                        // count of 3 fills that resource's placeholder with 3.
                        Text(
                            modifier = modifier.padding(
                                bottom = spacing300
                            ),
                            style = rdpUnitDetailsHeaderStyle,
                            text = stringResource(id = R.string.studio_floorplan_tab, unitCount),
                        )
                    }
                },
                item = { plan ->
                    BPFloorPlanDetailsCardUI(plan, plan.units, onFloorPlanImageClicked)
                },
                ctaButton = { expanded ->
                    // This space is made under the last floor plan of the studio list to separate the expand or collapse button with floor plans
                    Spacer(
                        modifier = modifier.padding(
                            top = spacing500
                        )
                    )

                    // This row contains the expand or collapse button for floor plan studio list
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(minIconTouchTargetSize),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both labels are resolved on every recomposition of this row, but only
                        // one of them is shown, chosen by expanded.
                        val showMoreStudios = stringResource(R.string.show_all_studios)
                        val showLessStudios = stringResource(R.string.show_less_studios)


                        // When expanded is true, the control offers to collapse, showing the
                        // "less" label with ic_show_less. When it is false, the control offers to
                        // expand, showing the "all" label with ic_show_more.
                        if (expanded) {
                            // copy makes a new style with teal colour and fontSize300 in place of
                            // the originals. bpFontBodyBaseBoldCompact itself is left unchanged,
                            // so other places that use it are not affected.
                            Text(
                                text = showLessStudios,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            // With a null contentDescription, accessibility services skip the
                            // arrow and read only the label next to it. The start padding keeps
                            // the arrow clear of the text.
                            Icon(
                                painter = painterResource(R.drawable.ic_show_less),
                                contentDescription = null,
                                tint = colorTeal700,
                                modifier = modifier.padding(start = spacing300)
                            )
                        } else {
                            // The collapsed label uses exactly the same style as the expanded one,
                            // so only the wording changes when the toggle flips.
                            Text(
                                text = showMoreStudios,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            // The tint and spacing match the expanded icon; only the drawable
                            // differs.
                            Icon(
                                painter = painterResource(R.drawable.ic_show_more),
                                contentDescription = null,
                                tint = colorTeal700,
                                modifier = modifier.padding(start = spacing300),
                            )
                        }
                    }
                }
            )
        }

        // 1 bedroom
        if (items.oneBedList.isNotEmpty()) {
            // The one-bedroom separator depends only on oneBedList. It is therefore drawn even
            // when the studio section above was skipped, and can end up as the first thing under
            // the column's top padding. The order is a spacing400 gap, a divider, then a
            // spacing600 gap before the heading.
            Spacer(modifier = modifier.height(spacing400))
            Divider()
            Spacer(modifier = modifier.height(spacing600))

            // This block mirrors the studio block and uses the same defaultLimit of 2. Changing
            // the limit here alone would make the one-bedroom section behave differently from the
            // other three.
            FloorPlanExpandableList(
                items = items.oneBedList,
                defaultLimit = 2,
                title = { unitCount ->
                    if (unitCount > 0) {
                        // The heading uses one_bed_floorplan_tab with the supplied count and, as
                        // in every section, is hidden when the count is 0.
                        Text(
                            modifier = modifier.padding(
                                bottom = spacing300
                            ),
                            style = rdpUnitDetailsHeaderStyle,
                            text = stringResource(id = R.string.one_bed_floorplan_tab, unitCount),
                        )
                    }
                },
                item = { plan ->
                    BPFloorPlanDetailsCardUI(plan, plan.units, onFloorPlanImageClicked)
                },
                ctaButton = { expanded ->
                    // This space is made under the last floor plan of 1 bed list to separate the expand or collapse button with floor plans
                    Spacer(
                        modifier = modifier.padding(
                            top = spacing500
                        )
                    )

                    // This row contains the expand or collapse button for floor plan 1 bed list
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(minIconTouchTargetSize),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // These labels are specific to the one-bedroom section, while the
                        // drawables, colour and font size are shared with every section.
                        val showMore1Bedrooms = stringResource(R.string.show_all_1_bedrooms)
                        val showLess1Bedrooms = stringResource(R.string.show_less_1_bedrooms)


                        // This uses the same branch rule as the studio toggle: true shows the
                        // collapse wording and arrow, false shows the expand wording and arrow.
                        if (expanded) {
                            Text(
                                text = showLess1Bedrooms,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            // The show-less arrow uses the teal tint so it matches the label
                            // beside it.
                            Icon(
                                painter = painterResource(R.drawable.ic_show_less),
                                contentDescription = null,
                                tint = colorTeal700,
                                modifier = modifier.padding(start = spacing300)
                            )
                        } else {
                            Text(
                                text = showMore1Bedrooms,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            // The icon is decorative here as well, so screen readers announce only
                            // the one-bedroom label.
                            Icon(
                                painter = painterResource(R.drawable.ic_show_more),
                                contentDescription = null,
                                tint = colorTeal700,
                                modifier = modifier.padding(start = spacing300),
                            )
                        }
                    }
                }
            )
        }

        // 2 bedroom
        if (items.twoBedList.isNotEmpty()) {
            // The two-bedroom block follows the same separator, list and toggle pattern, gated
            // only on twoBedList being non-empty.
            Spacer(modifier = modifier.height(spacing400))
            Divider()
            Spacer(modifier = modifier.height(spacing600))

            // Each card receives the plan and that plan's own units, so cards in this section
            // never see units from other sections.
            FloorPlanExpandableList(
                items = items.twoBedList,
                defaultLimit = 2,
                title = { unitCount ->
                    if (unitCount > 0) {
                        // The heading is formatted with two_bed_floorplan_tab and is omitted for a
                        // count of 0.
                        Text(
                            modifier = modifier.padding(
                                bottom = spacing300
                            ),
                            style = rdpUnitDetailsHeaderStyle,
                            text = stringResource(id = R.string.two_bed_floorplan_tab, unitCount),
                        )
                    }
                },
                item = { plan ->
                    BPFloorPlanDetailsCardUI(plan, plan.units, onFloorPlanImageClicked)
                },
                ctaButton = { expanded ->
                    // This space is made under the last floor plan of 2 bed list to separate the expand or collapse button with floor plans
                    Spacer(
                        modifier = modifier.padding(
                            top = spacing500
                        )
                    )

                    // This row contains the expand or collapse button for floor plan 2 bed list
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(minIconTouchTargetSize),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // These labels are picked per recomposition by expanded, just as in the
                        // sections above.
                        val showMore2Bedrooms = stringResource(R.string.show_all_2_bedrooms)
                        val showLess2Bedrooms = stringResource(R.string.show_less_2_bedrooms)

                        // True means the list is currently open, so the row offers to close it.
                        if (expanded) {
                            Text(
                                text = showLess2Bedrooms,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            // The paddings match the other sections so the toggles line up across
                            // the whole tab.
                            Icon(
                                painter = painterResource(R.drawable.ic_show_less),
                                contentDescription = null,
                                tint = colorTeal700,
                                modifier = modifier.padding(start = spacing300)
                            )
                        } else {
                            Text(
                                text = showMore2Bedrooms,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_show_more),
                                contentDescription = null,
                                tint = colorTeal700,
                                modifier = modifier.padding(start = spacing300),
                            )
                        }
                    }
                }
            )
        }

        // 3 bedroom
        if (items.threeBedList.isNotEmpty()) {
            // This is the last section, and no divider follows it. The column's bottom padding
            // supplies the space after whichever section ends up last.
            Spacer(modifier = modifier.height(spacing400))
            Divider()
            Spacer(modifier = modifier.height(spacing600))

            // The three-bedroom list uses the same defaultLimit of 2 and the same card slot that
            // forwards image taps through onFloorPlanImageClicked.
            FloorPlanExpandableList(
                items = items.threeBedList,
                defaultLimit = 2,
                title = { unitCount ->
                    if (unitCount > 0) {
                        // The heading is formatted with three_bed_floorplan_tab and shown only for
                        // a positive count.
                        Text(
                            modifier = modifier.padding(
                                bottom = spacing300
                            ),
                            style = rdpUnitDetailsHeaderStyle,
                            text = stringResource(id = R.string.three_bed_floorplan_tab, unitCount),
                        )
                    }
                },
                item = { plan ->
                    BPFloorPlanDetailsCardUI(plan, plan.units, onFloorPlanImageClicked)
                },
                ctaButton = { expanded ->
                    // This space is made under the last floor plan of 3 bed list to separate the expand or collapse button with floor plans
                    Spacer(
                        modifier = modifier.padding(
                            top = spacing500
                        )
                    )

                    // This row contains the expand or collapse button for floor plan 3 bed list
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(minIconTouchTargetSize),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // These labels apply only to the three-bedroom toggle, while the styling
                        // is the shared teal bold compact style.
                        val showMore3Bedrooms = stringResource(R.string.show_all_3_bedrooms)
                        val showLess3Bedrooms = stringResource(R.string.show_less_3_bedrooms)

                        // The same expanded rule applies here: true gives the collapse wording and
                        // arrow, false gives the expand wording and arrow.
                        if (expanded) {
                            Text(
                                text = showLess3Bedrooms,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_show_less),
                                contentDescription = null,
                                tint = colorTeal700,
                                modifier = modifier.padding(start = spacing300)
                            )
                        } else {
                            Text(
                                text = showMore3Bedrooms,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            // This closes the final toggle, and its null contentDescription leaves
                            // the spoken label to the text just before it.
                            Icon(
                                painter = painterResource(R.drawable.ic_show_more),
                                contentDescription = null,
                                tint = colorTeal700,
                                modifier = modifier.padding(start = spacing300),
                            )
                        }
                    }
                }
            )
        }
    }
}
