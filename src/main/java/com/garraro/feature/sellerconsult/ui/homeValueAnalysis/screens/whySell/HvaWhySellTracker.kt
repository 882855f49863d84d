/*
 * Sends impression and click analytics for the selling-reason screen through one
 * TrackingController built by the injected factory. Every event carries the same inquiry_source_id
 * parameter. Option and text-field events build their target from a caller-given name plus a
 * suffix, while continue and back use fixed targets. All events except the screen view are filed
 * under the selling_reasons section.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel
import javax.inject.Inject

class HvaWhySellTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) {
    private val trackingController = trackingControllerFactory.create(true) {
        "cma_selling_reason"
    }

    fun onScreenViewed() {
        trackingController.trackImpression {
            params(baseParamsMap)
        }
    }

    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            section(Section.SELLING_REASONS)
            // For example, a target of "moving" is sent as "moving_button".
            target("${target}_button")
            params(baseParamsMap)
        }
    }

    fun onTextFieldShown(target: String) {
        trackingController.trackImpression {
            section(Section.SELLING_REASONS)
            // The field impression and the focus click share this target, so only the event type
            // tells them apart.
            target("${target}_field")
            params(baseParamsMap)
        }
    }

    fun onTextFieldFocused(target: String) {
        trackingController.trackClick {
            section(Section.SELLING_REASONS)
            target("${target}_field")
            params(baseParamsMap)
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            section(Section.SELLING_REASONS)
            target(Target.CONTINUE_BUTTON)
            params(baseParamsMap)
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            section(Section.SELLING_REASONS)
            target(Target.BACK_BUTTON)
            params(baseParamsMap)
        }
    }

    /**
     * Because this is a getter, the map is rebuilt on each read, and the source id passes through
     * toInt() before becoming a String.
     */
    private val baseParamsMap: Map<String, String>
        get() = mapOf(
            "inquiry_source_id" to HvaSharedViewModel.INQUIRY_SOURCE_HVA.id
                .toInt()
                .toString(),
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
