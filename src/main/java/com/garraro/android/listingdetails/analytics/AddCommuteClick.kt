/*
 * Fills a tracking builder for a click in the commute time section, choosing the button target
 * from a flag and sending the rental id as the only parameter.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.trackAddCommuteClick
 */
internal class AddCommuteClick(
    private val isAddACommute: Boolean,
    private val rentalsId: String
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.section = "commute_time"
        // True yields add_commute_button and false yields add_another_commute_button.
        trackClick.target =
            if (isAddACommute) "add_commute_button" else "add_another_commute_button"
        trackClick.params = mapOf("rental_id" to rentalsId)
    }
}
