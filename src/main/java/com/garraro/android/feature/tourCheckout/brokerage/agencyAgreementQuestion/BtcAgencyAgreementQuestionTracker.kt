/*
 * Records click analytics for the agency-agreement step through the trackingController inherited
 * from BtcBaseTracker. Each method sends one click event with a section, a target and the base
 * tracker's default params. The Next click also adds a click_result.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcBaseTracker

import javax.inject.Inject

class BtcAgencyAgreementQuestionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the page name declared by BtcBaseTracker.
     */
    override val pageName = "tour_checkout_agency_agreement"

    fun onNextButtonClick(success: Boolean) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            params = defaultParams().apply {
                // A true success logs "success", and any failure logs "validation_error"; for
                // example onNextButtonClick(false) sends click_result=validation_error.
                put("click_result", if (success) "success" else "validation_error")
            }
        }
    }

    fun onYesButtonClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.YES_BUTTON
            params = defaultParams()
        }
    }

    fun onNoButtonClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.NO_BUTTON
            params = defaultParams()
        }
    }

    fun onPhoneClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.PHONE_NUMBER
            params = defaultParams()
        }
    }

    /**
     * Target strings shared by the content-area click events; the Next button's target is written
     * inline instead.
     */
    private object Target {
        const val PHONE_NUMBER = "phone_number"
        const val YES_BUTTON = "yes_button"
        const val NO_BUTTON = "no_button"
    }
}
