/*
 * Records a click analytics event when the show-more dropdown in the "about_key_listing_agent"
 * section on page "ldp" is pressed. The event carries the property id and the key-listing flag as
 * string params.
 */
package com.garraro.android.core.feature.ldp.keyListings.analytics

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class KeyListingLdpAgentInfoCardTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) {
    /**
     * No filterHypothetical argument is passed here, unlike the presented-by tracker, so the
     * factory's behaviour when that argument is left out applies.
     */
    private val trackingController = trackingControllerFactory.create {
        PAGE_NAME
    }

    fun trackShowMoreDropdownClicked(propertyId: Long, isKeyListing: Boolean) {
        trackingController.trackClick {
            section = SECTION
            target = Target.SHOW_MORE_DROPDOWN
            params = mapOf(
                EventDetails.PROPERTY_ID to propertyId.toString(),
                EventDetails.IS_KEY_LISTING to isKeyListing.toString(),
            )
        }
    }

    private companion object {
        const val PAGE_NAME = "ldp"
        const val SECTION = "about_key_listing_agent"
    }

    object Target {
        const val SHOW_MORE_DROPDOWN = "show_more_dropdown"
    }

    object EventDetails {
        const val PROPERTY_ID = "property_id"
        const val IS_KEY_LISTING = "is_key_listing"
    }
}
