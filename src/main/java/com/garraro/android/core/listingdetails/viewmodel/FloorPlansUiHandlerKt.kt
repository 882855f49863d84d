/*
 * Provides a floor plans handler in which every method does nothing, so the UI can be given a
 * handler that ignores all of its events. The JvmName annotation fixes the class name that Java
 * callers see.
 */
@file:JvmName("FloorPlansUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * One shared object: each override returns Unit without reading its arguments, so calls have no
 * effect and send no tracking.
 */
val trivialFloorPlansUiHandler: FloorPlansUiHandler = object : FloorPlansUiHandler {
    override fun onPhoneNumberClick(phoneNumber: String) = Unit
    override fun onSendAMessageClick() = Unit
    override fun onRequestATourClick() = Unit
    override fun onFloorPlanImageClicked(floorPlan: FloorPlan) = Unit
    override fun onDropdownItemSelected(selected: String) = Unit
    override fun trackFloorPlanModalImpression(unitTypeId: String) = Unit
    override fun trackContactBoxInFloorPlanModalImpression(unitTypeId: String) = Unit
    override fun onFloorPlanImageDialogDismissed(unitTypeId: String) = Unit
    override fun trackFloorPlansImpression() = Unit
    override fun trackFloorPlanMatchesImpression() = Unit
    override fun trackAvailableUnitsClick(expanded: Boolean) = Unit
    override fun launchRentalFeesCalculator() = Unit
}
