/*
 * Reports impressions and clicks for the buying-plans screen through one controller, which is
 * created from the factory with a lambda returning "cma_buying_plans". Every event carries the
 * same inquiry-source parameter. Click events are also tagged with the buying_plans section and a
 * target string.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

internal class HvaAlsoBuyTracker @Inject constructor(factory: TrackingController.Factory) {
    private val trackingController = factory.create(true) {
        "cma_buying_plans"
    }

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(baseParamsMap)
        }
    }

    /**
     * The target gets a "_button" suffix, so an option label "yes" is reported as "yes_button".
     * onTextFieldClicked passes its target unchanged.
     */
    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.BUYING_PLANS)
            setTarget("${target}_button")
            setParams(baseParamsMap)
        }
    }

    fun onTextFieldClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.BUYING_PLANS)
            setTarget(target)
            setParams(baseParamsMap)
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            setSection(Section.BUYING_PLANS)
            setTarget(Target.CONTINUE_BUTTON)
            setParams(baseParamsMap)
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            setSection(Section.BUYING_PLANS)
            setTarget(Target.BACK_BUTTON)
            setParams(baseParamsMap)
        }
    }

    /**
     * A new single-entry map is built on each access, holding the shared HVA inquiry source id as
     * a string.
     */
    val baseParamsMap: Map<String, String>
        get() = mapOf("inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toString())

    object Section {
        const val BUYING_PLANS = "buying_plans"
    }

    object Target {
        const val SEARCH_HOMES_FIELD = "searching_homes_field"
        const val BACK_BUTTON = "back_button"
        const val CONTINUE_BUTTON = "continue_button"
    }
}
