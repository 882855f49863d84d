/*
 * Sends analytics for the buying-plans screen through one TrackingController. The impression and
 * every click carry the same base parameter map with the inquiry source id. Clicks also carry the
 * buying_plans section and a target naming the control that was pressed.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

class HvaAlsoBuyTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    /**
     * Built once when the tracker is created and reused by every track call; the lambda always
     * returns cma_buying_plans.
     */
    private val trackingController = factory.create(
        true,
    ) { "cma_buying_plans" }

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(getBaseParamsMap())
        }
    }

    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.BUYING_PLANS)
            // Option clicks get _button appended, so a target of yes is sent as yes_button;
            // text-field clicks pass their target unchanged.
            setTarget("${target}_button")
            setParams(getBaseParamsMap())
        }
    }

    fun onTextFieldClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.BUYING_PLANS)
            setTarget(target)
            setParams(getBaseParamsMap())
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            setSection(Section.BUYING_PLANS)
            setTarget(Target.CONTINUE_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            setSection(Section.BUYING_PLANS)
            setTarget(Target.BACK_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    internal fun getBaseParamsMap(): Map<String, String> {
        // Builds a new single-entry map on each call; the id is turned into an Int and then into
        // text, so it is sent in integer form.
        return mapOf("inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toInt().toString())
    }

    object Section {
        const val BUYING_PLANS = "buying_plans"
    }

    object Target {
        const val BACK_BUTTON = "back_button"
        const val CONTINUE_BUTTON = "continue_button"
        const val SEARCH_HOMES_FIELD = "searching_homes_field"
    }
}
