/*
 * A stateless singleton that labels a tracking event as a tap on the affordable housing link under
 * fees and policies, with no params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object MoreAffordableHousingDetailsTracking : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(eventDataBuilder: TrackingEventDataBuilder) {
        eventDataBuilder.apply {
            section = "fees_policies"
            target = "more_affordable_housing_link"
        }
    }
}
