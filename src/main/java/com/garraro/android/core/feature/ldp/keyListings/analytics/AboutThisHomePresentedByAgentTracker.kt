/*
 * Records an impression analytics event when the section presenting a key listing's agent is
 * shown, tagged with the property id and the key-listing flag. Each instance builds one tracking
 * controller from the injected factory, with page name "ldp" and filterHypothetical enabled, and
 * each event goes out under the "marketing_remarks" section.
 */
package com.garraro.android.core.feature.ldp.keyListings.analytics

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class AboutThisHomePresentedByAgentTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) {
    private val trackingController = trackingControllerFactory.create(filterHypothetical = true) {
        PAGE_NAME
    }

    fun trackLdpPresentedByKeyListingAgentImpression(propertyId: Long, isKeyListing: Boolean) {
        trackingController.trackImpression {
            section = SECTION
            target = Target.PRESENTED_BY_KEY_LISTING_AGENT_TARGET_NAME
            // Both values are sent as strings, so property 42 on a key listing yields property_id
            // "42" and is_key_listing "true".
            params = mapOf(
                EventDetails.IS_KEY_LISTING to isKeyListing.toString(),
                EventDetails.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    private companion object {
        const val PAGE_NAME = "ldp"
        const val SECTION = "marketing_remarks"
    }

    object Target {
        const val PRESENTED_BY_KEY_LISTING_AGENT_TARGET_NAME = "presented_by_key_listing_agent"
    }

    object EventDetails {
        const val PROPERTY_ID = "property_id"
        const val IS_KEY_LISTING = "is_key_listing"
    }
}
