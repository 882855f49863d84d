/*
 * Stateless singleton marking a click on the all tab of the floor plans section; it sets only
 * section and target and leaves params untouched.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.trackAllTabClick
 */
internal object AllTabClick : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            section = "floor_plans"
            target = "all_tab"
        }
    }
}
