/*
 * Sends analytics for the agent-status question: one impression when the screen is viewed, and
 * clicks for options, continue and back. Every event goes through a single tracking controller and
 * carries the same inquiry-source parameter. All clicks share the agent_status section.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

class HvaWorkingWithSomeoneTracker @Inject constructor(factory: TrackingController.Factory) {

    /**
     * Created once per tracker from the injected factory with the fixed name string; all four
     * events reuse it.
     */
    private val trackingController = factory.create(true) { "cma_working_with_agent" }

    fun onScreenViewed() {
        trackingController.trackImpression {
            params(getBaseParamsMap())
        }
    }

    /**
     * The target is the caller's string with a _button suffix, so an option key "x" is logged as
     * "x_button".
     */
    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            section(Section.AGENT_STATUS)
            target("${target}_button")
            params(getBaseParamsMap())
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            section(Section.AGENT_STATUS)
            target(Target.CONTINUE_BUTTON)
            params(getBaseParamsMap())
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            section(Section.AGENT_STATUS)
            target(Target.BACK_BUTTON)
            params(getBaseParamsMap())
        }
    }

    /**
     * Built anew for each event; the id comes from the shared view model's HVA inquiry source and
     * is sent as text.
     */
    private fun getBaseParamsMap(): Map<String, String> = mapOf(
        "inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toString(),
    )

    object Section {
        const val AGENT_STATUS = "agent_status"
    }

    object Target {
        const val CONTINUE_BUTTON = "continue_button"
        const val BACK_BUTTON = "back_button"
    }
}
