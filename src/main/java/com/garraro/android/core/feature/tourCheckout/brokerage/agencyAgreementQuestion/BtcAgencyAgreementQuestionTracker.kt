/*
 * Records analytics click events for the agency agreement question page, one method per tappable
 * element. Each method sends a click through the inherited trackingController with a section, a
 * target and the inherited default parameters, and the next button also adds the outcome of the
 * tap.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

/**
 * Tracker class for the clicks on the agency agreement question page
 */
class BtcAgencyAgreementQuestionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(
    factory,
    tourUseCase
) {

    /**
     * Overrides the base tracker's page name with this page's identifier.
     */
    override val pageName: String = "tour_checkout_agency_agreement"

    fun onNextButtonClick(success: Boolean) {
        trackingController.trackClick {
            setSection("sticky_footer")
            setTarget("next_button")
            setParams(
                defaultParams().apply {
                    // For example, onNextButtonClick(false) sends click_result set to
                    // validation_error alongside the default parameters.
                    put("click_result", if (success) "success" else "validation_error")
                }
            )
        }
    }

    fun onYesButtonClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(Target.YES_BUTTON)
            setParams(defaultParams())
        }
    }

    fun onNoButtonClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(Target.NO_BUTTON)
            setParams(defaultParams())
        }
    }

    fun onPhoneClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(Target.PHONE_NUMBER)
            setParams(defaultParams())
        }
    }

    fun onBuyerAgreementClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(Target.BUYER_AGREEMENT_LINK)
            setParams(defaultParams())
        }
    }

    /**
     * Target strings shared by the content area clicks; the next button uses its own literal
     * target.
     */
    private object Target {
        const val YES_BUTTON = "yes_button"
        const val NO_BUTTON = "no_button"
        const val PHONE_NUMBER = "phone_number"
        const val BUYER_AGREEMENT_LINK = "buyer_agreement_link"
    }
}
