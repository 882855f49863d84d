/*
 * URL widget item: a CTA click opens the item's URL path in the app or in an external browser, and
 * click tracking reports its rift params.
 */
package com.garraro.android.cop

import android.content.Context
import com.garraro.android.util.WebviewHelper

class UrlLinkCopWidgetItem(
    private val context: Context,
    private val webviewHelper: WebviewHelper,
    private val copData: CopItem.GenericUrl,
    private val trackingController: CopTrackingController
) : CopWidgetItem(copData, trackingController) {

    override fun onActionButtonClick() {
        // ctaOpensInApp chooses the route; the in-app path falls back to the web when it cannot
        // open.
        if (copData.ctaOpensInApp) {
            webviewHelper.openDeepLinkInAppWithFallbackToWeb(context, copData.redfinUrlPath)
        } else {
            webviewHelper.openRedfinUrlInExternalBrowser(context, copData.redfinUrlPath)
        }
    }

    override fun trackActionButtonClick() {
        trackingController.trackImageLinkWidgetClick(copData.copRiftParams)
    }

    override fun trackSuccessStateImpression() {
        // No impression to track
    }
}
