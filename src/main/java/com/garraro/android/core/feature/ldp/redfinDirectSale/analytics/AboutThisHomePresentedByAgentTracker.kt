package com.garraro.android.core.feature.ldp.redfinDirectSale.analytics

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.AnalyticsDetailsPageType
import javax.inject.Inject

class AboutThisHomePresentedByAgentTracker @Inject constructor(
    factory: TrackingController.Factory
) {

    object EventDetails {
        const val PROPERTY_ID = "property_id"
        const val IS_KEY_LISTING = "is_key_listing"
    }

    object Target {
        const val PRESENTED_BY_KEY_LISTING_AGENT_TARGET_NAME = "presented_by_key_listing_agent"
    }

    companion object {
        private const val SECTION = "marketing_remarks"
    }

    /**
     * The factory gets a lambda rather than a value, so reassigning pageName after construction
     * changes the page name reported by later events.
     */
    var pageName: String =
        AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription

    private val trackingController = factory.create(
        pageNameProvider = { pageName }
    )

    /**
     * Tracks an impression event (when the view becomes visible) for the "Presented by Key Listing Agent".
     *
     * This tracks data such as the property_id to allow for better analytics.
     *
     * @param propertyId The property ID by which to label this event.
     */
    fun trackLdpPresentedByAgentImpression(propertyId: Long) {
        trackingController.trackImpression {
            // Every impression from this tracker reports the "marketing_remarks" section.
            section(SECTION)
            target(Target.PRESENTED_BY_KEY_LISTING_AGENT_TARGET_NAME)
            // The property ID is sent as a string, so 12345L becomes "12345".
            params(
                mapOf(
                    EventDetails.PROPERTY_ID to propertyId.toString()
                )
            )
        }
    }

    /**
     * The key-listing card's impression: the property id and whether the listing is a key listing
     * (not a direct sale), both as strings.
     */
    fun trackLdpPresentedByKeyListingAgentImpression(propertyId: Long, isKeyListing: Boolean) {
        trackingController.trackImpression {
            section(SECTION)
            target(Target.PRESENTED_BY_KEY_LISTING_AGENT_TARGET_NAME)
            params(
                mapOf(
                    EventDetails.IS_KEY_LISTING to isKeyListing.toString(),
                    EventDetails.PROPERTY_ID to propertyId.toString(),
                )
            )
        }
    }
}
