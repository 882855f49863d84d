/*
 * Labels a tracking event as a matterport tap in the media browser tab bar, carrying the rental
 * and property ids.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MatterportClickTracking(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "media_browser_tab_bar"
            target = "matterport"
            // A null propertyId is sent as the text "null" by toString, while a null rentalsId
            // stays null in the map.
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to propertyId.toString(),
            )
        }
    }
}
