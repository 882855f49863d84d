package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @param rentalsId Id of the rental.
 * @param propertyId Property id associated with the event.
 */
internal class ScheduleTourButtonImpressionBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        // Section, target and params match ScheduleTourClickBuilder exactly, so these fields alone
        // cannot tell this impression from the click.
        tb.section = "contact_sticky_footer"
        tb.target = "schedule_tour"
        tb.params = mapOf(
            "rental_id" to rentalsId,
            "property_id" to propertyId.toString(),
        )
    }
}
