/*
 * Records a share-button click on the action bar, but only for inactive listings: recently sold,
 * off market, or sold over six months ago. The page value is the enum constant's name, so renaming
 * a constant changes the recorded page.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.AnalyticsDetailsPageType

import javax.inject.Inject

class ShareOnInactiveListingsRiftTracker @Inject constructor() {

    // Own controller with an empty session id; the first constructor argument keeps its default
    private val trackingController = TrackingController(
        sessionIdProvider = { "" },
    )

    fun onShareButtonClicked(pageType: AnalyticsDetailsPageType) {
        if (isInactive(pageType)) {
            trackingController.trackClick {
                setPage(pageType.name)
                setSection("action_bar")
                setTarget("share_button")
            }
        }
    }

    /**
     * Any other page type, active listings included, makes onShareButtonClicked record nothing.
     */
    private fun isInactive(pageType: AnalyticsDetailsPageType): Boolean =
        pageType == AnalyticsDetailsPageType.RECENTLY_SOLD
                || pageType == AnalyticsDetailsPageType.OFF_MARKET_PROPERTY
                || pageType == AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO
}
