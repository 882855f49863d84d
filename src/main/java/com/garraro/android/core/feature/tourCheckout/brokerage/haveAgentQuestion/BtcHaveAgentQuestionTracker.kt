/*
 * Sends click analytics for the do-you-have-an-agent checkout page, using the trackingController
 * and defaultParams inherited from BtcBaseTracker. Yes and No taps are logged under the content
 * area section, and the Next tap is logged under the sticky footer together with its outcome.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker

import javax.inject.Inject

class BtcHaveAgentQuestionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the base tracker's page name for this screen.
     */
    override val pageName = "tour_checkout_do_you_have_an_agent"

    private object Target {
        const val YES_BUTTON = "yes_button"
        const val NO_BUTTON = "no_button"
    }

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

    /**
     * Adds click_result to the default params, with true giving success and false giving
     * validation_error, so a blocked Next tap is still recorded.
     */
    fun onNextButtonClick(success: Boolean) {
        trackingController.trackClick {
            section("sticky_footer")
            target("next_button")
            val params = defaultParams().apply {
                put("click_result", if (success) "success" else "validation_error")
            }
            params(params)
        }
    }
}
