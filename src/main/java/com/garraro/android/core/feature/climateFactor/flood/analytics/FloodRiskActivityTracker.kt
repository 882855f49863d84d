/*
 * Sends click and impression analytics for a flood-risk screen through the legacyTrackClick and
 * legacyTrackImpression extensions on a TrackingController. Each per-control method forwards one
 * fixed target string to trackClick. Every event is built in the "flood_risk" section and carries
 * the params map, so a caller should set fsid before tracking; otherwise "0" is sent.
 */
package com.garraro.android.core.feature.climateFactor.flood.analytics

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression

class FloodRiskActivityTracker(
    val trackingController: TrackingController
) {

    /**
     * The target strings are private, so only the named track methods can send them, but the
     * public trackClick accepts any string as a target.
     */
    private companion object {
        @Deprecated("use analytics events on detailsInteraction events")
        const val FSID = "fsid"
        @Deprecated("use analytics events on detailsInteraction events")
        const val MORE_LINK = "more_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val FEMA_HEADING_I_BUTTON = "fema_heading_i_button"
        @Deprecated("use analytics events on detailsInteraction events")
        const val ABOUT_FF_LINK = "about_ff_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val LEARN_MORE_FF_LINK = "learn_more_ff_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val LEARN_MORE_FEMA_LINK = "learn_more_fema_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val FF_HEADING_I_BUTTON = "ff_heading_i_button"
        @Deprecated("use analytics events on detailsInteraction events")
        const val FLOOD_LIKELIHOOD_I_BUTTON = "flood_likelihood_i_button"
        @Deprecated("use analytics events on detailsInteraction events")
        const val INSURANCE_HEADING_I_BUTTON = "insurance_heading_i_button"
        @Deprecated("use analytics events on detailsInteraction events")
        const val GET_QUOTE = "get_quote"
        @Deprecated("use analytics events on detailsInteraction events")
        const val ABOUT_FEMA_LINK = "about_fema_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val MISSING_DATA = "missing_data"
        @Deprecated("use analytics events on detailsInteraction events")
        const val MISSING_FF = "missing_ff"
        @Deprecated("use analytics events on detailsInteraction events")
        const val FF_MODAL_LEARN_MORE_LINK = "ff_modal_learn_more_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val FEMA_MODAL_LEARN_MORE_LINK = "fema_modal_learn_more_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val FOOTER_FF_LINK = "footer_ff_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val FOOTER_FSF_LINK = "footer_fsf_link"
        @Deprecated("use analytics events on detailsInteraction events")
        const val FOOTER_QUESTIONS_FEEDBACK_LINK = "footer_questions_feedback_link"
    }

    /**
     * Mutable and shared by every event. It defaults to 0 and is read only when params is built,
     * so a change shows up in all later events.
     */
    var fsid: Long = 0

    /**
     * A new single-entry map is built on every read, holding fsid in decimal text. For example,
     * fsid = 1234 gives {"fsid" to "1234"}.
     */
    val params: Map<String, String>
        get() {
            return mapOf(
                FSID to fsid.toString()
            )
        }

    /**
     * Impression in the same section with the same params, but with no target, unlike the clicks.
     */
    fun trackShowMoreImpression() {
        trackingController.legacyTrackImpression {
            params(this@FloodRiskActivityTracker.params)
            section("flood_risk")
        }
    }

    fun trackMoreLinkClick() {
        trackClick(MORE_LINK)
    }

    fun trackAboutFemaLinkClick() {
        trackClick(ABOUT_FEMA_LINK)
    }

    fun trackAboutFfLinkClick() {
        trackClick(ABOUT_FF_LINK)
    }

    fun trackFemaHeadingIButtonClick() {
        trackClick(FEMA_HEADING_I_BUTTON)
    }

    fun trackFemaModalLearnMoreLinkClick() {
        trackClick(FEMA_MODAL_LEARN_MORE_LINK)
    }

    fun trackFfHeadingIButtonClick() {
        trackClick(FF_HEADING_I_BUTTON)
    }

    fun trackFfModalLearnMoreLinkClick() {
        trackClick(FF_MODAL_LEARN_MORE_LINK)
    }

    fun trackFloodLikelihoodIButtonClick() {
        trackClick(FLOOD_LIKELIHOOD_I_BUTTON)
    }

    fun trackFooterFfClick() {
        trackClick(FOOTER_FF_LINK)
    }

    fun trackFooterFsfLinkClick() {
        trackClick(FOOTER_FSF_LINK)
    }

    fun trackFooterQuestionsFeedbackLinkClick() {
        trackClick(FOOTER_QUESTIONS_FEEDBACK_LINK)
    }

    fun trackGetQuoteClick() {
        trackClick(GET_QUOTE)
    }

    fun trackInsuranceHeadingIButtonClick() {
        trackClick(INSURANCE_HEADING_I_BUTTON)
    }

    fun trackLearnMoreFemaLinkClick() {
        trackClick(LEARN_MORE_FEMA_LINK)
    }

    fun trackLearnMoreFfLinkClick() {
        trackClick(LEARN_MORE_FF_LINK)
    }

    fun trackMissingDataClick() {
        trackClick(MISSING_DATA)
    }

    fun trackMissingFfClick() {
        trackClick(MISSING_FF)
    }

    fun trackClick(target: String) {
        trackingController.legacyTrackClick {
            params(this@FloodRiskActivityTracker.params)
            section("flood_risk")
            this.target(target)
        }
    }
}
