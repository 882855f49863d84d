/*
 * Labels a tracking event as a tap on a photo in the media browser, carrying the rental id.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MediaBrowserPhotoClickTracking(
    private val rentalsId: String?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "media_browser_photo"
            target = "photo"
            // No property id is sent here, unlike the photo impression event for the same section.
            params = mapOf(
                "rental_id" to rentalsId,
            )
        }
    }
}
