/*
 * Sends analytics for the working-with-someone step: an impression when the screen is viewed, and
 * clicks for an option, continue and back. All events go through one tracking controller built
 * from the injected factory when the tracker is constructed. Every event attaches the same
 * parameter map from getBaseParamsMap, and every click uses the same agent-status section.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

class HvaWorkingWithSomeoneTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) {
    object Section {
        const val AGENT_STATUS = "agent_status"
    }

    object Target {
        const val CONTINUE_BUTTON = "continue_button"
        const val BACK_BUTTON = "back_button"
    }

    /**
     * Built once per tracker instance and shared by every tracking method below.
     */
    private val trackingController: TrackingController = trackingControllerFactory.create(
        true
    ) {
        "cma_working_with_agent"
    }

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(getBaseParamsMap())
        }
    }

    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.AGENT_STATUS)
            // The target comes from the caller's label with a suffix, e.g. "yes" becomes
            // "yes_button".
            setTarget("${target}_button")
            setParams(getBaseParamsMap())
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            setSection(Section.AGENT_STATUS)
            setTarget(Target.CONTINUE_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            setSection(Section.AGENT_STATUS)
            setTarget(Target.BACK_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * Holds a single entry: the HVA inquiry source id from HvaSharedViewModel, converted to a
     * string.
     */
    internal fun getBaseParamsMap(): Map<String, String> {
        return mapOf(
            "inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toString(),
        )
    }
}
