/*
 * Sealed base for widget items. It stores the model, the data and the tracking controller, sends a
 * default impression event, and routes a URL path to the model's internal or external deep-link
 * handler. Subclasses supply click handling, its tracking and success impressions.
 */
package com.garraro.android.cop.widget

import com.garraro.android.cop.BaseCopViewModel
import com.garraro.android.cop.CopItem
import com.garraro.android.cop.CopTrackingController

sealed class CopWidgetItem(
    private val copViewModel: BaseCopViewModel,
    private val copData: CopItem,
    private val trackingController: CopTrackingController
) {

    open fun trackImpression() {
        trackingController.trackCopWidgetImpression(this, copData.copRiftParams)
    }

    /**
     * isInternal selects processInternalDeepLink, and the path is passed through unchanged to
     * either handler.
     */
    protected fun processDeepLink(isInternal: Boolean, urlPath: String) = if (isInternal) {
        copViewModel.processInternalDeepLink(urlPath)
    } else {
        copViewModel.processExternalDeepLink(urlPath)
    }

    abstract fun onActionButtonClick()
    protected abstract fun trackActionButtonClick()
    abstract fun trackSuccessStateImpression()

}
