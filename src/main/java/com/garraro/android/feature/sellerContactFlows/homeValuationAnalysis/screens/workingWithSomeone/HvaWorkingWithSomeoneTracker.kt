/*
 * Sends impression and click analytics for the working-with-an-agent screen through one
 * TrackingController built from the injected factory. Every event carries the same inquiry-source
 * parameter map, and each click is also tagged with the agent_status section and a button target.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

class HvaWorkingWithSomeoneTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    private val trackingController: TrackingController = factory.create(true) { "cma_working_with_agent" }

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(baseParamsMap)
        }
    }

    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.AGENT_STATUS)
            // The caller's raw target gets a suffix, so an option tracked as "foo" is reported as
            // "foo_button".
            setTarget(target + "_button")
            setParams(baseParamsMap)
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            setSection(Section.AGENT_STATUS)
            setTarget(Target.CONTINUE_BUTTON)
            setParams(baseParamsMap)
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            setSection(Section.AGENT_STATUS)
            setTarget(Target.BACK_BUTTON)
            setParams(baseParamsMap)
        }
    }

    object Target {
        const val CONTINUE_BUTTON = "continue_button"
        const val BACK_BUTTON = "back_button"
    }

    object Section {
        const val AGENT_STATUS = "agent_status"
    }

    /**
     * Because this is a getter, the one-entry map is rebuilt for every event, and the inquiry
     * source id is sent as its string form.
     */
    private val baseParamsMap
        get() = mapOf(
            "inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toString(),
        )
}
