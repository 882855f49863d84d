/*
 * Drives a simple drawer on the listing details page: the action button reports the click, then
 * opens the drawer's link in the app or outside it according to ctaOpensInApp.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopTrackingController

class SimpleDrawerCopWidgetItem(
    private val viewModel: BaseCopViewModel,
    private val copData: CopItem.CopDrawerItem.SimpleDrawerItem,
    private val trackingController: CopTrackingController
) : DrawerInLDPCopWidgetItem(viewModel, copData, trackingController) {

    override fun trackSuccessStateImpression() {
        // no op
    }

    override fun onActionButtonClick() {
        trackActionButtonClick()
        processDeepLink(copData.ctaOpensInApp, copData.redfinUrlPath)
    }

    protected override fun trackActionButtonClick() {
        trackingController.trackSimpleDrawerActionClick(copData.copRiftParams)
    }
}
