/*
 * Records impression and click analytics for the flood risk section through the builder extensions
 * on TrackingController, always using the fixed section name "flood_risk". Each named click method
 * passes one target constant from the companion object to trackClick, which fills the builder with
 * params, section and that target. fsid is mutable state that starts at 0; getParams reads its
 * current value on every call.
 */
package com.garraro.android.analytics.flood

import com.garraro.android.analytics.TrackingController
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression

class FloodRiskActivityTracker(val trackingController: TrackingController) {

    /**
     * Starts at 0, so getParams reports "0" until a caller assigns an id.
     */
    var fsid: Long = 0

    /**
     * Builds a new single-entry map on each call from the current fsid; for fsid 4512 it returns
     * {"fsid" to "4512"}.
     */
    fun getParams(): Map<String, String> = mapOf(FSID to fsid.toString())

    /**
     * Sends an impression rather than a click, so it sets no target, only params and the
     * flood_risk section.
     */
    fun trackShowMoreImpression() {
        trackingController.legacyTrackImpression {
            params(params)
            section("flood_risk")
        }
    }

    /**
     * Each method below is a one-line wrapper that passes a single target constant to trackClick,
     * so tracking a new link means adding a constant plus a wrapper.
     */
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
    fun trackMoreLinkClick() {
        trackClick(MORE_LINK)
    }

    /**
     * Public, so callers may pass any target string outside the constants; the section stays
     * flood_risk whatever target is given.
     */
    fun trackClick(target: String) {
        trackingController.legacyTrackClick {
            params(params)
            section("flood_risk")
            target(target)
        }
    }

    /**
     * Parameter keys and target names sent to analytics; changing a value changes the recorded
     * event, not just the code.
     */
    private companion object {
        const val FSID = "fsid"
        const val ABOUT_FEMA_LINK = "about_fema_link"
        const val ABOUT_FF_LINK = "about_ff_link"
        const val FEMA_HEADING_I_BUTTON = "fema_heading_i_button"
        const val FEMA_MODAL_LEARN_MORE_LINK = "fema_modal_learn_more_link"
        const val FF_HEADING_I_BUTTON = "ff_heading_i_button"
        const val FF_MODAL_LEARN_MORE_LINK = "ff_modal_learn_more_link"
        const val FLOOD_LIKELIHOOD_I_BUTTON = "flood_likelihood_i_button"
        const val FOOTER_FF_LINK = "footer_ff_link"
        const val FOOTER_FSF_LINK = "footer_fsf_link"
        const val FOOTER_QUESTIONS_FEEDBACK_LINK = "footer_questions_feedback_link"
        const val GET_QUOTE = "get_quote"
        const val INSURANCE_HEADING_I_BUTTON = "insurance_heading_i_button"
        const val LEARN_MORE_FEMA_LINK = "learn_more_fema_link"
        const val LEARN_MORE_FF_LINK = "learn_more_ff_link"
        const val MISSING_DATA = "missing_data"
        const val MISSING_FF = "missing_ff"
        const val MORE_LINK = "more_link"
    }
}
