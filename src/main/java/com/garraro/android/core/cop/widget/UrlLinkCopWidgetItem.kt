/*
 * Drives a search-list widget that links to a URL: the action button reports the click, then opens
 * the data's link in the app or outside it according to ctaOpensInApp.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopTrackingController

class UrlLinkCopWidgetItem(
    private val viewModel: BaseCopViewModel,
    private val copData: CopItem.GenericUrl,
    private val trackingController: CopTrackingController
) : SearchListCopWidgetItem(viewModel, copData, trackingController) {
    override fun trackSuccessStateImpression() {
        // no op
    }

    override fun onActionButtonClick() {
        trackActionButtonClick()
        processDeepLink(copData.ctaOpensInApp, copData.redfinUrlPath)
    }

    protected override fun trackActionButtonClick() {
        trackingController.trackImageLinkWidgetClick(copData.copRiftParams, true)
    }
}
