/*
 * Sends analytics impressions and clicks for the selling-reason screen through one tracking
 * controller owned by this tracker. Each public method maps one screen or user event to either an
 * impression or a click. Every method except onScreenViewed tags the selling_reasons section and a
 * target, and every method attaches the same base params. Option and field targets come from the
 * caller's string plus a suffix, while back and continue use the fixed constants below.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

class HvaWhySellTracker @Inject constructor(factory: TrackingController.Factory) {
    /**
     * Built once per tracker from the factory with the "cma_selling_reason" lambda, so all events
     * here share that controller.
     */
    private val trackingController = factory.create(true) { "cma_selling_reason" }

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(getBaseParamsMap())
        }
    }

    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.SELLING_REASONS)
            // The caller's text gets a "_button" suffix, e.g. onOptionClicked("relocating") sends
            // target "relocating_button".
            setTarget("${target}_button")
            setParams(getBaseParamsMap())
        }
    }

    fun onTextFieldShown(target: String) {
        trackingController.trackImpression {
            setSection(Section.SELLING_REASONS)
            setTarget("${target}_field")
            setParams(getBaseParamsMap())
        }
    }

    fun onTextFieldFocused(target: String) {
        // Uses the same "_field" target as onTextFieldShown, so the two events differ only in
        // being a click rather than an impression.
        trackingController.trackClick {
            setSection(Section.SELLING_REASONS)
            setTarget("${target}_field")
            setParams(getBaseParamsMap())
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            setSection(Section.SELLING_REASONS)
            setTarget(Target.CONTINUE_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            setSection(Section.SELLING_REASONS)
            setTarget(Target.BACK_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Builds a new single-entry map on each call, taking the inquiry source id from
     * HvaSharedViewModel and converting it to a string.
     */
    private fun getBaseParamsMap(): Map<String, String> = mapOf(
        "inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toString()
    )

    object Section {
        const val SELLING_REASONS = "selling_reasons"
    }

    object Target {
        const val BACK_BUTTON = "back_button"
        const val CONTINUE_BUTTON = "continue_button"
        const val ENTER_REASON = "enter_reason"
    }
}
