/*
 * A stateless singleton that labels a tracking event as a tap on the in-unit amenities link in the
 * amenities section, with no params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object MoreInUnitAmenitiesLinkClickTracking : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "amenities"
            target = "more_in_unit_link"
        }
    }
}
