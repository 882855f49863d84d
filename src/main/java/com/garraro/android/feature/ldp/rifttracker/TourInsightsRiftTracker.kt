/*
 * Records analytics events for the tour insights section, sending each one through the inherited
 * trackingController under the fixed section TOUR_INSIGHTS_SECTION. Public methods choose a target
 * and a parameter map and hand them to the private trackClick or trackImpression helpers. Many
 * methods come in pairs that share a target, so an impression and a click on the same element
 * differ only by event type. Numbers, ids and flags are turned into strings before sending, and no
 * state is kept between calls.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class TourInsightsRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * Every click from this class passes through here, so the section is the same for all of them;
     * omitted arguments give a null target and no parameters.
     */
    private fun trackClick(target: String? = null, extraParams: Map<String, String> = emptyMap()) {
        trackingController.trackClick {
            setSection(TOUR_INSIGHTS_SECTION)
            setTarget(target)
            setParams(extraParams)
        }
    }

    private fun trackImpression(target: String? = null, extraParams: Map<String, String> = emptyMap()) {
        trackingController.trackImpression {
            setSection(TOUR_INSIGHTS_SECTION)
            setTarget(target)
            setParams(extraParams)
        }
    }

    /**
     * Sends no target; numInsights is turned into a string, so 3 sends "3", and VISIBILITY is
     * always the literal "true".
     */
    fun trackSectionImpression(homeServiceType: String, numInsights: Int) {
        trackImpression(extraParams = mapOf(
            HOME_SERVICE_TYPE to homeServiceType,
            NUM_INSIGHTS to numInsights.toString(),
            VISIBILITY to "true"
        ))
    }

    /**
     * The flag is sent as "true" or "false" under TALK_CTA_SHOWN; homeServiceType and agentType
     * pass through unchanged.
     */
    fun trackInsightCardImpression(
        homeServiceType: String,
        agentId: Long,
        propertyNoteId: Long,
        isTalkToAgentCtaShown: Boolean,
        agentType: String
    ) {
        trackImpression(INSIGHT_CARD_TARGET, mapOf(
            HOME_SERVICE_TYPE to homeServiceType,
            AGENT_ID to agentId.toString(),
            PROPERTY_NOTE_ID to propertyNoteId.toString(),
            TALK_CTA_SHOWN to isTalkToAgentCtaShown.toString(),
            AGENT_TYPE to agentType
        ))
    }

    /**
     * Uses the same target and parameters as trackInsightCardCtaClick, so the two events differ
     * only by impression versus click.
     */
    fun trackInsightCardCtaImpression(homeServiceType: String, agentId: Long, propertyNoteId: Long, agentType: String) {
        trackImpression(INSIGHT_CARD_CTA_TARGET, mapOf(
            HOME_SERVICE_TYPE to homeServiceType,
            AGENT_ID to agentId.toString(),
            PROPERTY_NOTE_ID to propertyNoteId.toString(),
            AGENT_TYPE to agentType
        ))
    }

    fun trackInsightCardCtaClick(homeServiceType: String, agentId: Long, propertyNoteId: Long, agentType: String) {
        trackClick(INSIGHT_CARD_CTA_TARGET, mapOf(
            HOME_SERVICE_TYPE to homeServiceType,
            AGENT_ID to agentId.toString(),
            PROPERTY_NOTE_ID to propertyNoteId.toString(),
            AGENT_TYPE to agentType
        ))
    }

    /**
     * The target is the opposite of isLiked: true sends insight_card_unlike and false sends
     * insight_card_like. Unlike the other card methods, it sends no home service type.
     */
    fun trackInsightCardLikeCtaClick(isLiked: Boolean, agentId: Long, propertyNoteId: Long, agentType: String) {
        val target = if (isLiked) INSIGHT_CARD_UNLIKE_CTA_TARGET else INSIGHT_CARD_LIKE_CTA_TARGET
        trackClick(target, mapOf(
            AGENT_ID to agentId.toString(),
            PROPERTY_NOTE_ID to propertyNoteId.toString(),
            AGENT_TYPE to agentType
        ))
    }

    fun trackAgentPhotoClick() {
        trackClick(AGENT_PHOTO_TARGET)
    }

    fun trackAgentNameClick() {
        trackClick(AGENT_NAME_TARGET)
    }

    /**
     * Carries only the home service type and property note id, with no agent parameters.
     */
    fun trackTourHomeImpression(homeServiceType: String, propertyNoteId: Long) {
        trackImpression(TOUR_CTA_TARGET, mapOf(
            HOME_SERVICE_TYPE to homeServiceType,
            PROPERTY_NOTE_ID to propertyNoteId.toString()
        ))
    }

    fun trackTourHomeClick(homeServiceType: String, propertyNoteId: Long) {
        trackClick(TOUR_CTA_TARGET, mapOf(
            HOME_SERVICE_TYPE to homeServiceType,
            PROPERTY_NOTE_ID to propertyNoteId.toString()
        ))
    }

    fun trackCarouselRightClick() {
        trackClick(CAROUSEL_RIGHT_TARGET)
    }

    fun trackCarouselLeftClick() {
        trackClick(CAROUSEL_LEFT_TARGET)
    }

    fun trackShowMoreClick() {
        trackClick(SHOW_MORE_TARGET)
    }

    /**
     * Each censor element below has an impression method and a click method that share one target
     * constant.
     */
    fun trackCensorNoticeImpression() {
        trackImpression(CENSORED_NOTICE)
    }

    fun trackCensorNoticeClicked() {
        trackClick(CENSORED_NOTICE)
    }

    fun trackCensorJoinLinkImpression() {
        trackImpression(CENSORED_JOIN_LINK)
    }

    fun trackCensorJoinLinkClick() {
        trackClick(CENSORED_JOIN_LINK)
    }

    fun trackCensorSignInLinkImpression() {
        trackImpression(CENSORED_SIGN_IN_LINK)
    }

    fun trackCensorSignInLinkImpressionClick() {
        trackClick(CENSORED_SIGN_IN_LINK)
    }

    fun trackCensorVowLinkImpression() {
        trackImpression(CENSORED_VOW_LINK)
    }

    fun trackCensorVowLinkClick() {
        trackClick(CENSORED_VOW_LINK)
    }

    companion object {
        const val TOUR_INSIGHTS_SECTION = "tour_insights"
        const val HOME_SERVICE_TYPE = "home_service_type"
        const val NUM_INSIGHTS = "num_insights"
        const val VISIBILITY = "visibility"
        const val TALK_CTA_SHOWN = "talk_cta_shown"
        const val AGENT_TYPE = "agent_type"
        /**
         * These two keys use the same strings as in TourInsightsContactAgentRiftTracker, so both
         * trackers label ids alike; only the section name separates their events.
         */
        const val AGENT_ID = "agent_id"
        const val PROPERTY_NOTE_ID = "property_note_id"

        // Targets
        const val SHOW_MORE_TARGET = "insight_text_show_more_link"
        const val INSIGHT_CARD_TARGET = "insight_card"
        const val CENSORED_NOTICE = "censor_notice"
        const val CENSORED_JOIN_LINK = "censored_join_link"
        const val CENSORED_SIGN_IN_LINK = "censored_sign_in_link"
        const val CENSORED_VOW_LINK = "censored_vow_link"
        const val AGENT_PHOTO_TARGET = "agent_photo"
        const val AGENT_NAME_TARGET = "agent_name"
        const val INSIGHT_CARD_CTA_TARGET = "insight_card_cta"
        const val INSIGHT_CARD_LIKE_CTA_TARGET = "insight_card_like"
        const val INSIGHT_CARD_UNLIKE_CTA_TARGET = "insight_card_unlike"
        const val TOUR_CTA_TARGET = "tour_cta"
        const val CAROUSEL_RIGHT_TARGET = "carousel_right"
        const val CAROUSEL_LEFT_TARGET = "carousel_left"
    }
}
