/*
 * Labels a tracking event as a tap on the street view button in the map section, carrying the
 * rental and property ids given at construction.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MiniMapStreetViewButtonClickTracking(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "map"
            target = "street_view_button"
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to propertyId.toString(),
            )
        }
    }
}
