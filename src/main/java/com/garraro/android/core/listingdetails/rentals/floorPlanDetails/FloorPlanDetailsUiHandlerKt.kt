/*
 * No-op handler that ignores every callback, usable wherever no real handler exists.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails

val trivialFloorPlanDetailsUiHandler: FloorPlanDetailsUiHandler = object : FloorPlanDetailsUiHandler {
    override fun onPhoneNumberClick(phoneNumber: String) = Unit
    override fun launchRentalFeesCalculator() = Unit
}
