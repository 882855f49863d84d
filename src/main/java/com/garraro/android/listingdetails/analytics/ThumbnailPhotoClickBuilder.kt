/*
 * Stateless singleton that tags a tracking event as a thumbnail photo click in the floor plans
 * section, leaving params untouched.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object ThumbnailPhotoClickBuilder : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        tb.section = "floor_plans"
        tb.target = "thumbnail_photo"
    }
}
