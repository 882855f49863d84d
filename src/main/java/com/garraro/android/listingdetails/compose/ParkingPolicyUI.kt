/*
 * Renders a listing's parking section: a header row with a parking icon and title, then one
 * label/value row for each parking policy item. The two preview functions build the same three
 * sample items and render the section inside the app theme. ParkingPolicy.items is a list of
 * lists, and the composable walks both levels in order. How the items are grouped therefore adds
 * no visual break between groups, and rows appear in list order.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.ParkingPolicy
import com.garraro.android.listingdetails.viewmodel.ParkingPolicyItem
import com.garraro.android.uikit.blueprint.rdpPolicyItem
import com.garraro.android.uikit.blueprint.rdpPolicyItemValue
import com.garraro.android.uikit.blueprint.rdpPolicyTypeHeader
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun BPParkingPolicyUI(
    parkingPolicy: ParkingPolicy,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sets the outer column and is reused on the header row, the icon, each
    // item row and each label. Any padding or size passed in is applied again at every one of
    // those levels.
    Column(
        modifier = modifier
            .padding(vertical = spacing300)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_parking),
                contentDescription = stringResource(id = R.string.parking_section),
                modifier = modifier
                    .padding(end = spacing400)
            )

            Text(
                text = stringResource(id = R.string.parking),
                style = rdpPolicyTypeHeader
            )
        }

        // If the outer list or every inner list is empty, only the header row is drawn.
        parkingPolicy.items.forEach { items ->
            items.forEach { item ->
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing300),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The label is a string resource id resolved here. It takes 60% of the row's
                    // width and the value gets the rest, so on a 360dp row the label gets 216dp.
                    Text(
                        text = stringResource(id = item.label),
                        modifier = modifier.fillMaxWidth(fraction = .6f),
                        style = rdpPolicyItem,
                    )

                    // The value is shown as given, with no resource lookup or formatting.
                    Text(
                        text = item.value,
                        style = rdpPolicyItemValue
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ParkingPolicyPreview() {
    val mockParkingType = ParkingPolicyItem(R.string.parking_type, "Garage")
    val mockParkingFee = ParkingPolicyItem(R.string.parking_fee, "$100/mo")
    val mockAssignedParking = ParkingPolicyItem(R.string.assigned_parking_space, "Yes")

    // A single inner list of three items yields three rows under the header.
    val mockParkingPolicyItem = ParkingPolicy(
        items = listOf(listOf(mockParkingType, mockParkingFee, mockAssignedParking))
    )
    RedfinTheme {
        BPParkingPolicyUI(mockParkingPolicyItem)
    }
}

@Preview(showBackground = true)
@Composable
fun BPParkingPolicyPreview() {
    val mockParkingType = ParkingPolicyItem(R.string.parking_type, "Garage")
    val mockParkingFee = ParkingPolicyItem(R.string.parking_fee, "$100/mo")
    val mockAssignedParking = ParkingPolicyItem(R.string.assigned_parking_space, "Yes")

    val mockParkingPolicyItem = ParkingPolicy(
        items = listOf(listOf(mockParkingType, mockParkingFee, mockAssignedParking))
    )

    RedfinTheme {
        BPParkingPolicyUI(mockParkingPolicyItem)
    }
}
