/*
 * Sends click analytics for the open-to-working-with-Redfin question page, building on
 * BtcBaseTracker for the tracking controller and default parameters. The two option taps log fixed
 * targets in the content area. The Next button logs whether validation passed and, when known,
 * which choice was made.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcOpenToRedfinQuestionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    /**
     * Every event sent by this tracker is attributed to this page name.
     */
    override val pageName = "tour_checkout_open_to_working_with_redfin"

    fun onOpenToWorkingWithRedfinClick() {
        trackingController.trackClick {
            target = Target.OPEN_TO_WORKING_WITH_REDFIN
            section = "content_area"
            params = defaultParams()
        }
    }

    fun onCommittedToAgentClick() {
        trackingController.trackClick {
            target = Target.COMMITTED_TO_AGENT
            section = "content_area"
            params = defaultParams()
        }
    }

    /**
     * click_result is success or validation_error. The selection key is added only when
     * openToWorkingWithRedfin is non-null, as open for true and committed for false. For example,
     * (true, false) logs success with committed, and (false) logs validation_error without any
     * selection.
     */
    fun onNextButtonClick(success: Boolean, openToWorkingWithRedfin: Boolean? = null) {
        trackingController.trackClick {
            target = "next_button"
            section = "sticky_footer"
            params = defaultParams().apply {
                put("click_result", if (success) "success" else "validation_error")
                openToWorkingWithRedfin?.let {
                    put("selection", if (it) "open" else "committed")
                }
            }
        }
    }

    /**
     * Holds the target names used by the two option-click methods.
     */
    private object Target {
        const val OPEN_TO_WORKING_WITH_REDFIN = "open_to_working_with_redfin"
        const val COMMITTED_TO_AGENT = "committed_to_agent"
    }
}
