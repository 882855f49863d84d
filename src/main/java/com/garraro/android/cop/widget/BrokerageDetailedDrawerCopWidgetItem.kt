/*
 * Specializes the sell-side drawer widget for the brokerage drawer. The action button sends
 * tracking and then asks the LDP drawer model to show the seller consult. Copy and detail
 * highlight clicks only send brokerage tracking calls, which add propertyId and claimedPropertyId
 * to the rift params, and they do not call the superclass.
 */
package com.garraro.android.cop.widget

import com.garraro.android.cop.CopItem
import com.garraro.android.cop.CopLDPDrawerViewModel
import com.garraro.android.cop.CopTrackingController

class BrokerageDetailedDrawerCopWidgetItem(
    private val copViewModel: CopLDPDrawerViewModel,
    private val copData: CopItem.CopDrawerItem.DetailedDrawerItem,
    private val trackingController: CopTrackingController
) : SellSideDrawerCopWidgetItem(copViewModel, copData, trackingController) {

    override fun onActionButtonClick() {
        trackActionButtonClick()
        // Tracking is sent before the consult is shown.
        copViewModel.onShowSellerConsult()
    }

    override fun trackActionButtonClick() {
        trackingController.trackBrokerageDetailedDrawerActionButtonClick(
            copData.copRiftParams,
            propertyId,
            claimedPropertyId
        )
    }

    override fun onCopyHighlightClick() {
        trackingController.trackBrokerageDetailDrawerCopyHighlightClick(
            copData.copRiftParams,
            propertyId ,
            claimedPropertyId
        )
    }

    override fun onDetailHighlightClick() {
        trackingController.trackBrokerageDetailDrawerDetailHighlightClick(
            copData.copRiftParams,
            propertyId,
            claimedPropertyId
        )
    }
}
