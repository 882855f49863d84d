/*
 * A stateless singleton that labels a tracking event as a tap on the community amenities link in
 * the amenities section, with no params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object MoreCommunityAmenitiesLinkClickTracking : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "amenities"
            target = "more_community_link"
        }
    }
}
