/*
 * Writes a click on the map's map-it button into the given builder, with a fixed section and
 * target and the rental and property ids as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MapItButtonClickBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("map")
            setTarget("map_it_button")
            // A null propertyId is sent as the text "null"; a null rentalsId is kept as null.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                )
            )
        }
    }
}
