/*
 * Sends click analytics for the agency agreement question screen. Each handler calls trackClick on
 * the trackingController inherited from BtcBaseTracker and sets a section, a target and the base
 * defaultParams. The next button also adds a click_result parameter that says whether the screen's
 * validation passed.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcAgencyAgreementQuestionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(factory, tourUseCase) {
    /**
     * Overrides the base tracker's page name for every event sent from this screen.
     */
    override val pageName: String = "tour_checkout_agency_agreement"

    fun onNextButtonClick(success: Boolean) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            // A true flag maps to "success" and a false one to "validation_error". The ViewModel
            // passes false when Next is tapped with no option selected.
            val successState = if (success) "success" else "validation_error"
            params = defaultParams().apply {
                put("click_result", successState)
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

    fun onBuyerAgreementClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.BUYER_AGREEMENT_LINK
            params = defaultParams()
        }
    }

    /**
     * Target names for the content-area clicks; the sticky-footer next button uses its own literal
     * target.
     */
    private object Target {
        const val YES_BUTTON = "yes_button"
        const val NO_BUTTON = "no_button"
        const val PHONE_NUMBER = "phone_number"
        const val BUYER_AGREEMENT_LINK = "buyer_agreement_link"
    }
}
