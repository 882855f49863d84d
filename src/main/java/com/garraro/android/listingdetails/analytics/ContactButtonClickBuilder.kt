/*
 * Writes a click on the sticky footer's tour-request button into the given builder, with a fixed
 * section and target and both ids as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class ContactButtonClickBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("contact_sticky_footer")
            setTarget("request_a_tour")
            // The property id is stringified, so null gives "null" and 42 gives "42"; the rental
            // id is passed through unchanged, null included.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                )
            )
        }
    }
}
