/*
 * Drawer widget item that reports clicks on its action button, copy highlight, detail highlight
 * and learn-more button to CopTrackingController. Each report carries the item's rift params plus
 * the property and claimed-home IDs from the parent class. Only the action button also triggers
 * navigation, through the view model.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopLDPDrawerViewModel
import com.garraro.android.core.cop.CopTrackingController

class RedfinNowDetailedDrawerCopWidgetItem(
    private val copViewModel: CopLDPDrawerViewModel,
    private val copData: CopItem.CopDrawerItem.DetailedDrawerItem,
    private val trackingController: CopTrackingController
) : SellSideDrawerCopWidgetItem(
    copViewModel = copViewModel,
    copData = copData,
    trackingController = trackingController
) {
    /**
     * Logs the click before asking the view model to open the follow-up flow. The copy, detail and
     * learn-more handlers below only log.
     */
    override fun onActionButtonClick() {
        trackActionButtonClick()
        copViewModel.onShowRedfinNow()
    }

    override fun trackActionButtonClick() {
        trackingController.trackRedfinNowDetailedDrawerActionButtonClick(
            riftParams = copData.copRiftParams,
            propertyId = propertyId,
            claimedHomeId = claimedPropertyId
        )
    }

    override fun onCopyHighlightClick() {
        trackingController.trackRedfinNowDetailDrawerCopyHighlightClick(
            riftParams = copData.copRiftParams,
            propertyId = propertyId,
            claimedHomeId = claimedPropertyId
        )
    }

    override fun onDetailHighlightClick() {
        trackingController.trackRedfinNowDetailDrawerDetailHighlightClick(
            riftParams = copData.copRiftParams,
            propertyId = propertyId,
            claimedHomeId = claimedPropertyId
        )
    }

    fun onLearnMoreButtonClick() {
        trackingController.trackRedfinNowDetailedDrawerLearnMoreClick(
            riftParams = copData.copRiftParams,
            propertyId = propertyId,
            claimedHomeId = claimedPropertyId
        )
    }
}
