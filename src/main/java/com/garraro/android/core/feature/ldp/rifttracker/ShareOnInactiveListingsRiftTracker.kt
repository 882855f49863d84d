/*
 * Logs a share-button click in the action bar only for inactive listing page types; other page
 * types send nothing.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.AnalyticsDetailsPageType
import javax.inject.Inject

class ShareOnInactiveListingsRiftTracker @Inject constructor() {

    /**
     * Built directly rather than through a factory; each click sets page explicitly to the page
     * type's enum name, for example RECENTLY_SOLD.
     */
    private val trackingController: TrackingController =
        TrackingController(pageNameProvider = { "" })

    fun onShareButtonClicked(pageType: AnalyticsDetailsPageType) {
        if (pageType.isInactive()) {
            trackingController.trackClick({
                page = pageType.name
                section = "action_bar"
                target = "share_button"
            })
        }
    }

    /**
     * Exactly three types count as inactive: recently sold, off market, and sold over six months
     * ago.
     */
    private fun AnalyticsDetailsPageType.isInactive(): Boolean {
        return this == AnalyticsDetailsPageType.RECENTLY_SOLD ||
                this == AnalyticsDetailsPageType.OFF_MARKET_PROPERTY ||
                this == AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO
    }
}
