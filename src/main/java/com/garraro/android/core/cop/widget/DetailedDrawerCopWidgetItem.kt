/*
 * Drives a detailed drawer, which adds a detail section with its own highlighted link next to the
 * body highlight. Each click handler first reports the click to the tracking controller, then
 * opens the matching link through processDeepLink, using the data's opens-in-app flag to choose
 * internal or external handling. The class and its highlight handlers are open, so subclasses can
 * replace what a click does.
 */
package com.garraro.android.core.cop.widget

import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopTrackingController

open class DetailedDrawerCopWidgetItem(
    private val viewModel: BaseCopViewModel,
    private val copData: CopItem.CopDrawerItem.DetailedDrawerItem,
    private val trackingController: CopTrackingController,
) : DrawerInLDPCopWidgetItem(viewModel, copData, trackingController) {

    val bodyHighlightText = copData.copyHighlightedText
    val detailText = copData.detailCopy
    val detailHeadline = copData.detailHeadline
    val detailHighlightText = copData.detailCopyHighlightText
    val copRiftParams = copData.copRiftParams

    override fun trackImpression() {
        trackingController.trackCopWidgetImpression(this, copData.copRiftParams)
    }

    override fun trackSuccessStateImpression() {
        // no op
    }

    /**
     * Uses ctaOpensInApp and the data's URL path, the same pair the simple drawer and URL link
     * items use for their action button.
     */
    override fun onActionButtonClick() {
        trackActionButtonClick()
        processDeepLink(copData.ctaOpensInApp, copData.redfinUrlPath)
    }

    protected override fun trackActionButtonClick() {
        trackingController.trackDetailedDrawerActionClick(copData.copRiftParams)
    }

    /**
     * Uses the copy-highlight flag and href; the detail handler below does the same with the
     * detail-copy fields.
     */
    open fun onCopyHighlightClick() {
        trackCopyHighlightClick()
        processDeepLink(
            isInternal = copData.copyHighlightOpensInApp,
            urlPath = copData.copyHighlightHref
        )
    }

    open fun onDetailHighlightClick() {
        trackDetailHighlightClick()
        processDeepLink(
            isInternal = copData.detailCopyHighlightOpensInApp,
            urlPath = copData.detailCopyHighlightHref
        )
    }

    private fun trackCopyHighlightClick() {
        trackingController.trackDetailedDrawerCopyHighlightClick(copData.copRiftParams)
    }

    private fun trackDetailHighlightClick() {
        trackingController.trackDetailedDrawerDetailHighlightClick(copData.copRiftParams)
    }
}
