/*
 * Records analytics events for the search assistant chat screen by passing page views, clicks and
 * impressions to one TrackingController built for the page name below. Each public method sets a
 * section and, for every click and the carousel impression, a target from the private constants,
 * so callers only pick which event happened. Methods tied to a listing share homeCardParams, which
 * turns the listing, property and optional search status ids into string parameters. No method
 * here depends on an earlier call to another method in this class.
 */
package com.garraro.feature.acai.ui.analytics

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Top-level and public, unlike the private constants, and read by the controller through the
 * lambda passed when it is created.
 */
const val PAGE_NAME = "sa_chat_page"

@Singleton
class SearchAssistantActivityTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    /**
     * Built once per tracker instance, and the singleton scope means every caller that injects
     * this tracker shares this one controller; the page name is passed as a lambda returning
     * PAGE_NAME rather than as a plain value.
     */
    private val trackingController = factory.create(shouldSendToFA = true) { PAGE_NAME }

    /**
     * A page view sets no section or target and relies only on the page name the controller was
     * built with.
     */
    fun trackChatImpression() = trackingController.trackPageViewed()

    fun trackSendMessageClicked() = trackingController.trackClick {
        section = SEARCH_ASSISTANT_SECTION_TEXT_FIELD
        target = SEARCH_ASSISTANT_SEND_MESSAGE
    }

    fun trackBackButtonClicked() = trackingController.trackClick {
        section = SEARCH_ASSISTANT_SECTION_HEADER
        target = SEARCH_ASSISTANT_BACK_BUTTON
    }

    fun trackShareFeedbackClicked() = trackingController.trackClick {
        section = SEARCH_ASSISTANT_SECTION_MESSAGES
        target = SEARCH_ASSISTANT_SHARE_FEEDBACK
    }

    fun trackCopyMessageClicked() = trackingController.trackClick {
        section = SEARCH_ASSISTANT_SECTION_MESSAGES
        target = SEARCH_ASSISTANT_COPY_MESSAGE
    }

    /**
     * An impression rather than a click, so no target is set and the home card section alone names
     * what was shown.
     */
    fun trackHomeCardImpression(listingId: Long, propertyId: Long, searchStatusId: Int?) =
        trackingController.trackImpression {
            section = SEARCH_ASSISTANT_SECTION_HOME_CARD
            params = homeCardParams(listingId, propertyId, searchStatusId)
        }

    /**
     * Sends the same params as the home card impression, so a click and an impression for one
     * listing carry identical parameter values.
     */
    fun trackHomeCardFavoriteClicked(listingId: Long, propertyId: Long, searchStatusId: Int?) =
        trackingController.trackClick {
            section = SEARCH_ASSISTANT_SECTION_HOME_CARD
            target = SEARCH_ASSISTANT_HOME_CARD_FAVORITE
            params = homeCardParams(listingId, propertyId, searchStatusId)
        }

    fun trackPhotoRightSwipe(listingId: Long, propertyId: Long, searchStatusId: Int?) =
        trackingController.trackClick {
            section = SEARCH_ASSISTANT_SECTION_HOME_CARD
            target = SEARCH_ASSISTANT_PHOTO_RIGHT_SWIPE
            params = homeCardParams(listingId, propertyId, searchStatusId)
        }

    fun trackPhotoLeftSwipe(listingId: Long, propertyId: Long, searchStatusId: Int?) =
        trackingController.trackClick {
            section = SEARCH_ASSISTANT_SECTION_HOME_CARD
            target = SEARCH_ASSISTANT_PHOTO_LEFT_SWIPE
            params = homeCardParams(listingId, propertyId, searchStatusId)
        }

    fun trackPhotoButtonClicked(listingId: Long, propertyId: Long, searchStatusId: Int?) =
        trackingController.trackClick {
            section = SEARCH_ASSISTANT_SECTION_HOME_CARD
            target = SEARCH_ASSISTANT_PHOTO_BUTTON
            params = homeCardParams(listingId, propertyId, searchStatusId)
        }

    fun trackMapButtonClicked(listingId: Long, propertyId: Long, searchStatusId: Int?) =
        trackingController.trackClick {
            section = SEARCH_ASSISTANT_SECTION_HOME_CARD
            target = SEARCH_ASSISTANT_MAP_BUTTON
            params = homeCardParams(listingId, propertyId, searchStatusId)
        }

    fun trackHomePhotoClicked(listingId: Long, propertyId: Long, searchStatusId: Int?) =
        trackingController.trackClick {
            section = SEARCH_ASSISTANT_SECTION_HOME_CARD
            target = SEARCH_ASSISTANT_HOME_PHOTO
            params = homeCardParams(listingId, propertyId, searchStatusId)
        }

    /**
     * Carries the clicked listing's home card params but is filed under the search result message
     * section, not the home card section.
     */
    fun trackCarouselClicked(listingId: Long, propertyId: Long, searchStatusId: Int?) =
        trackingController.trackClick {
            section = SEARCH_ASSISTANT_SECTION_SEARCH_RESULT_MESSAGE
            target = SEARCH_ASSISTANT_CAROUSEL
            params = homeCardParams(listingId, propertyId, searchStatusId)
        }

    /**
     * Unlike the carousel click, this impression sends no listing params, so the event does not
     * say which listings were in view.
     */
    fun trackCarouselImpression() = trackingController.trackImpression {
        section = SEARCH_ASSISTANT_SECTION_SEARCH_RESULT_MESSAGE
        target = SEARCH_ASSISTANT_CAROUSEL
    }

    /**
     * Adds searchStatusId only when it is non-null. Example: listingId 42, propertyId 7 and
     * searchStatusId null give listingId to "42" and property_id to "7" with no search_status_id
     * key, while searchStatusId 3 adds a third entry, search_status_id to "3".
     */
    private fun homeCardParams(listingId: Long, propertyId: Long, searchStatusId: Int?): Map<String, String> =
        buildMap {
            // Keys are sent exactly as written, so renaming one changes the parameter name every
            // listing event carries.
            put("listingId", listingId.toString())
            put("property_id", propertyId.toString())
            if (searchStatusId != null) {
                put(SEARCH_STATUS_ID, searchStatusId.toString())
            }
        }

    /**
     * Private, so only this class uses these strings; the SECTION values go into section and the
     * others into target, except SEARCH_STATUS_ID.
     */
    private companion object {
        const val SEARCH_ASSISTANT_SECTION_TEXT_FIELD = "text_field"
        const val SEARCH_ASSISTANT_SECTION_HEADER = "header"
        const val SEARCH_ASSISTANT_SECTION_MESSAGES = "messages"
        const val SEARCH_ASSISTANT_SECTION_HOME_CARD = "home_card"

        const val SEARCH_ASSISTANT_SECTION_SEARCH_RESULT_MESSAGE = "search_result_message"
        const val SEARCH_ASSISTANT_CAROUSEL = "carousel"

        const val SEARCH_ASSISTANT_SEND_MESSAGE = "send_message"
        const val SEARCH_ASSISTANT_BACK_BUTTON = "back_button"
        const val SEARCH_ASSISTANT_SHARE_FEEDBACK = "share_feedback"
        const val SEARCH_ASSISTANT_COPY_MESSAGE = "copy_message"
        const val SEARCH_ASSISTANT_HOME_CARD_FAVORITE = "home_card_favorite"
        const val SEARCH_ASSISTANT_HOME_PHOTO = "home_photo"
        const val SEARCH_ASSISTANT_PHOTO_RIGHT_SWIPE = "photo_right_swipe"
        const val SEARCH_ASSISTANT_PHOTO_LEFT_SWIPE = "photo_left_swipe"
        const val SEARCH_ASSISTANT_PHOTO_BUTTON = "photo_button"
        const val SEARCH_ASSISTANT_MAP_BUTTON = "map_button"

        /**
         * Used only as a params key in homeCardParams, never as a section or target.
         */
        const val SEARCH_STATUS_ID = "search_status_id"
    }
}
