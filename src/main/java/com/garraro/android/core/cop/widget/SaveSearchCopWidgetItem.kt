/*
 * Drives a save-search widget in a search list: the action button reports the click and asks the
 * view model to save a search built from the data's brokerage search parameters.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopTrackingController

class SaveSearchCopWidgetItem(
    private val copViewModel: BaseCopViewModel,
    private val copData: CopItem.SaveYourSearch,
    private val trackingController: CopTrackingController
) : SearchListCopWidgetItem(copViewModel, copData, trackingController) {
    override fun onActionButtonClick() {
        trackActionButtonClick()
        copViewModel.saveSearch(copData.brokerageSearchParameters)
    }

    protected override fun trackActionButtonClick() {
        trackingController.trackSavedSearchWidgetClick(copData.copRiftParams)
    }

    /**
     * Unlike the link items, this one reports its success-state impression instead of ignoring it.
     */
    override fun trackSuccessStateImpression() {
        trackingController.trackSavedSearchSuccessImpression(copData.copRiftParams)
    }
}
