/*
 * Renders a listing's parking policy as a Compose section: an optional icon-and-title header, then
 * one label/value row per policy item. BPParkingPolicyUI reads ParkingPolicy.items, a list of item
 * groups, and emits the rows of every group in order with no separator between groups. The
 * hideHeader flag drops the header and also removes the column's outer vertical padding.
 * ParkingPolicyPreview shows a sample single-group policy inside the theme.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ParkingPolicy
import com.garraro.android.core.listingdetails.viewmodel.ParkingPolicyItem
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.rdpPolicyItem
import com.garraro.android.uikit.blueprint.rdpPolicyItemValue
import com.garraro.android.uikit.blueprint.rdpPolicyTypeHeader
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun BPParkingPolicyUI(
    parkingPolicy: ParkingPolicy,
    modifier: Modifier = Modifier,
    hideHeader: Boolean = false,
) {
    // Outer vertical padding follows hideHeader: spacingNone when the header is hidden,
    // spacingXSmall otherwise, so a headerless section sits flush with surrounding content.
    Column(
        modifier = modifier
            .padding(vertical = if (hideHeader) spacingNone else spacingXSmall)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!hideHeader) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon carries the section's accessibility description, while the visible
                // title comes from a separate string below.
                Image(
                    painter = painterResource(id = R.drawable.ic_parking),
                    contentDescription = stringResource(R.string.parking_section),
                    modifier = modifier
                        .padding(end = spacingSmall),
                )

                Text(
                    text = stringResource(R.string.parking),
                    style = rdpPolicyTypeHeader(),
                )
            }
        }

        // Groups are flattened in order; for example, items [[a, b], [c]] yields three consecutive
        // rows a, b, c, and an empty list yields only the header.
        parkingPolicy.items.forEach { items ->
            items.forEach { item ->
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = spacingXSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Labels are string resource IDs resolved here and take 60% of the row width;
                    // the value is plain text and fills what remains.
                    Text(
                        text = stringResource(item.label),
                        modifier = modifier.fillMaxWidth(0.6f),
                        style = rdpPolicyItem(),
                    )
                    Text(
                        text = item.value,
                        style = rdpPolicyItemValue(),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ParkingPolicyPreview() {
    val items = listOf(
        ParkingPolicyItem(R.string.parking_type, "Garage"),
        ParkingPolicyItem(R.string.parking_fee, "$100/mo"),
        ParkingPolicyItem(R.string.assigned_parking_space, "Yes"),
    )
    val parkingPolicy = ParkingPolicy(
        listOf(items),
    )
    BPRedfinTheme {
        BPParkingPolicyUI(parkingPolicy = parkingPolicy, hideHeader = false)
    }
}
