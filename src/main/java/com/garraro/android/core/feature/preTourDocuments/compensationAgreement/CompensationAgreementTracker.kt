/*
 * Sends analytics events for the agreement dialog under a fixed page name. Every impression and
 * click is tagged with a section chosen from the mutable eligibleForSignAndSave flag at the moment
 * of the call. The flag must therefore be set before events fire, or they report the non-eligible
 * section. Click events also add a target naming the button.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

private const val PAGE_NAME = "tour_checkout_confirmation"

class CompensationAgreementTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) {
    /**
     * Created once per tracker, with a lambda that always returns the constant page name.
     */
    private val trackingController = trackingControllerFactory.create { PAGE_NAME }

    /**
     * Defaults to false and is read on each event rather than captured, so a later change affects
     * only later events.
     */
    var eligibleForSignAndSave = false

    fun onScreenImpression() {
        trackingController.trackImpression {
            // The labelled this@ makes the read resolve to the tracker's flag rather than to
            // anything on the builder lambda's receiver.
            section(
                if (this@CompensationAgreementTracker.eligibleForSignAndSave) {
                    Section.SS_ELIGIBLE
                } else {
                    Section.NON_SS_ELIGIBLE
                }
            )
        }
    }

    fun onAgreeClick() {
        trackingController.trackClick {
            section(
                if (this@CompensationAgreementTracker.eligibleForSignAndSave) {
                    Section.SS_ELIGIBLE
                } else {
                    Section.NON_SS_ELIGIBLE
                }
            )
            target(Target.AGREE_BUTTON)
        }
    }

    fun onCloseButtonClick() {
        trackingController.trackClick {
            section(
                if (this@CompensationAgreementTracker.eligibleForSignAndSave) {
                    Section.SS_ELIGIBLE
                } else {
                    Section.NON_SS_ELIGIBLE
                }
            )
            target(Target.CLOSE_BUTTON)
        }
    }

    private object Target {
        const val AGREE_BUTTON = "agree_button"
        const val CLOSE_BUTTON = "close_button"
    }

    private object Section {
        const val SS_ELIGIBLE = "fee_agreement_dialog_ss_eligible"
        const val NON_SS_ELIGIBLE = "fee_agreement_dialog_non_ss_eligible"
    }
}
