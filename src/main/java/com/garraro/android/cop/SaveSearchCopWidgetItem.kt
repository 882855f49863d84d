/*
 * Save-search widget item: a CTA click asks the view model to save the search parameters given at
 * construction, and click and success tracking both report this item's rift params.
 */
package com.garraro.android.cop

import com.garraro.android.model.SearchParameters

class SaveSearchCopWidgetItem(
    private val copViewModel: CopSearchListItemViewModel,
    private val copData: CopItem.SaveYourSearch,
    private val searchParameters: SearchParameters,
    private val trackingController: CopTrackingController
) : CopWidgetItem(copData, trackingController) {

    override fun onActionButtonClick() {
        copViewModel.saveSearch(searchParameters)
    }

    override fun trackActionButtonClick() {
        trackingController.trackSavedSearchWidgetClick(copData.copRiftParams)
    }

    override fun trackSuccessStateImpression() {
        trackingController.trackSavedSearchSuccessImpression(copData.copRiftParams)
    }
}
