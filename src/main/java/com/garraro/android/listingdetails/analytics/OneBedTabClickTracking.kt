/*
 * A stateless singleton that labels a tracking event as a tap on the one bed tab in the floor
 * plans section, with no params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object OneBedTabClickTracking : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "floor_plans"
            target = "1_bed_tab"
        }
    }
}
