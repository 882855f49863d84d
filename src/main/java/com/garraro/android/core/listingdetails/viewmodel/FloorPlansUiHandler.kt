/*
 * Defines the callbacks the floor plans UI raises to its owner: user actions such as contact
 * clicks, image taps and dismissal, dropdown selection and the rental fees calculator launch, plus
 * impression and click tracking.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface FloorPlansUiHandler {
    fun trackFloorPlanModalImpression(unitTypeId: String)
    fun trackContactBoxInFloorPlanModalImpression(unitTypeId: String)
    fun onPhoneNumberClick(phoneNumber: String)
    fun onSendAMessageClick()
    fun onRequestATourClick()
    fun onFloorPlanImageClicked(floorPlan: FloorPlan)
    fun onDropdownItemSelected(selected: String)
    fun onFloorPlanImageDialogDismissed(unitTypeId: String)
    fun trackFloorPlansImpression()
    fun trackFloorPlanMatchesImpression()
    fun trackAvailableUnitsClick(expanded: Boolean)
    fun launchRentalFeesCalculator()
}
