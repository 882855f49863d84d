/*
 * Callbacks the floor plan details screen invokes on user taps.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails

interface FloorPlanDetailsUiHandler {
    fun onPhoneNumberClick(phoneNumber: String)
    fun launchRentalFeesCalculator()
}
