package com.garraro.android.core.feature.ldp.redfinDirectSale.analytics

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.AnalyticsDetailsPageType
import javax.inject.Inject

class RedfinDirectSaleLdpAgentInfoCardTracker @Inject constructor(
    factory: TrackingController.Factory
) {

    object EventDetails {
        const val PROPERTY_ID = "property_id"
        const val IS_KEY_LISTING = "is_key_listing"
    }

    object Target {
        const val SHOW_MORE_DROPDOWN = "show_more_dropdown"
    }

    companion object {
        private const val SECTION = "about_key_listing_agent"
    }

    /**
     * Read through the lambda passed to the factory, so a later assignment changes the page name
     * on subsequent click events.
     */
    var pageName: String =
        AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription

    private val trackingController = factory.create(
        pageNameProvider = { pageName }
    )

    /**
     * Tracks an click event (when the view is pressed) for the "SHOW_MORE_DROPDOWN".
     *
     * This tracks data such as the property_id to allow for better analytics.
     *
     * @param propertyId The property ID by which to label this event.
     */
    fun trackShowMoreDropdownClicked(propertyId: Long) {
        trackingController.trackClick {
            // Clicks report the "about_key_listing_agent" section.
            section(SECTION)
            target(Target.SHOW_MORE_DROPDOWN)
            // Only the property ID is attached, as a string, so 42L becomes "42".
            params(
                mapOf(
                    EventDetails.PROPERTY_ID to propertyId.toString()
                )
            )
        }
    }
}
