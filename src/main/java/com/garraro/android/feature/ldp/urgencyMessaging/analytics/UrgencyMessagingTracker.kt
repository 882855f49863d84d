/*
 * Sends the urgency message analytics for the "ldp" page through one TrackingController built from
 * the injected factory. It sends a click on the tour link and an impression. Both events use the
 * same section and the same three parameters, and the numeric ids are sent as strings.
 */
package com.garraro.android.feature.ldp.urgencyMessaging.analytics

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class UrgencyMessagingTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    /**
     * Created once per tracker, so both events share this controller and the page name returned by
     * the lambda.
     */
    private val trackingController = factory.create(true) {
        PAGE_NAME
    }

    fun trackTourBeforeItsGoneClicked(
        messageType: String,
        listingId: Long,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            section = SECTION
            target = Target.TOUR_LINK
            // Ids are converted with toString, so listingId 42 is sent as "42" next to the message
            // type.
            params = mapOf(
                EventDetails.MESSAGE_TYPE to messageType,
                EventDetails.LISTING_ID to listingId.toString(),
                EventDetails.PROPERTY_ID to propertyId.toString()
            )
        }
    }

    fun trackUrgencyMessageViewed(
        messageType: String,
        listingId: Long,
        propertyId: Long,
    ) {
        // Unlike the click, an impression sets no target, so only the section and the params
        // describe it.
        trackingController.trackImpression {
            section = SECTION
            params = mapOf(
                EventDetails.MESSAGE_TYPE to messageType,
                EventDetails.LISTING_ID to listingId.toString(),
                EventDetails.PROPERTY_ID to propertyId.toString()
            )
        }
    }

    companion object {
        private const val PAGE_NAME = "ldp"
        private const val SECTION = "urgency_message"
    }

    object Target {
        const val TOUR_LINK = "tour_link"
    }

    object EventDetails {
        const val MESSAGE_TYPE = "message_type"
        const val LISTING_ID = "listing_id"
        const val PROPERTY_ID = "property_id"
    }
}
