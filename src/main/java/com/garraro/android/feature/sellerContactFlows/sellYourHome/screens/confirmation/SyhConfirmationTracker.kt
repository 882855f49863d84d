/*
 * Sends analytics for the sell-your-home confirmation page through a TrackingController created
 * for PAGE_NAME. Callers set inquirySource and inquiryId, and each impression or click then
 * attaches the params that getBaseParamsMap builds at that moment. A value set after an event
 * applies only to later events. Section and Target hold the string labels that events carry.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation

import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.InquirySource

import javax.inject.Inject

internal class SyhConfirmationTracker @Inject constructor(factory: TrackingController.Factory) {
    var inquirySource: InquirySource? = null
    var inquiryId: Int? = null

    /**
     * The lambda supplies PAGE_NAME from the companion object as the page name for every event
     * this controller sends.
     */
    private val trackingController: TrackingController = factory.create(true) { PAGE_NAME }

    object Section {
        const val OWNER_DASHBOARD = "owner_dashboard"
        const val DID_YOU_KNOW = "did_you_know"
        const val FREQUENTLY_ASKED_QUESTIONS = "frequentLy_asked_questions"
    }

    object Target {
        const val OWNER_DASHBOARD_BUTTON = "owner_dashboard_button"
        const val CONCIERGE_DID_YOU_KNOW_QUESTION = "concierge_did_you_know_question"
        const val LOW_FEE_QUESTION = "low_fee_question"
        const val PREPARE_QUESTION = "prepare_question"
        const val WHATS_NEXT_QUESTION = "whats_next_question"
        const val COST_OF_SELLING_HOME_QUESTION = "cost_of_selling_home_question"
        const val LISTING_FEE_QUESTION = "listing_fee_question"
    }

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(getBaseParamsMap())
        }
    }

    fun onOwnerDashboardClicked() {
        trackingController.trackClick {
            setSection(Section.OWNER_DASHBOARD)
            setTarget(Target.OWNER_DASHBOARD_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    fun onDidYouKnowViewed() {
        trackingController.trackImpression {
            setSection(Section.DID_YOU_KNOW)
            setTarget(Target.CONCIERGE_DID_YOU_KNOW_QUESTION)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Unlike onDidYouKnowViewed, this impression sets a section but no target.
     */
    fun onFaqViewed() {
        trackingController.trackImpression {
            setSection(Section.FREQUENTLY_ASKED_QUESTIONS)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * The target is a free string chosen by the caller, unlike the fixed targets of the other
     * events.
     */
    fun onFaqItemClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.FREQUENTLY_ASKED_QUESTIONS)
            setTarget(target)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Always includes inquiry_source_id and adds inquiry_id only when inquiryId is non-null.
     * Calling toString on a null id yields the text "null". For example, with no source and
     * inquiryId 7 the result is {inquiry_source_id="null", inquiry_id="7"}.
     */
    private fun getBaseParamsMap(): Map<String, String> {
        return inquiryId
            ?.let {
                mapOf(
                    "inquiry_source_id" to inquirySource?.id.toString(),
                    "inquiry_id" to it.toString(),
                )
            } ?: mapOf("inquiry_source_id" to inquirySource?.id.toString())
    }

    companion object {
        const val PAGE_NAME = "scf_consult_confirmation"
    }
}
