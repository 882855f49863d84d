/*
 * Records Premier listing analytics events through the inherited trackingController. Each public
 * method picks section and target constants and passes them to either the private click builder or
 * the private impression builder. Every event carries is_premier set to "true" from defaultParams.
 * Impressions also merge the mutable impressionParams, so callers must set it before an impression
 * call for it to apply, and clicks never include it. Ask-a-question clicks add two extra params:
 * whether agent stats were shown, and the agent id.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class PremierRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) : SharedActivityTracker(trackingControllerFactory) {
    companion object {
        /**
         * Both builders place this map on the left of the merge, so a same-named key in
         * extraParams or impressionParams replaces is_premier.
         */
        val defaultParams = mapOf(IS_PREMIER_PARAM to "true")

        const val IS_PREMIER_PARAM = "is_premier"
        const val BANNER_SECTION = "premier_dp_banner"
        const val BANNER_TARGET = "premier_banner_link"
        const val BANNER_MODAL_DIALOG_SECTION = "premier_modal_dialog"
        const val BANNER_LEARN_MORE_CTA_TARGET = "premier_dialog_learn_more_link"
        const val TOUR_SECTION = "tour_picker"
        const val TOUR_DATE_TARGET = "date"
        const val TOUR_VIA_VIDEO_CHAT_TARGET = "video_button"
        const val TOUR_SCHEDULE_TOUR_CTA_TARGET = "tour_button"
        const val TOUR_AAQ_TARGET = "tour_widget_aaq_button"
        const val TOUR_CALL_TARGET = "tour_widget_phone_button"
        const val AAQ_SECTION = "ask_a_question"
        /**
         * This is the same string as AAQ_SECTION, so the get-in-touch click reports both section
         * and target as "ask_a_question".
         */
        const val AAQ_GET_IN_TOUCH_CTA_TARGET = AAQ_SECTION
        const val AAQ_AGENT_PROFILE_TARGET = "agent_photo"
        const val AAQ_CALL_TARGET = "phone_number"
        const val MY_REDFIN_SECTION = "premier"
        const val AAQ_STATS_SHOWN_PARAM = "agent_stats_shown"
        const val AAQ_AGENT_ID_PARAM = "agent_id"
    }

    /**
     * Shared state read by every impression call, and no click uses it. While it is empty,
     * impressions carry only is_premier.
     */
    var impressionParams = emptyMap<String, String>()

    /**
     * Map plus keeps the right-hand value on a key collision, so extraParams holding is_premier to
     * "false" would send "false".
     */
    private fun trackPremierClick(section: String? = null, target: String? = null, extraParams: Map<String, String> = emptyMap()) {
        trackingController.trackClick {
            this.section = section
            this.target = target
            params = defaultParams + extraParams
        }
    }

    /**
     * impressionParams is read at call time, so reassigning it changes only impressions fired
     * afterwards.
     */
    private fun trackPremierImpression(section: String? = null) {
        trackingController.trackImpression {
            this.section = section
            params = defaultParams + impressionParams
        }
    }

    // region Premier
    fun trackDetailsPageImpression() = trackPremierImpression()
    // endregion

    // region Banner
    fun trackBannerImpression() = trackPremierImpression(BANNER_SECTION)

    fun trackBannerClick() = trackPremierClick(BANNER_SECTION, BANNER_TARGET)

    fun trackBannerLearnMoreCtaClick() = trackPremierClick(BANNER_MODAL_DIALOG_SECTION, BANNER_LEARN_MORE_CTA_TARGET)
    // endregion

    // region Ask A Question
    fun trackAaqImpression() = trackPremierImpression(AAQ_SECTION)

    /**
     * The Boolean and the Long are turned into strings because params is a string map, so true and
     * 42 are sent as "true" and "42".
     */
    private fun trackAaqClick(target: String, agentStatsShown: Boolean, agentId: Long) =
        trackPremierClick(
            AAQ_SECTION,
            target,
            mapOf(
                AAQ_STATS_SHOWN_PARAM to agentStatsShown.toString(),
                AAQ_AGENT_ID_PARAM to agentId.toString(),
            ),
        )

    fun trackAaqAgentProfileClick(agentStatsShown: Boolean, agentId: Long) =
        trackAaqClick(AAQ_AGENT_PROFILE_TARGET, agentStatsShown, agentId)

    fun trackAaqGetInTouchCtaClick(agentStatsShown: Boolean, agentId: Long) =
        trackAaqClick(AAQ_GET_IN_TOUCH_CTA_TARGET, agentStatsShown, agentId)

    fun trackAaqCallClick(agentStatsShown: Boolean, agentId: Long) =
        trackAaqClick(AAQ_CALL_TARGET, agentStatsShown, agentId)
    // endregion

    // region Tour Section
    fun trackTourImpression() = trackPremierImpression(TOUR_SECTION)

    /**
     * Tour clicks add no extra params, so they carry only is_premier.
     */
    fun trackTourDateClick() = trackPremierClick(TOUR_SECTION, TOUR_DATE_TARGET)

    fun trackTourViaVideoChatClick() = trackPremierClick(TOUR_SECTION, TOUR_VIA_VIDEO_CHAT_TARGET)

    @Suppress("MemberVisibilityCanBePrivate")
    fun trackTourScheduleTourCtaClick() = trackPremierClick(TOUR_SECTION, TOUR_SCHEDULE_TOUR_CTA_TARGET)

    fun trackTourAaqClick() = trackPremierClick(TOUR_SECTION, TOUR_AAQ_TARGET)

    fun trackTourCallClick() = trackPremierClick(TOUR_SECTION, TOUR_CALL_TARGET)
    // endregion

    // region My Redfin
    fun trackMyRedfinPremierImpression() = trackPremierImpression(MY_REDFIN_SECTION)
    // endregion
}
