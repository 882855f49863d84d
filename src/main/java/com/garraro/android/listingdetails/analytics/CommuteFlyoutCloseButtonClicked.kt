/*
 * Stateless singleton marking a click on the close button in the commute_reg_flyout section; only
 * section and target are set and params are left untouched.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.trackCommuteFlyoutCloseButtonClicked
 */
internal object CommuteFlyoutCloseButtonClicked : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            section = "commute_reg_flyout"
            target = "close_button"
        }
    }
}
