/*
 * Has the same body as PreviewPropertyContactDetailsContent: null name, phone number and schedule
 * become empty strings, and phone clicks do nothing.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsState

@Composable
private fun PreviewPropertyContactDetailsDarkModeContent(previewState: FloorPlanDetailsState) {
    PropertyContactDetails(
        propertyName = previewState.propertyName ?: "",
        phoneNumber = previewState.formattedPhoneNumberString ?: "",
        schedule = previewState.schedule ?: "",
        onPhoneClick = { }
    )
}
