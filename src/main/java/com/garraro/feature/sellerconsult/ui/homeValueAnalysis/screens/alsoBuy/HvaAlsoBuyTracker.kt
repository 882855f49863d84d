/*
 * Sends impression and click analytics for the buying-plans screen through one TrackingController
 * built for a fixed feature name. Every event carries the same inquiry-source parameter, and every
 * click event uses the buying-plans section.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

class HvaAlsoBuyTracker @Inject constructor(
    factory: TrackingController.Factory,
) {

    /**
     * Built once per tracker instance; the file-level feature name is passed through a lambda
     * rather than as a plain string.
     */
    private val trackingController: TrackingController = factory.create(
        true,
        { FEATURE_NAME },
    )

    fun onScreenViewed() {
        trackingController.trackImpression {
            params(baseParamsMap)
        }
    }

    /**
     * Appends "_button" to the given target, so an option target "yes" is reported as
     * "yes_button".
     */
    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            section(Section.BUYING_PLANS)
            target("${target}_button")
            params(baseParamsMap)
        }
    }

    /**
     * Unlike onOptionClicked, the target string is sent exactly as given, with no suffix.
     */
    fun onTextFieldClicked(target: String) {
        trackingController.trackClick {
            section(Section.BUYING_PLANS)
            target(target)
            params(baseParamsMap)
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            section(Section.BUYING_PLANS)
            target(Target.CONTINUE_BUTTON)
            params(baseParamsMap)
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            section(Section.BUYING_PLANS)
            target(Target.BACK_BUTTON)
            params(baseParamsMap)
        }
    }

    /**
     * A getter, so a new map is built on every event. It holds one entry: the HVA inquiry source
     * id from HvaSharedViewModel, converted to a string.
     */
    private val baseParamsMap: Map<String, String>
        get() = mapOf(
            "inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id.toString()
        )

    object Section {
        const val BUYING_PLANS = "buying_plans"
    }

    object Target {
        const val SEARCH_HOMES_FIELD = "searching_homes_field"
        const val BACK_BUTTON = "back_button"
        const val CONTINUE_BUTTON = "continue_button"
    }
}

private const val FEATURE_NAME = "cma_buying_plans"
