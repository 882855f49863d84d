/*
 * Renders a floor-plan table that shows the first collapsedCount rows and lets the user toggle to
 * show all of them. The caller supplies how each row and the toggle label are drawn. A single
 * remembered expanded flag drives three things: the toggle's label, the column header row and
 * which rows are emitted. ColumnHeader and TableCell both size their text by width fraction, so
 * headers and row cells can be lined up.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.smallSpacerHeight

@Composable
fun <T> ExpandableFloorPlanTable(
    buttonText: @Composable (Int, Boolean) -> Unit,
    tableBody: @Composable (T) -> Unit,
    items: List<T>,
    collapsedCount: Int
) {
    // Kept with remember only, so the table starts collapsed each time it enters composition.
    var expanded by remember { mutableStateOf(false) }
    // The toggle is only shown when some rows are hidden while collapsed
    if (items.size > collapsedCount) {
        Box (
            modifier = Modifier.clickable { expanded = !expanded }
        ) {
            // The caller gets the total row count and the current state, so the label can read,
            // for example, show 8 or show less.
            buttonText(items.size, expanded)
        }
    }
    Spacer(modifier = Modifier.padding(smallSpacerHeight))

    // The column headers appear only in the expanded view; collapsed rows are shown without them.
    if (expanded) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // In a Row, fillMaxWidth applies to the width still free, so the fractions compound:
            // at 400dp these columns get 100, 105, 97.5 and 97.5.
            ColumnHeader(stringResource(R.string.unit_header), 0.25f)
            ColumnHeader(stringResource(R.string.monthly_rent_header), 0.35f)
            ColumnHeader(stringResource(R.string.sqft_header), 0.5f)
            ColumnHeader(stringResource(R.string.availability_header), 1f)
        }
        HorizontalDivider()
    }

    // An empty list shows the availability-unknown text instead of rows, and no toggle, since 0 is
    // never above collapsedCount.
    if (items.isEmpty()) {
        Text(
            text = stringResource(id = R.string.availability_unknown),
            color = colorThemeNonBPinBP.inactiveFloorplan,
            style = bpRedfinTypography().titleMedium
        )
    } else {
        // A divider follows every emitted row except the list's final item. With 5 items and
        // collapsedCount 2 collapsed, rows 0 and 1 are shown, each followed by a divider.
        items.forEachIndexed { index, item ->
            if (expanded || index < collapsedCount) {
                tableBody(item)
                if (index < items.size - 1) {
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun ColumnHeader(
    text: String,
    fraction: Float,
    modifier: Modifier = Modifier
) {
    // The fraction sizes the wrapping Column, while the caller's modifier goes on the Text inside
    // it.
    Column(modifier = Modifier.fillMaxWidth(fraction)) {
        Text(
            text = text,
            color = colorTheme.colorTextSecondary,
            modifier = modifier,
            style = bpRedfinTypography().bodySmall
        )
    }
}

@Composable
fun TableCell(
    cellText: String,
    modifier: Modifier = Modifier,
    weight: FontWeight = FontWeight.Normal,
    fraction: Float
) {
    // Uses the same fraction sizing as ColumnHeader, and adds vertical padding on top of the
    // caller's modifier.
    Column(modifier = Modifier.fillMaxWidth(fraction)) {
        Text(
            text = cellText,
            modifier = modifier.padding(vertical = mediumVerticalPadding),
            fontWeight = weight,
            style = bpRedfinTypography().bodyMedium
        )
    }
}
