/*
 * Writes a click on the map's directions button into the given builder, with a fixed section and
 * target and the rental and property ids as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class DirectionsButtonClickBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("map")
            setTarget("directions_button")
            // Null propertyId is sent as the text "null"; null rentalsId stays a null map value.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                )
            )
        }
    }
}
