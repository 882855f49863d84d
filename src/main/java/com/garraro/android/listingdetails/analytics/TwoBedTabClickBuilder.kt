/*
 * Stateless singleton that tags a tracking event as a two-bedroom tab click in the floor plans
 * section, leaving params untouched.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object TwoBedTabClickBuilder : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        tb.section = "floor_plans"
        tb.target = "2_bed_tab"
    }
}
