/*
 * Sends analytics for a property's rental-tools section: an impression when the section is shown
 * and a click when its learn-more target is tapped. Both events go through one tracking controller
 * built from the injected factory under a fixed page name, and both carry the same section and the
 * property id.
 */
package com.garraro.android.core.listingdetails.rentalToolsEntryPoints.analytics

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

class RentalEstimateTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    private val trackingController = factory.create(true) { PAGE_NAME }

    fun onLearnMoreClicked(propertyId: Long, hasRentalEstimate: Boolean) {
        trackingController.trackClick {
            section = SECTION
            target = Target.LEARN_MORE
            // Param values must be strings, so a property id of 42 with no estimate is sent as
            // "42" and "false".
            params = mapOf(
                EventDetails.PROPERTY_ID to propertyId.toString(),
                EventDetails.RENTAL_ESTIMATE to hasRentalEstimate.toString(),
            )
        }
    }

    fun onRentalEstimateSectionDisplayed(propertyId: Long) {
        trackingController.trackImpression {
            section = SECTION
            params = mapOf(
                EventDetails.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    companion object {
        private const val PAGE_NAME = "rsdp"
        private const val SECTION = "rental_tools"
    }

    object Target {
        const val LEARN_MORE = "learn_more"
    }

    object EventDetails {
        const val PROPERTY_ID = "property_id"
        const val RENTAL_ESTIMATE = "rental_estimate"
    }
}
