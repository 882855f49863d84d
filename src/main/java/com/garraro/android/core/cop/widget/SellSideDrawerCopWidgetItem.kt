/*
 * Extends the detailed drawer with the id of the property being viewed and sends that id along
 * with impression and dismissal events.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopLDPDrawerViewModel
import com.garraro.android.core.cop.CopTrackingController

sealed class SellSideDrawerCopWidgetItem protected constructor(
    private val copViewModel: CopLDPDrawerViewModel,
    private val copData: CopItem.CopDrawerItem.DetailedDrawerItem,
    private val trackingController: CopTrackingController,
) : DetailedDrawerCopWidgetItem(copViewModel, copData, trackingController) {

    val claimedPropertyId = copData.claimedPropertyId
    /**
     * Read from the view model once at construction, so the item keeps the value the view model
     * held at that moment.
     */
    protected val propertyId = copViewModel.propertyId

    override fun trackImpression() {
        trackingController.trackCopWidgetImpression(this, copData.copRiftParams, propertyId)
    }

    override fun trackDismissDrawerWithDismissButton() {
        trackingController.trackDrawerInLDPDismiss(this, copData.copRiftParams, propertyId)
    }
}
