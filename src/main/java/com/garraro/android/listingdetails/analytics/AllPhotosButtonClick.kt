/*
 * Fills a tracking builder for a click on the all photos button of the media browser tab bar.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.trackAllPhotosButtonClick
 */
internal class AllPhotosButtonClick(
    private val rentalsId: String,
    private val propertyId: Long?
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            section = "media_browser_tab_bar"
            target = "all_photos_button"
            // propertyId may be null, and the template then sends the text "null" instead of
            // leaving the key out.
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to "$propertyId"
            )
        }
    }
}
