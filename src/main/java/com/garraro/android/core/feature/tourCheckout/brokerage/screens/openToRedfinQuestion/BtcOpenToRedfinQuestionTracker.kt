/*
 * Records click analytics for the open-to-working question screen. Each method sends one click
 * event through the inherited trackingController, carrying the base class's defaultParams. Option
 * taps are logged in the content_area section with a target for each option. The next button is
 * logged in sticky_footer with a click_result and, when one is passed, the chosen selection.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcOpenToRedfinQuestionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    override val pageName: String = "tour_checkout_open_to_working_with_redfin"

    private object Target {
        const val OPEN_TO_WORKING_WITH_REDFIN = "open_to_working_with_redfin"
        const val COMMITTED_TO_AGENT = "committed_to_agent"
    }

    fun onOpenToWorkingWithRedfinClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.OPEN_TO_WORKING_WITH_REDFIN
            params = defaultParams()
        }
    }

    fun onCommittedToAgentClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.COMMITTED_TO_AGENT
            params = defaultParams()
        }
    }

    /**
     * success false gives click_result "validation_error", and a null openToWorkingWithRedfin
     * leaves out the selection key; for example, (true, false) adds "success" and "committed".
     */
    fun onNextButtonClick(success: Boolean, openToWorkingWithRedfin: Boolean? = null) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            // apply adds the extra keys to the map that defaultParams() returns, so the base keys
            // travel with click_result in one event.
            params = defaultParams().apply {
                put("click_result", if (success) "success" else "validation_error")
                if (openToWorkingWithRedfin != null) {
                    put("selection", if (openToWorkingWithRedfin) "open" else "committed")
                }
            }
        }
    }
}
