/*
 * Records analytics clicks and impressions for the listing page's urgency message, its mortgage
 * rate drop banner and an activity data section. Every method sends through one tracking
 * controller built with a lambda that reads pageName. All methods except trackActivityData attach
 * the message type, listing id and property id as params; trackActivityData sends only the two
 * ids. The Long ids are turned into decimal strings, so 42L becomes "42".
 */
package com.garraro.android.core.listingdetails.analytics

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.AnalyticsDetailsPageType
import javax.inject.Inject

class UrgencyMessagingTracker @Inject constructor(
    factory: TrackingController.Factory,
) {

    /**
     * A change made after construction reaches the controller, because its lambda reads this
     * property each time it runs.
     */
    var pageName: String =
        AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription
        set(value) {
            field = value
        }

    /**
     * Declared after pageName, so pageName is already initialized if create invokes the lambda
     * right away.
     */
    private val trackingController = factory.create(true) {
        pageName
    }

    fun trackUntimedTourClicked(
        messageType: String,
        listingId: Long,
        propertyId: Long,
        timeTilesVisible: Boolean,
    ) {
        trackingController.trackClick {
            section = UrgencyMessagingTracker.SECTION

            // The target depends on whether time tiles were showing. True gives more_times_link
            // and false gives tour_link, and both keep the urgency_message section.
            target = if (timeTilesVisible) {
                UrgencyMessagingTracker.Target.MORE_TIMES_LINK
            } else {
                UrgencyMessagingTracker.Target.TOUR_LINK
            }

            // Exactly three keys. The ids are converted with toString to fit the map's String
            // values, so listingId 1001 is sent as "1001".
            params = mapOf(
                UrgencyMessagingTracker.EventDetails.MESSAGE_TYPE to messageType,
                UrgencyMessagingTracker.EventDetails.LISTING_ID to listingId.toString(),
                UrgencyMessagingTracker.EventDetails.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    fun trackTimedTourClicked(
        messageType: String,
        listingId: Long,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            section = UrgencyMessagingTracker.SECTION
            // A click on a time tile always uses this target, so no visibility flag is needed.
            target = UrgencyMessagingTracker.Target.TIME_LINK

            params = mapOf(
                UrgencyMessagingTracker.EventDetails.MESSAGE_TYPE to messageType,
                UrgencyMessagingTracker.EventDetails.LISTING_ID to listingId.toString(),
                UrgencyMessagingTracker.EventDetails.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    fun trackUrgencyMessageViewed(
        messageType: String,
        listingId: Long,
        propertyId: Long,
    ) {
        // Impression of the message itself: same section and params as the clicks, but no target.
        trackingController.trackImpression {
            section = UrgencyMessagingTracker.SECTION

            params = mapOf(
                UrgencyMessagingTracker.EventDetails.MESSAGE_TYPE to messageType,
                UrgencyMessagingTracker.EventDetails.LISTING_ID to listingId.toString(),
                UrgencyMessagingTracker.EventDetails.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    fun trackMortgageRateDropArticleClicked(
        messageType: String,
        listingId: Long,
        propertyId: Long,
    ) {
        trackingController.trackClick {
            // The mortgage banner has its own section but reuses the urgency message params.
            section = UrgencyMessagingTracker.MORTGAGE_SECTION
            target = UrgencyMessagingTracker.Target.ARTICLE_LINK

            params = mapOf(
                UrgencyMessagingTracker.EventDetails.MESSAGE_TYPE to messageType,
                UrgencyMessagingTracker.EventDetails.LISTING_ID to listingId.toString(),
                UrgencyMessagingTracker.EventDetails.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    fun trackActivityData(
        listingId: Long,
        propertyId: Long,
    ) {
        // Takes no message type, so its params hold only listing_id and property_id.
        trackingController.trackImpression {
            section = UrgencyMessagingTracker.ACTIVITY_DATA_SECTION
            params = mapOf(
                UrgencyMessagingTracker.EventDetails.LISTING_ID to listingId.toString(),
                UrgencyMessagingTracker.EventDetails.PROPERTY_ID to propertyId.toString(),
            )
        }
    }

    /**
     * Param keys shared by every method in this tracker.
     */
    object EventDetails {
        const val MESSAGE_TYPE = "message_type"
        const val LISTING_ID = "listing_id"
        const val PROPERTY_ID = "property_id"
    }

    object Target {
        const val MORE_TIMES_LINK = "more_times_link"
        const val TOUR_LINK = "tour_link"
        const val TIME_LINK = "time_tile"
        const val ARTICLE_LINK = "article_link"
    }

    /**
     * Section names are private, so only these methods emit them.
     */
    companion object {
        private const val SECTION = "urgency_message"
        private const val MORTGAGE_SECTION = "mortgage_rate_drop_banner"
        private const val ACTIVITY_DATA_SECTION = "activity_data"
    }
}
