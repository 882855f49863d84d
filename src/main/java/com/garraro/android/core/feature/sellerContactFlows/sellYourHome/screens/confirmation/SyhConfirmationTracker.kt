/*
 * Sends analytics events for the sell-your-home confirmation page. It uses a TrackingController
 * built from an injected factory and tied to PAGE_NAME. Each public method sends an impression or
 * a click with section and target constants. Every event carries a parameter map built when it is
 * sent from inquirySource and inquiryId, so callers should set those fields before the first
 * event.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.InquirySource

import javax.inject.Inject

class SyhConfirmationTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    /**
     * The page name is passed as a lambda, not a value. The meaning of the true flag is set by the
     * factory.
     */
    private val trackingController = factory.create(true) { PAGE_NAME }

    /**
     * Section values label which part of the page an event came from. The FAQ impression and click
     * events share one section.
     */
    object Section {
        const val OWNER_DASHBOARD = "owner_dashboard"
        const val DID_YOU_KNOW = "did_you_know"
        const val FREQUENTLY_ASKED_QUESTIONS = "frequentLy_asked_questions"
    }

    object Target {
        const val OWNER_DASHBOARD_BUTTON = "owner_dashboard_button"
        const val CONCIERGE_DID_YOU_KNOW_QUESTION = "concierge_did_you_know_question"
        const val LOW_FEE_QUESTION = "low_fee_question"
        const val LISTING_FEE_QUESTION = "listing_fee_question"
        const val COST_OF_SELLING_HOME_QUESTION = "cost_of_selling_home_question"
        const val PREPARE_QUESTION = "prepare_question"
        const val WHATS_NEXT_QUESTION = "whats_next_question"
    }

    /**
     * Both fields are read again on every event, so a change affects only events sent after it.
     */
    var inquirySource: InquirySource? = null
    var inquiryId: Int? = null

    fun onScreenViewed() {
        trackingController.trackImpression {
            params = getBaseParamsMap()
        }
    }

    fun onOwnerDashboardClicked() {
        trackingController.trackClick {
            section = Section.OWNER_DASHBOARD
            target = Target.OWNER_DASHBOARD_BUTTON
            params = getBaseParamsMap()
        }
    }

    fun onDidYouKnowViewed() {
        trackingController.trackImpression {
            section = Section.DID_YOU_KNOW
            target = Target.CONCIERGE_DID_YOU_KNOW_QUESTION
            params = getBaseParamsMap()
        }
    }

    fun onFaqViewed() {
        trackingController.trackImpression {
            section = Section.FREQUENTLY_ASKED_QUESTIONS
            params = getBaseParamsMap()
        }
    }

    /**
     * The target string is sent unchanged. The question constants in Target fit here.
     */
    fun onFaqItemClicked(target: String) {
        trackingController.trackClick {
            section = Section.FREQUENTLY_ASKED_QUESTIONS
            this.target = target
            params = getBaseParamsMap()
        }
    }

    /**
     * inquiry_source_id is always present. A null source becomes the text "null", because Kotlin's
     * toString on null returns "null". inquiry_id is added only when inquiryId is not null. For
     * example, a null source with id 42 gives {inquiry_source_id="null", inquiry_id="42"}.
     */
    private fun getBaseParamsMap(): Map<String, String> {
        inquiryId?.let { id ->
            return mapOf(
                "inquiry_source_id" to inquirySource?.id.toString(),
                "inquiry_id" to id.toString(),
            )
        }
        // Reached only when inquiryId is null, so the map has just the source entry.
        return mapOf("inquiry_source_id" to inquirySource?.id.toString())
    }

    companion object {
        const val PAGE_NAME = "scf_consult_confirmation"
    }
}
