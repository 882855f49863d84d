/*
 * Renders a full-width bordered search field that shows the chosen regions as tags, or a
 * placeholder when there are none. While collapsed, several regions appear as one summary tag;
 * tapping it sets a local expanded flag, and all regions then show in a wrapping row where each
 * tag reports its region for removal. A tap on the field itself navigates while collapsed and only
 * collapses while expanded. The caller owns the region list and must pass an updated list for a
 * removal to show.
 */
package com.garraro.android.core.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.compose.BPSearchTag
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.core.R

@Composable
fun FeedRegionSearchBox(
    modifier: Modifier = Modifier,
    regions: List<String> = emptyList(),
    onRegionRemoved: (String) -> Unit,
    onNavigate: () -> Unit
) {
    // Kept across recompositions but not saved across configuration changes, and not reset when
    // regions changes, so after the list empties while expanded, the next field tap only
    // collapses.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            // A tap collapses the expanded tags; otherwise it navigates
            .clickable {
                // The flag is read before it is cleared; clearing first would make every tap
                // navigate.
                if (!expanded) onNavigate()
                expanded = false
            }
            .background(
                color = colorTheme.colorBackgroundPrimary,
                shape = RoundedCornerShape(0.dp)
            )
            .border(BorderStroke(1.dp,colorTheme.colorBorderSecondary), RectangleShape)
            .padding(horizontal = spacingMedium, vertical = spacingXSmall)
            .fillMaxWidth()
            .heightIn(min = 36.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // An empty list shows the placeholder whatever the expanded flag holds.
        if (regions.isNotEmpty()) {
            if (expanded) {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacingXSmall),
                    horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
                    verticalArrangement = Arrangement.spacedBy(spacingXSmall)
                ) {
                    // Removal is left to the caller; the tag stays until a list without it comes
                    // back.
                    regions.forEach { region ->
                        BPSearchTag(
                            text = region,
                            modifier = Modifier,
                            onClick = { onRegionRemoved(region) }
                        )
                    }
                }
            } else {
                // Example: with five regions the summary is more_regions formatted with "San
                // Francisco" and 4; with one region the name shows alone.
                val displayText = if (regions.size > 1)
                    stringResource(R.string.more_regions, regions.first(), regions.size -1)
                else regions.first()
                BPSearchTag(
                    displayText,
                    modifier = Modifier,
                    onClick = {
                        if (regions.size > 1) {
                            // Only the summary of several regions expands; it removes nothing.
                            expanded = true
                        } else {
                            // A single tag has nothing to expand, so a tap removes its region
                            // directly.
                            onRegionRemoved(regions.first())
                        }
                    }
                )
            }
        } else {
            Text(
                text = stringResource(R.string.search_region_location_placeholder),
                color = colorTheme.colorTextSecondary,
                style = bpFontBodyBase()
            )
        }
    }
}

@Composable
fun PreviewFeedRegionSearchBox_Empty() {
    // Shows the placeholder.
    FeedRegionSearchBox(
        regions = mutableListOf(),
        onRegionRemoved = {},
        onNavigate = {},
    )
}

@Composable
fun PreviewFeedRegionSearchBox_Collapsed() {
    // One region, so its tag removes on tap instead of expanding.
    FeedRegionSearchBox(
        regions = mutableListOf("San Francisco"),
        onRegionRemoved = {},
        onNavigate = {},
    )
}

@Composable
fun PreviewFeedRegionSearchBox_Expanded() {
    // Starts collapsed like any call, since the flag begins false, so five regions show as one
    // summary tag until tapped.
    FeedRegionSearchBox(
        regions = mutableListOf("San Francisco", "Seattle", "New York", "Austin", "Miami"),
        onRegionRemoved = {},
        onNavigate = {},
    )
}
