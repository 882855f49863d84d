/*
 * Shows the property contact block from a preview state, with a null property name, phone number
 * or schedule shown as an empty string and phone clicks ignored.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsState

@Composable
private fun PreviewPropertyContactDetailsContent(previewState: FloorPlanDetailsState) {
    PropertyContactDetails(
        propertyName = previewState.propertyName ?: "",
        phoneNumber = previewState.formattedPhoneNumberString ?: "",
        schedule = previewState.schedule ?: "",
        onPhoneClick = { }
    )
}
