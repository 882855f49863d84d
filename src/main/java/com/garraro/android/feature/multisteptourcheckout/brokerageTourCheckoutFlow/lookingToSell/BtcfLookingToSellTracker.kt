/*
 * Sends click analytics for the selling-question page, building each event with the base tracker's
 * controller and default parameters. Option clicks record the option id as the target.
 * Schedule-tour clicks add the click outcome and, when given, the selection.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.BtcfBaseTracker
import javax.inject.Inject

class BtcfLookingToSellTracker @Inject constructor(
	factory: TrackingController.Factory,
	tourUseCase: TourUseCase,
) : BtcfBaseTracker(factory, tourUseCase) {
	override val pageName = "tour_checkout_selling_question"

	fun onOptionClick(nameId: String) {
		trackingController.trackClick {
			setSection("content_area")
			setTarget(nameId)
			setParams(defaultParams())
		}
	}

	fun onScheduleTourButtonClick(
		success: Boolean,
		selection: String? = null,
	) {
		trackingController.trackClick {
			setSection("sticky_footer")
			setTarget(Target.SCHEDULE_TOUR_BUTTON)

			val params = defaultParams()
			// A false success is reported as "validation_error". The selection key is added only
			// when a value is passed, so it is absent by default.
			params.put("click_result", if (success) "success" else "validation_error")
			if (selection != null) {
				params.put("selection", selection)
			}

			setParams(params)
		}
	}

	private object Target {
		const val SCHEDULE_TOUR_BUTTON = "schedule_tour_button"
	}
}
