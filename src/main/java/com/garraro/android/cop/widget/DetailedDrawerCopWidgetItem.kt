/*
 * Drives a detailed LDP drawer with three clickable targets: the action button, the highlighted
 * body copy and the highlighted detail copy. Each click first sends its own tracking event with
 * the rift params. It then deep-links to that target's path, opening it in the app or outside
 * according to the matching flag in the drawer data. Subclasses may override the highlight
 * handlers and the action tracking.
 */
package com.garraro.android.cop.widget

import com.garraro.android.cop.BaseCopViewModel
import com.garraro.android.cop.CopItem
import com.garraro.android.cop.CopRiftParams
import com.garraro.android.cop.CopTrackingController

open class DetailedDrawerCopWidgetItem(
    private val viewModel: BaseCopViewModel,
    private val copData: CopItem.CopDrawerItem.DetailedDrawerItem,
    private val trackingController: CopTrackingController
) : DrawerInLDPCopWidgetItem(viewModel, copData, trackingController) {

    /**
     * Public copies of drawer fields, read once at construction.
     */
    val bodyHighlightText = copData.copyHighlightedText
    val detailText = copData.detailCopy
    val detailHeadline = copData.detailHeadline
    val detailHighlightText = copData.detailCopyHighlightText
    val copRiftParams: CopRiftParams = copData.copRiftParams

    /**
     * Sends the same event as the base default, with this item as the widget and the same rift
     * params.
     */
    override fun trackImpression() {
        trackingController.trackCopWidgetImpression(
            this,
            copData.copRiftParams
        )
    }

    /**
     * Tracking runs before the deep link, so it is sent even if link handling fails.
     */
    override fun onActionButtonClick() {
        trackActionButtonClick()
        processDeepLink(copData.ctaOpensInApp, copData.redfinUrlPath)
    }

    /**
     * Open so subclasses can replace both the tracking and the navigation for this target.
     */
    open fun onCopyHighlightClick() {
        trackCopyHighlightClick()
        processDeepLink(copData.copyHighlightOpensInApp, copData.copyHighlightHref)
    }

    open fun onDetailHighlightClick() {
        trackDetailHighlightClick()
        processDeepLink(copData.detailCopyHighlightOpensInApp, copData.detailCopyHighlightHref)
    }

    private fun trackCopyHighlightClick() {
        trackingController.trackDetailedDrawerCopyHighlightClick(copData.copRiftParams)
    }

    private fun trackDetailHighlightClick() {
        trackingController.trackDetailedDrawerDetailHighlightClick(copData.copRiftParams)
    }

    override fun trackActionButtonClick() {
        trackingController.trackDetailedDrawerActionClick(copData.copRiftParams)
    }

    // no success state for this item
    override fun trackSuccessStateImpression() { /* no op */ }
}
