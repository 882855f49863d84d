/*
 * Renders a list of floor-plan units as a table that shows the first initialItemCount rows and
 * reveals the rest, plus a column header row, when a caller-drawn toggle is tapped. The expanded
 * flag is local remembered state, and it decides both the header and which rows appear.
 * ColumnHeader and TableCell share the same width-fraction layout, so that header and body columns
 * line up.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.garraro.android.R
import com.garraro.android.uikit.compose.inactiveFloorplan
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerHeight
import com.garraro.android.uikit.compose.subtext

@Composable
fun <T> ExpandableFloorPlanTable(
    buttonText: @Composable (Int, Boolean) -> Unit,
    tableBody: @Composable (T) -> Unit,
    items: List<T>,
    initialItemCount: Int,
) {
    // The flag is remembered per composition, so it resets to collapsed when the table leaves the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // The toggle exists only when some rows would be hidden; otherwise expanded stays false and
    // the header row never shows.
    if (items.size > initialItemCount) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.clickable {
                expanded = !expanded
            }
        ) {
            buttonText(
                items.size,
                expanded
            )
        }
    }
    Spacer(modifier = Modifier.padding(smallSpacerHeight))

    if (expanded) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Inside a Row each fraction applies to the width still left, so with width 100 the
            // columns get 25, then 26.25 (35% of 75), then about 24.4, then the rest.
            ColumnHeader(stringResource(R.string.unit_header), .25f)
            ColumnHeader(stringResource(R.string.monthly_rent_header), .35f)
            ColumnHeader(stringResource(R.string.sqft_header), .5f)
            ColumnHeader(stringResource(R.string.availability_header), 1f)
        }
        Divider()
    }

    if (items.isEmpty()) {
        Text(
            text = stringResource(R.string.availability_unknown),
            color = inactiveFloorplan,
            style = redfinTypography.subtitle1,
        )
    } else {
        items.forEachIndexed { index, item ->
            if (expanded || index < initialItemCount) {
                tableBody(item)
                // Every shown row except the list's last item gets a divider, so a collapsed table
                // with hidden rows ends on a divider.
                if (index < items.size - 1) {
                    Divider()
                }
            }
        }
    }
}

@Composable
private fun ColumnHeader(headerText: String, columnWidth: Float, modifier: Modifier = Modifier) {
    // The width fraction goes on the wrapping Column, while the caller's modifier styles only the
    // Text.
    Column(modifier = Modifier.fillMaxWidth(columnWidth)) {
        Text(
            text = headerText,
            color = subtext,
            style = redfinTypography.body2,
            modifier = modifier,
        )
    }
}

@Composable
fun TableCell(
    cellText: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal,
    cellWidth: Float,
) {
    Column(modifier = Modifier.fillMaxWidth(cellWidth)) {
        Text(
            text = cellText,
            fontWeight = fontWeight,
            style = redfinTypography.body1,
            modifier = modifier.padding(vertical = mediumVerticalPadding),
        )
    }
}
