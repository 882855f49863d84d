package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @param rentalsId Id of the rental.
 * @param propertyId Property id associated with the event.
 */
internal class StreetViewButtonClickBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        // Shares the media_browser_tab_bar section with VideoButtonClickBuilder, so only the
        // target separates the two buttons. A null propertyId is sent as "null".
        tb.section = "media_browser_tab_bar"
        tb.target = "street_view_button"
        tb.params = mapOf(
            "rental_id" to rentalsId,
            "property_id" to propertyId.toString(),
        )
    }
}
