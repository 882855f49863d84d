package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @param rentalsId Id of the rental.
 * @param propertyId Property id associated with the event.
 */
internal class PromotionsImpressionBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        // No target is set here, so tb keeps whatever target it already holds; only section and
        // params are written.
        tb.section = "deals"
        tb.params = mapOf(
            "rental_id" to rentalsId,
            "property_id" to propertyId.toString(),
        )
    }
}
