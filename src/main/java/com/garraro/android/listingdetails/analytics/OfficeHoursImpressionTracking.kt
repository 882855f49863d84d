/*
 * Labels a tracking event as an impression of the office hours section, with no target set,
 * carrying the rental and property ids given at construction.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class OfficeHoursImpressionTracking(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "office_hours"
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to propertyId.toString(),
            )
        }
    }
}
