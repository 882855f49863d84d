/*
 * Sends click analytics for the selling-question checkout page through the trackingController
 * inherited from BtcBaseTracker. Every event starts from the base class's defaultParams() and sets
 * a section and a target.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcLookingToSellTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {
    override val pageName = "tour_checkout_selling_question"

    /**
     * The target is the option's nameId passed by the caller.
     */
    fun onOptionClick(nameId: String) {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(nameId)
            setParams(defaultParams())
        }
    }

    /**
     * Every click is tracked, whether or not validation passed.
     */
    fun onScheduleTourButtonClick(success: Boolean, selection: String? = null) {
        trackingController.trackClick {
            setSection("sticky_footer")
            setTarget(Target.SCHEDULE_TOUR_BUTTON)
            val parameters = defaultParams()
            // For example, success = false records "validation_error".
            parameters["click_result"] = if (success) "success" else "validation_error"
            // A null selection leaves the "selection" key out of the params entirely, rather than
            // sending an empty value.
            selection?.let { parameters["selection"] = it }
            setParams(parameters)
        }
    }

    private object Target {
        const val SCHEDULE_TOUR_BUTTON = "schedule_tour_button"
    }
}
