/*
 * Records click analytics for a yes/no agent question screen under one page name. Each method
 * sends a single click event with a screen section, a target and the base tracker's default
 * params. The next-button event also carries whether the tap passed validation.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcHaveAgentQuestionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(factory, tourUseCase) {

    override val pageName = "tour_checkout_do_you_have_an_agent"

    fun onYesButtonClick() {
        trackingController.trackClick {
            section("content_area")
            target(Target.YES_BUTTON)
            params(defaultParams())
        }
    }

    fun onNoButtonClick() {
        trackingController.trackClick {
            section("content_area")
            target(Target.NO_BUTTON)
            params(defaultParams())
        }
    }

    fun onNextButtonClick(success: Boolean) {
        trackingController.trackClick {
            section("sticky_footer")
            target("next_button")
            val params = defaultParams()
            // This is set on the params built just above before they are attached, so a false
            // success is reported as "validation_error".
            params["click_result"] = if (success) "success" else "validation_error"
            params(params)
        }
    }

    /**
     * These targets are shared by the two content-area option events.
     */
    private object Target {
        const val YES_BUTTON = "yes_button"
        const val NO_BUTTON = "no_button"
    }
}
