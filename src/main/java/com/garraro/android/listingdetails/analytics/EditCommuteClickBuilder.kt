/*
 * Writes a click on the commute-time section's edit-destination link into the given builder, with
 * fixed section and target.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class EditCommuteClickBuilder(
    private val rentalsId: String?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("commute_time")
            setTarget("edit_destination_link")
            // Only the rental id is sent, possibly null.
            setParams(mapOf("rental_id" to rentalsId))
        }
    }
}
