/*
 * Drives a save-search drawer on the listing details page. Its action button reports the click,
 * has the view model build property search parameters from the drawer's fields, and saves the
 * result.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopLDPDrawerViewModel
import com.garraro.android.core.cop.CopTrackingController

class SaveSearchDrawerCopWidgetItem(
    private val copViewModel: CopLDPDrawerViewModel,
    private val copData: CopItem.CopDrawerItem.SaveSearchDrawerItem,
    private val trackingController: CopTrackingController
) : DrawerInLDPCopWidgetItem(copViewModel, copData, trackingController) {

    override fun onActionButtonClick() {
        trackActionButtonClick()
        // Unlike SaveSearchCopWidgetItem, the brokerage parameters are not saved as they stand;
        // the view model first combines them with the price percentages and the bedroom minimum.
        val propertySearchParameters =
            copViewModel.getPropertySearchParameters(
                copData.brokerageSearchParameters,
                copData.minPricePercent,
                copData.maxPricePercent,
                copData.minBedrooms,
            )
        copViewModel.saveSearch(propertySearchParameters)
    }

    protected override fun trackActionButtonClick() {
        trackingController.trackSaveSearchDrawerActionClick(copData.copRiftParams)
    }

    override fun trackSuccessStateImpression() {
        trackingController.trackSaveSearchDrawerSuccessImpression(copData.copRiftParams)
    }
}
