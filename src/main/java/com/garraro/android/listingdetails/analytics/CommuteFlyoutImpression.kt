/*
 * Stateless singleton marking an impression of the commute_reg_flyout section; it shares that
 * section with the close button click but sets no target or params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.trackCommuteFlyoutImpression
 */
internal object CommuteFlyoutImpression : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            section = "commute_reg_flyout"
        }
    }
}
