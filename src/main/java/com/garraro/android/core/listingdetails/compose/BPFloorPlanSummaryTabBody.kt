/*
 * Shows the floor plans of a loaded state as up to four sections (studio, one, two and three
 * beds), each an expandable list that shows two cards while collapsed. The two public bodies
 * differ only in which lists they read: the full lists or the match lists. Each section reads its
 * expanded flag from a map the caller owns and writes changes back through onExpandedChange. A
 * section with no plans draws nothing, and a divider comes before a section only when some earlier
 * section has plans. ExpandCollapseButton draws the label and icon for each section's toggle.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpUnitDetailsHeaderStyle
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Draws the full per-bedroom lists. The map is read during composition, so a toggle shows on
 * screen at once only if Compose observes the map passed in, such as a snapshot state map, or if
 * something else triggers recomposition.
 */
@Composable
fun FloorPlanSummaryTabBody(
    items: FloorPlansState.Loaded,
    onFloorPlanImageClicked: (floorPlan: FloorPlan) -> Unit,
    // This map will remember the state of each section by its key.
    expandedStateMap: MutableMap<String, Boolean>,
    // A unique key for this tab, provided by the parent.
    tabKey: String,
    modifier: Modifier = Modifier,
) {
    // Each entry pairs (key suffix, title string, plans) with (show-all label, show-less label).
    // The list order sets both the display order and the earlier-section sums used to decide
    // dividers.
    val sections = listOf(
        Triple("Studio", R.string.studio_floorplan_tab, items.studiosList) to Pair(R.string.show_all_studios, R.string.show_less_studios),
        Triple("1Bed", R.string.one_bed_floorplan_tab, items.oneBedList) to Pair(R.string.show_all_1_bedrooms, R.string.show_less_1_bedrooms),
        Triple("2Bed", R.string.two_bed_floorplan_tab, items.twoBedList) to Pair(R.string.show_all_2_bedrooms, R.string.show_less_2_bedrooms),
        Triple("3Bed", R.string.three_bed_floorplan_tab, items.threeBedList) to Pair(R.string.show_all_3_bedrooms, R.string.show_less_3_bedrooms)
    )

    // Padding comes before background, so the color fills only the area inside the vertical
    // padding.
    Column(
        modifier =
            modifier
                .padding(
                    vertical = spacing600,
                    horizontal = 0.dp,
                )
                .background(colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sections.forEachIndexed { index, (sectionData, buttonLabels) ->
            val (keySuffix, titleResId, list) = sectionData
            // First is the label shown while collapsed, second the label shown while expanded.
            val (showAllResId, showLessResId) = buttonLabels

            // Each section gets a unique key by combining the tab's key and its own key.
            val sectionKey = "$tabKey-$keySuffix"
            // A missing key counts as collapsed. For example, with tabKey "summary" the two-bed
            // section looks up "summary-2Bed", and if that key is absent the section starts
            // collapsed.
            val isExpanded = expandedStateMap[sectionKey] ?: false

            // A divider is shown only when an earlier section has items.
            val previousSectionSize = sections.take(index).sumOf { it.first.third.size }

            // Worked example with section sizes [0, 3, 0, 2]. Index 1 sums 0, so it gets no
            // divider. Index 2 sums 3 and is asked for a divider, but its empty list makes
            // FloorPlanSection return before drawing it. Index 3 sums 3 and gets a divider.
            FloorPlanSection(
                titleResId = titleResId,
                showAllResId = showAllResId,
                showLessResId = showLessResId,
                list = list,
                onFloorPlanImageClicked = onFloorPlanImageClicked,
                showDivider = (index > 0) && previousSectionSize > 0,
                expanded = isExpanded,
                onExpandedChange = { expanded -> expandedStateMap[sectionKey] = expanded }
            )
        }
    }
}

/**
 * Same as FloorPlanSummaryTabBody but reads the match lists. Both bodies build keys from the same
 * suffixes, so a shared map keeps their expansion apart only when their tabKey values differ.
 */
@Composable
fun FloorPlanMatchesTabBody(
    items: FloorPlansState.Loaded,
    onFloorPlanImageClicked: (floorPlan: FloorPlan) -> Unit,
    // This map will remember the state of each section by its key.
    expandedStateMap: MutableMap<String, Boolean>,
    // A unique key for this tab, provided by the parent.
    tabKey: String,
    modifier: Modifier = Modifier,
) {
    // Same suffixes, titles and labels as the summary body; only the lists come from the match
    // fields.
    val sections = listOf(
        Triple("Studio", R.string.studio_floorplan_tab, items.matchesStudios) to Pair(R.string.show_all_studios, R.string.show_less_studios),
        Triple("1Bed", R.string.one_bed_floorplan_tab, items.matchesOneBeds) to Pair(R.string.show_all_1_bedrooms, R.string.show_less_1_bedrooms),
        Triple("2Bed", R.string.two_bed_floorplan_tab, items.matchesTwoBeds) to Pair(R.string.show_all_2_bedrooms, R.string.show_less_2_bedrooms),
        Triple("3Bed", R.string.three_bed_floorplan_tab, items.matchesThreeBeds) to Pair(R.string.show_all_3_bedrooms, R.string.show_less_3_bedrooms)
    )

    Column(
        modifier =
            modifier
                .padding(
                    vertical = spacing600,
                    horizontal = 0.dp,
                )
                .background(colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sections.forEachIndexed { index, (sectionData, buttonLabels) ->
            val (keySuffix, titleResId, list) = sectionData
            val (showAllResId, showLessResId) = buttonLabels

            // Each section gets a unique key by combining the tab's key and its own key.
            val sectionKey = "$tabKey-$keySuffix"
            val isExpanded = expandedStateMap[sectionKey] ?: false

            // A divider is shown only when an earlier section has items.
            val previousSectionSize = sections.take(index).sumOf { it.first.third.size }

            FloorPlanSection(
                titleResId = titleResId,
                showAllResId = showAllResId,
                showLessResId = showLessResId,
                list = list,
                onFloorPlanImageClicked = onFloorPlanImageClicked,
                showDivider = (index > 0) && previousSectionSize > 0,
                expanded = isExpanded,
                onExpandedChange = { expanded -> expandedStateMap[sectionKey] = expanded }
            )
        }
    }
}

/**
 * Draws one bedroom section by handing its plans to FloorPlanExpandableList, capped at two visible
 * items while collapsed. The expanded flag and its change callback pass straight through, so this
 * function holds no state of its own.
 */
@Composable
private fun FloorPlanSection(
    @StringRes titleResId: Int,
    @StringRes showAllResId: Int,
    @StringRes showLessResId: Int,
    list: List<FloorPlan>,
    onFloorPlanImageClicked: (floorPlan: FloorPlan) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit
) {
    // An empty list emits nothing at all, neither divider nor header, which is why the caller can
    // request a divider for empty sections without harm.
    if (list.isEmpty()) return

    if (showDivider) {
        FloorPlanSectionHorizontalDivider()
    }

    // The caller's modifier is applied to the header text and the button parts, not to a wrapping
    // container.
    FloorPlanExpandableList(
        contentHeader = { size ->
            if (size > 0) {
                // The title string is formatted with the size that FloorPlanExpandableList passes
                // to the header.
                Text(
                    text = stringResource(titleResId, size),
                    modifier = modifier.padding(bottom = spacing300),
                    style = rdpUnitDetailsHeaderStyle()
                )
            }
        },
        content = { item ->
            FloorPlanLargeImageCardUI(floorPlan = item, units = item.units, onFloorPlanImageClicked = onFloorPlanImageClicked)
        },
        buttonText = { ExpandCollapseButton(expanded, showAllResId, showLessResId, modifier) },
        items = list,
        maxVisibleItems = 2,
        isExpanded = expanded,
        onExpandedChange = onExpandedChange
    )
}

/**
 * Puts spacing400 above the line and spacing600 below it, so the gap after a divider is larger
 * than the gap before it.
 */
@Composable
private fun FloorPlanSectionHorizontalDivider() {
    Spacer(modifier = Modifier.height(spacing400))
    HorizontalDivider(color = colorTheme.colorBorderSecondary)
    Spacer(modifier = Modifier.height(spacing600))
}

/**
 * Draws the toggle's label and icon; this function has no click handling of its own.
 */
@Composable
fun ExpandCollapseButton(
    expanded: Boolean,
    @StringRes showAllResId: Int,
    @StringRes showLessResId: Int,
    modifier: Modifier = Modifier
) {
    // The spacer is emitted into the caller's layout ahead of the Row, so it adds spacing500 above
    // the button row.
    Spacer(modifier.padding(top = spacing500))
    // Fixing the height at minIconTouchTargetSize keeps the row tall enough to tap even though the
    // text is small.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(minIconTouchTargetSize),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When expanded is true the "show less" label and ic_show_less icon are used; otherwise
        // "show all" and ic_show_more.
        val label = if (expanded) showLessResId else showAllResId
        val icon =
            if (expanded) R.drawable.ic_show_less else R.drawable.ic_show_more

        Text(
            text = stringResource(label),
            style = bpFontBodyBaseBoldCompact().copy(
                color = colorTheme.colorTextAccent,
                fontSize = fontSize300,
            )
        )
        // contentDescription is null because the text next to the icon already carries the
        // meaning.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = modifier.padding(start = spacing300),
            tint = colorTheme.colorIconAccent
        )
    }
}

@Preview
@Composable
private fun SampleFloorPlanSummaryTabBody(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Wraps an empty content block in the theme background for each darkMode value
    // DarkModeProvider supplies.
    PreviewBPRedfinThemeWithBackground(darkMode) {
    }
}

/**
 * One-bed sample plan with no photo and no units; its price, size and availability fields are
 * display-ready strings.
 */
private val sampleFloorPlan = FloorPlan(
    floorPlanName = "Plan A",
    rentPriceRange = "$1,500 \u2013 $1,800/mo",
    numberOfBeds = "1",
    numberOfBaths = "1 bath",
    sqftRange = "650 \u2013 750 sqft",
    availabilityCount = "3 available",
    floorPlanPhoto = null,
    units = emptyList(),
    unitTypeID = "1"
)
