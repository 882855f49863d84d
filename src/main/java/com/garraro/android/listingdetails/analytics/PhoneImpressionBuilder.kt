package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @param rentalsId Id of the rental.
 * @param propertyId Property id associated with the event.
 */
internal class PhoneImpressionBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        tb.section = "contact_sticky_footer"
        tb.target = "phone_number"
        // propertyId.toString() turns a null id into the text "null", while a null rentalsId stays
        // a null value in the map.
        tb.params = mapOf(
            "rental_id" to rentalsId,
            "property_id" to propertyId.toString(),
        )
    }
}
