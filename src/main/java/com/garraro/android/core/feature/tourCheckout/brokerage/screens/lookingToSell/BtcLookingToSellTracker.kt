/*
 * Sends click analytics for the selling-question screen under its page name, using the
 * trackingController and defaultParams inherited from BtcBaseTracker. Answer clicks go to the
 * content_area section with the option id as target, and schedule-tour clicks go to the
 * sticky_footer section with an extra click result.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcLookingToSellTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(
    factory = factory,
    tourUseCase = tourUseCase,
) {
    override val pageName: String = "tour_checkout_selling_question"

    // region Event-specific tracking calls.
    /** Track Answer option clicks. */
    fun onOptionClick(nameId: String) = trackingController.run {
        trackClick {
            section("content_area")
            target(nameId)
            params(defaultParams())
        }
    }

    /** Track Schedule Tour Button click/tap. */
    fun onScheduleTourButtonClick(success: Boolean, selection: String? = null) = trackingController.run {
        trackClick {
            section("sticky_footer")
            target(Target.SCHEDULE_TOUR_BUTTON)
            params(
                defaultParams().apply {
                    // A false success records the click as a validation error, so
                    // onScheduleTourButtonClick(false) sends click_result "validation_error" and
                    // no selection.
                    put("click_result", if (success) "success" else "validation_error")
                    // The selection key is added only for a non-null selection, so it is left out
                    // of the params rather than sent empty.
                    selection?.let { put("selection", selection) }
                }
            )
        }
    }
    // endregion

    // region Static objects.
    /** Target strings. */
    private object Target {
        const val SCHEDULE_TOUR_BUTTON = "schedule_tour_button"
    }
    // endregion
}
