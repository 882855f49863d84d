/*
 * Sends analytics events for the urgency message: an impression when the message is viewed, and
 * clicks on its tour link, more-times link or time tiles. All three events go through one
 * TrackingController built from the injected factory and tagged with the same page and section.
 * Each event carries the message type plus the listing and property ids as strings.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.analytics

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class UrgencyMessagingTracker @Inject constructor(
    factory: TrackingController.Factory
) {
    object Target {
        const val TOUR_LINK = "tour_link"
        const val TIME_LINK = "time_tile"
        const val MORE_TIMES_LINK = "more_times_link"
    }

    object EventDetails {
        const val MESSAGE_TYPE = "message_type"
        const val LISTING_ID = "listing_id"
        const val PROPERTY_ID = "property_id"
    }

    /**
     * Built once per tracker instance. The pageNameProvider lambda always returns PAGE_NAME, so
     * every event reports the same page.
     */
    private val trackingController = factory.create(
        shouldSendToFA = true,
        pageNameProvider = { PAGE_NAME }
    )

    /**
     * Track Untimed Tour Requests Clicks
     */
    fun trackUntimedTourClicked(
        messageType: String,
        listingId: Long,
        propertyId: Long,
        timeTilesVisible: Boolean
    ) {
        trackingController.trackClick {
            section = SECTION
            // The same untimed-tour click is reported under two targets. For example,
            // timeTilesVisible = true sends "more_times_link", and false sends "tour_link".
            target = if (timeTilesVisible) Target.MORE_TIMES_LINK else Target.TOUR_LINK
            // The ids are converted with toString because the params map holds only strings, so
            // listingId 42 is sent as "42".
            params = mapOf(
                EventDetails.MESSAGE_TYPE to messageType,
                EventDetails.LISTING_ID to listingId.toString(),
                EventDetails.PROPERTY_ID to propertyId.toString()
            )
        }
    }

    /**
     * Track Timed Tour Requests Clicks
     */
    fun trackTimedTourClicked(
        messageType: String,
        listingId: Long,
        propertyId: Long
    ) {
        trackingController.trackClick {
            section = SECTION
            // Choosing a specific time tile is reported with this fixed target and no visibility
            // check.
            target = Target.TIME_LINK
            params = mapOf(
                EventDetails.MESSAGE_TYPE to messageType,
                EventDetails.LISTING_ID to listingId.toString(),
                EventDetails.PROPERTY_ID to propertyId.toString()
            )
        }
    }

    /**
     * Track Viewing an Urgency Message
     */
    fun trackUrgencyMessageViewed(
        messageType: String,
        listingId: Long,
        propertyId: Long
    ) {
        // Impressions set no target; only the section and the three params identify what was
        // viewed.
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
}
