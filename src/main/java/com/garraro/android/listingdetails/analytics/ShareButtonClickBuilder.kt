package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @param rentalsId Id of the rental.
 * @param propertyId Property id associated with the event.
 */
internal class ShareButtonClickBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        // This is the action-bar share. HeaderShareButtonClickBuilder handles the header share and
        // sends rental_id without property_id.
        tb.section = "action_bar"
        tb.target = "share_button"
        tb.params = mapOf(
            "rental_id" to rentalsId,
            "property_id" to propertyId.toString(),
        )
    }
}
