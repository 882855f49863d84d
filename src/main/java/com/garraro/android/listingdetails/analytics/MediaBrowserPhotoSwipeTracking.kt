/*
 * Labels a tracking event as a swipe between photos in the media browser, choosing the target from
 * the swipe direction and carrying the rental id.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.uikit.compose.ext.PageSwipeDirection

/**
 * swipeDirection can be read from outside the class, unlike rentalsId.
 */
internal class MediaBrowserPhotoSwipeTracking(
    val swipeDirection: PageSwipeDirection,
    private val rentalsId: String?,
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "media_browser_photo"
            // The when has no else branch, so NEXT and PREVIOUS cover every PageSwipeDirection
            // value, and a new value would need its own branch before this compiles.
            target = when (swipeDirection) {
                PageSwipeDirection.NEXT -> {
                    "swipe_next_photo"
                }

                PageSwipeDirection.PREVIOUS -> {
                    "swipe_prev_photo"
                }
            }
            params = mapOf("rental_id" to rentalsId)
        }
    }
}
