package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @param isXOut Whether the button was used to "X out" or "un-X out" a listing.
 * @param rentalsId Id of the rental.
 * @param propertyId Property id associated with the event.
 */
internal class XOutButtonClickBuilder(
    private val isXOut: Boolean,
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        tb.section = "action_bar"
        // One class covers both directions: true yields x_out_button and false yields
        // un_x_out_button. Both use the action_bar section and the same params.
        tb.target = if (isXOut) "x_out_button" else "un_x_out_button"
        tb.params = mapOf(
            "rental_id" to rentalsId,
            "property_id" to propertyId?.toString(),
        )
    }
}
