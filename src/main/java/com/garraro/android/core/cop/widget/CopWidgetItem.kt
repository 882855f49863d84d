/*
 * Base for every COP widget item: it holds the view model, the data and the tracking controller,
 * and it sets the calls each item must answer, from impressions to action clicks.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopTrackingController

sealed class CopWidgetItem(
    private val copViewModel: BaseCopViewModel,
    private val copData: CopItem,
    private val trackingController: CopTrackingController
) {

    open fun trackImpression() {
        trackingController.trackCopWidgetImpression(this, copData.copRiftParams)
    }

    abstract fun trackSuccessStateImpression()

    abstract fun onActionButtonClick()

    protected abstract fun trackActionButtonClick()

    /**
     * Sends urlPath to the view model's internal or external deep-link handler, as isInternal
     * selects.
     */
    protected fun processDeepLink(isInternal: Boolean, urlPath: String) {
        if (isInternal) {
            copViewModel.processInternalDeepLink(urlPath)
        } else {
            copViewModel.processExternalDeepLink(urlPath)
        }
    }
}
