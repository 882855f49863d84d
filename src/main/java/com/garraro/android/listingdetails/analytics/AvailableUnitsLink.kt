/*
 * Stateless singleton marking a click on the available units link in the floor plans section; it
 * sets section and target only, with no parameters.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.trackAvailableUnitsLink
 */
internal object AvailableUnitsLink : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            section = "floor_plans"
            target = "available_units_link"
        }
    }
}
