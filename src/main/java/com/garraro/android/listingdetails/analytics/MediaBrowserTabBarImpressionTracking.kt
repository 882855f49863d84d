/*
 * Labels a tracking event as an impression of the media browser tab bar, with no target set,
 * carrying the rental and property ids given at construction.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MediaBrowserTabBarImpressionTracking(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "media_browser_tab_bar"
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to propertyId.toString(),
            )
        }
    }
}
