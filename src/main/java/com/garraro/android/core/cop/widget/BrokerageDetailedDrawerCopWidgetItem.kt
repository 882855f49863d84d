/*
 * Handles a detailed drawer of the brokerage type, reporting each click to the tracking controller
 * together with the property ids inherited from SellSideDrawerCopWidgetItem.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopLDPDrawerViewModel
import com.garraro.android.core.cop.CopTrackingController

class BrokerageDetailedDrawerCopWidgetItem(
    private val copViewModel: CopLDPDrawerViewModel,
    private val copData: CopItem.CopDrawerItem.DetailedDrawerItem,
    private val trackingController: CopTrackingController,
) : SellSideDrawerCopWidgetItem(copViewModel, copData, trackingController) {
    /**
     * Records the click, then asks the view model to show the seller consult instead of following
     * the drawer's link as the parent does.
     */
    override fun onActionButtonClick() {
        trackActionButtonClick()
        copViewModel.onShowSellerConsult()
    }

    override fun trackActionButtonClick() {
        trackingController.trackBrokerageDetailedDrawerActionButtonClick(
            copRiftParams = copData.copRiftParams, propertyId = propertyId, claimedPropertyId = claimedPropertyId
        )
    }

    /**
     * This and the detail-highlight handler only report the click; unlike the parent, neither one
     * opens a deep link.
     */
    override fun onCopyHighlightClick() {
        trackingController.trackBrokerageDetailDrawerCopyHighlightClick(
            copRiftParams = copData.copRiftParams, propertyId = propertyId, claimedPropertyId = claimedPropertyId
        )
    }

    override fun onDetailHighlightClick() {
        trackingController.trackBrokerageDetailDrawerDetailHighlightClick(
            copRiftParams = copData.copRiftParams, propertyId = propertyId, claimedPropertyId = claimedPropertyId
        )
    }
}
