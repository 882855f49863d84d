/*
 * Declares the callbacks a floor plans section uses to report user actions back to its owner:
 * dropdown selection, tour and message requests, opening and dismissing the floor plan image
 * dialog, and phone taps. It also declares analytics hooks, several of them keyed by unit type id.
 */
package com.garraro.android.listingdetails.viewmodel

interface FloorPlansUiHandler {
    fun onDropdownItemSelected(selected: String)
    fun onRequestATourClick()
    fun onSendAMessageClick()

    fun trackFloorPlanModalImpression(unitTypeId: String)
    fun trackContactBoxInFloorPlanModalImpression(unitTypeId: String)
    fun onFloorPlanImageClicked(floorPlan: FloorPlan)
    fun onFloorPlanImageDialogDismissed(unitTypeId: String)
    fun onPhoneNumberClick(phoneNumber: String)
    fun trackFloorPlansImpression()
    fun trackAvailableUnitsClick(expanded: Boolean)
}

/**
 * Implements every callback as a no-op, so the section can be built where no real handler is wired
 * in.
 */
val trivialFloorPlansUiHandler = object : FloorPlansUiHandler {
    override fun onDropdownItemSelected(selected: String) = Unit
    override fun onRequestATourClick() = Unit
    override fun onSendAMessageClick() = Unit

    override fun trackFloorPlanModalImpression(unitTypeId: String) = Unit
    override fun trackContactBoxInFloorPlanModalImpression(unitTypeId: String) = Unit
    override fun onFloorPlanImageClicked(floorPlan: FloorPlan) = Unit
    override fun onFloorPlanImageDialogDismissed(unitTypeId: String) = Unit
    override fun onPhoneNumberClick(phoneNumber: String) = Unit
    override fun trackFloorPlansImpression() = Unit
    override fun trackAvailableUnitsClick(expanded: Boolean) = Unit
}
