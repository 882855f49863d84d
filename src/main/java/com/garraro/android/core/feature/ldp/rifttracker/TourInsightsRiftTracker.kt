/*
 * Records analytics impressions and clicks for a tour insights area and an agents-who-toured
 * section through the inherited trackingController. Most public methods go through the private
 * trackClick and trackImpression helpers. Those helpers always set the section to
 * TOUR_INSIGHTS_SECTION and pass an optional target and a string map of params. The
 * experiment-start methods, trackAgentsWhoTouredSectionImpression and the non-insight branches of
 * the agents-who-toured methods call trackingController directly, so they can use another section.
 * Numbers and booleans are turned into strings before they go into params, and this class adds no
 * fields of its own.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

/**
 * Built by injection and hands the tracking controller factory straight to SharedActivityTracker;
 * every method below reads trackingController rather than keeping a controller of its own.
 */
class TourInsightsRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * Goes through trackImpression, so the section is tour_insights and the target is null.
     * Visibility is always sent as "true"; for example, numInsights 3 gives num_insights "3".
     */
    fun trackTourInsightsSectionImpression(
        homeServiceType: String,
        numInsights: Int,
    ) {
        trackImpression(
            params = mapOf(
                "home_service_type" to homeServiceType,
                "num_insights" to numInsights.toString(),
                "visibility" to true.toString(),
            )
        )
    }

    /* "Associate" or "Lead" Agent Experiment Related */

    fun trackAssociateAgentExperimentStart() {
        // Sets only the section, which here is the experiment-start name rather than
        // tour_insights, and assigns no target or params.
        trackingController.trackImpression {
            section = ASSC_AGENT_EXP_START
        }
    }

    fun trackLeadAgentExperimentStart() {
        trackingController.trackImpression {
            section = LEAD_AGENT_EXP_START
        }
    }

    /**
     * With insights, the event lands in the tour_insights section with a supplement target and no
     * params, so numAgents and propertyId are dropped. Without insights, containsInsights false,
     * isLead true, numAgents 2 and propertyId 42 give section agents_who_toured, target
     * lead_agents_who_toured_card and params num_agents "2", property_id "42".
     */
    fun trackAgentsWhoTouredImpression(
        containsInsights: Boolean,
        isLead: Boolean,
        numAgents: Int,
        propertyId: Long,
    ) {
        if (containsInsights) {
            trackImpression(
                target =
                    if (isLead) LEAD_AGENT_WHO_TOURED_CARD_SUPPLEMENT
                    else ASSC_AGENT_WHO_TOURED_CARD_SUPPLEMENT,
            )
        } else {
            trackingController.trackImpression {
                section = AGENTS_WHO_TOURED_SECTION
                target =
                    if (isLead) LEAD_AGENT_WHO_TOURED_CARD
                    else ASSC_AGENT_WHO_TOURED_CARD
                params =
                    mapOf(
                        NUM_AGENTS to numAgents.toString(),
                        PROPERTY_ID to propertyId.toString(),
                    )
            }
        }
    }

    /**
     * Same branching as trackAgentsWhoTouredImpression but logs clicks on the _cta targets; params
     * are sent only on the non-insights branch.
     */
    fun trackAgentsWhoTouredClicked(
        containsInsights: Boolean,
        isLead: Boolean,
        numAgents: Int,
        propertyId: Long,
    ) {
        if (containsInsights) {
            trackClick(
                target =
                    if (isLead) LEAD_AGENT_WHO_TOURED_CARD_SUPPLEMENT_CTA
                    else ASSC_AGENT_WHO_TOURED_CARD_SUPPLEMENT_CTA,
            )
        } else {
            trackingController.trackClick {
                section = AGENTS_WHO_TOURED_SECTION
                target =
                    if (isLead) LEAD_AGENT_WHO_TOURED_CARD_CTA
                    else ASSC_AGENT_WHO_TOURED_CARD_CTA
                params =
                    mapOf(
                        NUM_AGENTS to numAgents.toString(),
                        PROPERTY_ID to propertyId.toString(),
                    )
            }
        }
    }

    /* Non-Agent Tours */

    fun trackAgentsWhoTouredSectionImpression() {
        // Logs the agents_who_toured section with no target or params.
        trackingController.trackImpression {
            section = AGENTS_WHO_TOURED_SECTION
        }
    }

    /**
     * The talk_cta_shown value comes from Boolean.toString, so it is either "true" or "false".
     */
    fun trackInsightCardImpression(
        homeServiceType: String,
        agentId: Long,
        propertyNoteId: Long,
        isTalkToAgentCtaShown: Boolean,
        agentType: String,
    ) {
        trackImpression(
            target = INSIGHT_CARD_TARGET,
            params = mapOf(
                HOME_SERVICE_TYPE to homeServiceType,
                AGENT_ID to agentId.toString(),
                PROPERTY_NOTE_ID to propertyNoteId.toString(),
                TALK_CTA_SHOWN to isTalkToAgentCtaShown.toString(),
                AGENT_TYPE to agentType,
            ),
        )
    }

    /**
     * Sends the same target and params as trackInsightCardCtaClick; the two differ only in being
     * an impression rather than a click.
     */
    fun trackInsightCardCtaImpression(
        homeServiceType: String,
        agentId: Long,
        propertyNoteId: Long,
        agentType: String,
    ) {
        trackImpression(
            target = INSIGHT_CARD_CTA_TARGET,
            params = mapOf(
                HOME_SERVICE_TYPE to homeServiceType,
                AGENT_ID to agentId.toString(),
                PROPERTY_NOTE_ID to propertyNoteId.toString(),
                AGENT_TYPE to agentType,
            ),
        )
    }

    fun trackInsightCardCtaClick(
        homeServiceType: String,
        agentId: Long,
        propertyNoteId: Long,
        agentType: String,
    ) {
        trackClick(
            target = INSIGHT_CARD_CTA_TARGET,
            params = mapOf(
                HOME_SERVICE_TYPE to homeServiceType,
                AGENT_ID to agentId.toString(),
                PROPERTY_NOTE_ID to propertyNoteId.toString(),
                AGENT_TYPE to agentType,
            ),
        )
    }

    /**
     * isLiked true picks the unlike target and false picks the like target; unlike the other card
     * events, home_service_type is not sent.
     */
    fun trackInsightCardLikeCtaClick(
        isLiked: Boolean,
        agentId: Long,
        propertyNoteId: Long,
        agentType: String
    ) {
        trackClick(
            target = if(isLiked) INSIGHT_CARD_UNLIKE_CTA_TARGET else INSIGHT_CARD_LIKE_CTA_TARGET,
            params = mapOf(
                AGENT_ID to agentId.toString(),
                PROPERTY_NOTE_ID to propertyNoteId.toString(),
                AGENT_TYPE to agentType,
            ),
        )
    }

    fun trackAgentPhotoClick() {
        trackClick(target = AGENT_PHOTO_TARGET)
    }

    fun trackAgentNameClick() {
        trackClick(target = AGENT_NAME_TARGET)
    }

    /**
     * Shares TOUR_CTA_TARGET and the same two params with trackTourHomeClick, so the two are told
     * apart only by event type.
     */
    fun trackTourHomeImpression(homeServiceType: String, propertyNoteId: Long) {
        trackImpression(
            target = TOUR_CTA_TARGET,
            params = mapOf(
                HOME_SERVICE_TYPE to homeServiceType,
                PROPERTY_NOTE_ID to propertyNoteId.toString(),
            ),
        )
    }

    fun trackTourHomeClick(homeServiceType: String, propertyNoteId: Long) {
        trackClick(
            target = TOUR_CTA_TARGET,
            params = mapOf(
                HOME_SERVICE_TYPE to homeServiceType,
                PROPERTY_NOTE_ID to propertyNoteId.toString(),
            ),
        )
    }

    fun trackCarouselRightClick() {
        trackClick(target = CAROUSEL_RIGHT_TARGET)
    }

    fun trackCarouselLeftClick() {
        trackClick(target = CAROUSEL_LEFT_TARGET)
    }

    /**
     * The positional argument binds to the helper's first parameter, target.
     */
    fun trackShowMoreClick() {
        trackClick(SHOW_MORE_TARGET)
    }

    /**
     * Each censor notice and link constant serves both as an impression target and as a click
     * target in the methods that follow.
     */
    fun trackCensorNoticeImpression() {
        trackImpression(target = CENSORED_NOTICE)
    }

    fun trackCensorNoticeClicked() {
        trackClick(target = CENSORED_NOTICE)
    }

    fun trackCensorJoinLinkImpression() {
        trackImpression(target = CENSORED_JOIN_LINK)
    }

    fun trackCensorJoinLinkClick() {
        trackClick(target = CENSORED_JOIN_LINK)
    }

    fun trackCensorSignInLinkImpression() {
        trackImpression(target = CENSORED_SIGN_IN_LINK)
    }

    /**
     * Logs a click, not an impression, on the sign-in link target.
     */
    fun trackCensorSignInLinkImpressionClick() {
        trackClick(target = CENSORED_SIGN_IN_LINK)
    }

    fun trackCensorVowLinkImpression() {
        trackImpression(target = CENSORED_VOW_LINK)
    }

    fun trackCensorVowLinkClick() {
        trackClick(target = CENSORED_VOW_LINK)
    }

    /**
     * target defaults to null and params to an empty map. The this. qualifiers point the
     * assignments at the builder's properties, because the function parameters with the same names
     * would otherwise shadow them.
     */
    private fun trackClick(target: String? = null, params: Map<String, String> = emptyMap()) {
        trackingController.trackClick {
            section = TOUR_INSIGHTS_SECTION
            this.target = target
            this.params = params
        }
    }

    /**
     * Mirrors trackClick for impressions, with the same fixed section and the same defaults.
     */
    private fun trackImpression(target: String? = null, params: Map<String, String> = emptyMap()) {
        trackingController.trackImpression {
            section = TOUR_INSIGHTS_SECTION
            this.target = target
            this.params = params
        }
    }

    /**
     * Internal, so these names are visible anywhere in the module but not outside it.
     */
    internal companion object {

        // Sections
        const val TOUR_INSIGHTS_SECTION = "tour_insights"
        /**
         * Used as the section only by trackAgentsWhoTouredSectionImpression and the non-insight
         * branches of the two agents-who-toured methods.
         */
        const val AGENTS_WHO_TOURED_SECTION = "agents_who_toured"

        // Non Agent Tours Targets
        const val INSIGHT_CARD_TARGET = "insight_card"
        const val INSIGHT_CARD_CTA_TARGET = "insight_card_cta"
        const val TOUR_CTA_TARGET = "tour_cta"
        const val AGENT_NAME_TARGET = "agent_name"
        const val AGENT_PHOTO_TARGET = "agent_photo"
        const val CAROUSEL_RIGHT_TARGET = "carousel_right"
        const val CAROUSEL_LEFT_TARGET = "carousel_left"
        const val CENSORED_JOIN_LINK = "censored_join_link"
        const val CENSORED_SIGN_IN_LINK = "censored_sign_in_link"
        const val CENSORED_VOW_LINK = "censored_vow_link"
        const val INSIGHT_CARD_LIKE_CTA_TARGET = "insight_card_like"
        const val INSIGHT_CARD_UNLIKE_CTA_TARGET = "insight_card_unlike"
        const val SHOW_MORE_TARGET = "insight_text_show_more_link"
        const val CENSORED_NOTICE = "censor_notice"


        // Associate Agents Who Toured Targets
        const val ASSC_AGENT_EXP_START = "associate_agents_who_toured_exp_start"
        /**
         * Sent when containsInsights is false, under the agents_who_toured section together with
         * num_agents and property_id.
         */
        const val ASSC_AGENT_WHO_TOURED_CARD = "associate_agents_who_toured_card"
        const val ASSC_AGENT_WHO_TOURED_CARD_CTA = "associate_agents_who_toured_card_cta"
        /**
         * Sent when containsInsights is true, under tour_insights with no params.
         */
        const val ASSC_AGENT_WHO_TOURED_CARD_SUPPLEMENT =
            "associate_agents_who_toured_card_supplement"
        const val ASSC_AGENT_WHO_TOURED_CARD_SUPPLEMENT_CTA =
            "associate_agents_who_toured_card_supplement_cta"

        // Lead Agents Who Toured Targets
        const val LEAD_AGENT_EXP_START = "lead_agents_who_toured_exp_start"
        /**
         * Lead counterparts of the associate targets, chosen whenever isLead is true.
         */
        const val LEAD_AGENT_WHO_TOURED_CARD = "lead_agents_who_toured_card"
        const val LEAD_AGENT_WHO_TOURED_CARD_CTA = "lead_agents_who_toured_card_cta"
        const val LEAD_AGENT_WHO_TOURED_CARD_SUPPLEMENT =
            "lead_agents_who_toured_card_supplement"
        const val LEAD_AGENT_WHO_TOURED_CARD_SUPPLEMENT_CTA =
            "lead_agents_who_toured_card_supplement_cta"

        // Common Params
        const val AGENT_ID = "agent_id"
        const val AGENT_TYPE = "agent_type"
        /**
         * Keys in this group are map keys and are paired with values already converted to strings.
         */
        const val HOME_SERVICE_TYPE = "home_service_type"
        const val NUM_AGENTS = "num_agents"
        const val NUM_INSIGHTS = "num_insights"
        const val PROPERTY_ID = "property_id"
        const val PROPERTY_NOTE_ID = "property_note_id"
        const val VISIBILITY = "visibility"
        const val TALK_CTA_SHOWN = "talk_cta_shown"
    }
}
