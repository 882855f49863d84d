/*
 * Labels a tracking event as an impression of one photo in the media browser, recording which
 * photo and how many there are, alongside the rental and property ids.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MediaBrowserPhotoImpressionTracking(
    private val rentalsId: String?,
    private val propertyId: Long?,
    private val index: Int,
    private val numOfPhotos: Int,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "media_browser_photo"
            target = "photo"
            // Every value is sent as a string, so index 2 of 10 photos gives photo_num "2" and
            // num_photos "10".
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to propertyId.toString(),
                "photo_num" to index.toString(),
                "num_photos" to numOfPhotos.toString(),
            )
        }
    }
}
