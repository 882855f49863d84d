/*
 * Reports analytics impressions and clicks for the home value analysis confirmation screen, its
 * FAQ section and the owner dashboard hand-off. Every event goes through one tracking controller
 * whose default page is the confirmation page, and every event carries the same parameter map.
 * That map is rebuilt per event, so setInquiryId must run first for the inquiry id to appear.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

class HvaConfirmationTracker @Inject constructor(
    factory: TrackingController.Factory
) {
    private val trackingController = factory.create(
        true,
        { Page.HOME_VALUATION_ANALYSIS_CONFIRMATION }
    )

    object Page {
        const val HOME_VALUATION_ANALYSIS_CONFIRMATION = "cma_confirmation"
        const val HOME_VALUATION_ANALYSIS_OWNER_DASHBOARD = "owner_dashboard"
    }

    object Section {
        const val FREQUENTLY_ASKED_QUESTIONS = "frequently_asked_questions"
        const val OWNER_DASHBOARD = "owner_dashboard"
    }

    object Target {
        const val WHAT_IS_HOME_REPORT = "what_is_home_report"
        const val IS_HOME_REPORT_FREE = "is_home_report_free"
        const val HOW_SOON = "how_soon"
        const val OWNER_DASHBOARD_BUTTON = "owner_dashboard_button"
    }

    /**
     * Unset marker; while it is -1, no inquiry id is sent.
     */
    private var inquiryId = -1

    fun setInquiryId(inquiryId: Int) {
        this.inquiryId = inquiryId
    }

    fun onScreenViewed() {
        trackingController.trackImpression { params(baseParamsMap) }
    }

    fun onOwnerDashboardClicked() {
        trackingController.trackClick {
            section = Section.OWNER_DASHBOARD
            target = Target.OWNER_DASHBOARD_BUTTON
            params(baseParamsMap)
        }
    }

    fun onFaqViewed() {
        trackingController.trackImpression {
            section = Section.FREQUENTLY_ASKED_QUESTIONS
            params(baseParamsMap)
        }
    }

    /**
     * target is passed through unchanged, so callers supply a Target constant such as
     * WHAT_IS_HOME_REPORT.
     */
    fun onFaqClicked(target: String) {
        trackingController.trackClick {
            section = Section.FREQUENTLY_ASKED_QUESTIONS
            this.target = target
            params(baseParamsMap)
        }
    }

    /**
     * Overrides the controller's default page so this impression is attributed to the owner
     * dashboard page.
     */
    fun onOwnerDashboardViewed() {
        trackingController.trackImpression {
            page = Page.HOME_VALUATION_ANALYSIS_OWNER_DASHBOARD
            section = Section.OWNER_DASHBOARD
            params(baseParamsMap)
        }
    }

    // The inquiry id is only reported once it has been set
    private val baseParamsMap: Map<String, String>
        get() {
            // Always carries the HVA inquiry source id; for example, after setInquiryId(42) the
            // map also holds inquiry_id mapped to "42".
            val params = mutableMapOf<String, String>()
            params["inquiry_source_id"] = HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toString()
            if (inquiryId != -1) {
                params["inquiry_id"] = inquiryId.toString()
            }
            return params
        }
}
