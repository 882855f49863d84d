package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

/**
 * Tracker for the HVA (Home Valuation Analysis) Confirmation screen.
 * Handles tracking of impressions and user actions.
 */
class HvaConfirmationTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    /**
     * Events use the confirmation page given here unless they set their own page, as
     * onOwnerDashboardViewed does.
     */
    private val trackingController = factory.create(true) { Page.HOME_VALUATION_ANALYSIS_CONFIRMATION }
    /**
     * -1 means no inquiry is set; while it holds, events carry no inquiry_id param.
     */
    private var inquiryId: Int = -1

    /**
     * Call before the events that should carry the inquiry, because earlier events are sent
     * without it. Any value but -1 is included.
     */
    fun setInquiryId(inquiryId: Int) {
        this.inquiryId = inquiryId
    }

    /**
     * Track when the confirmation screen is viewed.
     */
    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Track when the user clicks the owner dashboard button.
     */
    fun onOwnerDashboardClicked() {
        trackingController.trackClick {
            setSection(Section.OWNER_DASHBOARD)
            setTarget(Target.OWNER_DASHBOARD_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Track when the FAQ section is viewed.
     */
    fun onFaqViewed() {
        trackingController.trackImpression {
            setSection(Section.FREQUENTLY_ASKED_QUESTIONS)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Track when an FAQ question is clicked.
     */
    fun onFaqClicked(target: String) {
        // Any string is accepted; the Target object holds the FAQ question targets.
        trackingController.trackClick {
            setSection(Section.FREQUENTLY_ASKED_QUESTIONS)
            setTarget(target)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Track when the Owner Dashboard page is viewed.
     */
    fun onOwnerDashboardViewed() {
        trackingController.trackImpression {
            setPage(Page.HOME_VALUATION_ANALYSIS_OWNER_DASHBOARD)
            setSection(Section.OWNER_DASHBOARD)
            setParams(getBaseParamsMap())
        }
    }

    // ========== Private Helpers ==========

    /**
     * Build base params map that should be included in all HVA tracking events.
     */
    private fun getBaseParamsMap(): Map<String, String> {
        // A fresh map is built for each event. For example, after setInquiryId(42) it holds
        // inquiry_source_id and inquiry_id = "42"; before that, only inquiry_source_id.
        val params = mutableMapOf(
            "inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toString()
        )
        if (inquiryId != -1) {
            params["inquiry_id"] = inquiryId.toString()
        }
        return params
    }

    /**
     * Page constants for HVA.
     */
    object Page {
        const val HOME_VALUATION_ANALYSIS_CONFIRMATION = "cma_confirmation"
        const val HOME_VALUATION_ANALYSIS_OWNER_DASHBOARD = "owner_dashboard"
    }

    /**
     * Section constants for tracking.
     */
    object Section {
        const val OWNER_DASHBOARD = "owner_dashboard"
        const val FREQUENTLY_ASKED_QUESTIONS = "frequently_asked_questions"
    }

    /**
     * Target constants for tracking.
     */
    object Target {
        const val OWNER_DASHBOARD_BUTTON = "owner_dashboard_button"
        const val WHAT_IS_HOME_REPORT = "what_is_home_report"
        const val HOW_SOON = "how_soon"
        const val IS_HOME_REPORT_FREE = "is_home_report_free"
    }
}
