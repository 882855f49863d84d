/*
 * Sends click and impression events for premier features (banner, ask-a-question, tour picker and
 * one more section) through the inherited trackingController. Every public method goes through
 * trackPremierClick or trackPremierImpression, and both add the is_premier="true" default param.
 * Impressions also merge the mutable impressionParams, so a caller must set it before calling an
 * impression method. Clicks ignore impressionParams and instead take extra params for each call;
 * only the ask-a-question helper passes any.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class PremierRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    // Extra impression parameters merged on top of the defaults.
    var impressionParams: Map<String, String> = emptyMap()

    /**
     * No section is passed, so this impression goes out with a null section.
     */
    fun trackDetailsPageImpression() {
        trackPremierImpression()
    }

    fun trackBannerImpression() {
        trackPremierImpression(BANNER_SECTION)
    }

    fun trackBannerClick() {
        trackPremierClick(BANNER_SECTION, BANNER_TARGET)
    }

    fun trackBannerLearnMoreCtaClick() {
        trackPremierClick(BANNER_MODAL_DIALOG_SECTION, BANNER_LEARN_MORE_CTA_TARGET)
    }

    fun trackAaqImpression() {
        trackPremierImpression(AAQ_SECTION)
    }

    /**
     * Shared by the three ask-a-question click methods. Both values become strings; for example,
     * true and 42 give agent_stats_shown="true" and agent_id="42".
     */
    private fun trackAaqClick(target: String, agentStatsShown: Boolean, agentId: Long) {
        trackPremierClick(
            AAQ_SECTION,
            target,
            mapOf(
                Pair(AAQ_STATS_SHOWN_PARAM, agentStatsShown.toString()),
                Pair(AAQ_AGENT_ID_PARAM, agentId.toString())
            )
        )
    }

    fun trackAaqAgentProfileClick(agentStatsShown: Boolean, agentId: Long) {
        trackAaqClick(AAQ_AGENT_PROFILE_TARGET, agentStatsShown, agentId)
    }

    fun trackAaqGetInTouchCtaClick(agentStatsShown: Boolean, agentId: Long) {
        trackAaqClick(AAQ_GET_IN_TOUCH_CTA_TARGET, agentStatsShown, agentId)
    }

    fun trackAaqCallClick(agentStatsShown: Boolean, agentId: Long) {
        trackAaqClick(AAQ_CALL_TARGET, agentStatsShown, agentId)
    }

    fun trackTourImpression() {
        trackPremierImpression(TOUR_SECTION)
    }

    fun trackTourDateClick() {
        trackPremierClick(TOUR_SECTION, TOUR_DATE_TARGET)
    }

    fun trackTourViaVideoChatClick() {
        trackPremierClick(TOUR_SECTION, TOUR_VIA_VIDEO_CHAT_TARGET)
    }

    fun trackTourScheduleTourCtaClick() {
        trackPremierClick(TOUR_SECTION, TOUR_SCHEDULE_TOUR_CTA_TARGET)
    }

    fun trackTourAaqClick() {
        trackPremierClick(TOUR_SECTION, TOUR_AAQ_TARGET)
    }

    fun trackTourCallClick() {
        trackPremierClick(TOUR_SECTION, TOUR_CALL_TARGET)
    }

    fun trackMyRedfinPremierImpression() {
        trackPremierImpression(MY_REDFIN_SECTION)
    }

    private fun trackPremierClick(
        section: String? = null,
        target: String? = null,
        extraParams: Map<String, String> = emptyMap()
    ) {
        trackingController.trackClick {
            this.section = section
            this.target = target
            // Map plus keeps the defaults and lets extraParams win on a duplicate key, so an
            // is_premier entry in extraParams would replace "true".
            params = defaultParams + extraParams
        }
    }

    private fun trackPremierImpression(section: String? = null) {
        trackingController.trackImpression {
            this.section = section
            // impressionParams is read at call time, so whatever it holds when the method runs is
            // what gets sent, and it can override is_premier in the same way.
            params = defaultParams + impressionParams
        }
    }

    companion object {
        const val IS_PREMIER_PARAM = "is_premier"

        const val AAQ_STATS_SHOWN_PARAM = "agent_stats_shown"
        const val AAQ_AGENT_ID_PARAM = "agent_id"

        /**
         * This is a plain val because a map cannot be const; it is shared by every instance.
         */
        val defaultParams = mapOf(
            Pair(IS_PREMIER_PARAM, true.toString())
        )

        const val BANNER_SECTION = "premier_dp_banner"

        const val BANNER_MODAL_DIALOG_SECTION = "premier_modal_dialog"
        const val BANNER_LEARN_MORE_CTA_TARGET = "premier_dialog_learn_more_link"
        const val BANNER_TARGET = "premier_banner_link"

        const val AAQ_SECTION = "ask_a_question"
        const val AAQ_AGENT_PROFILE_TARGET = "agent_photo"
        /**
         * This is the same string as AAQ_SECTION, so the get-in-touch click has both section and
         * target set to "ask_a_question".
         */
        const val AAQ_GET_IN_TOUCH_CTA_TARGET = "ask_a_question"
        const val AAQ_CALL_TARGET = "phone_number"

        const val TOUR_SECTION = "tour_picker"
        const val TOUR_DATE_TARGET = "date"
        const val TOUR_VIA_VIDEO_CHAT_TARGET = "video_button"
        const val TOUR_SCHEDULE_TOUR_CTA_TARGET = "tour_button"
        const val TOUR_AAQ_TARGET = "tour_widget_aaq_button"
        const val TOUR_CALL_TARGET = "tour_widget_phone_button"

        const val MY_REDFIN_SECTION = "premier"
    }
}
