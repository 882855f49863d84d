/*
 * Sends analytics for the contact-your-agent screen through a tracking controller built by the
 * multiple-choice tracker under a fixed screen name. Impressions add no fields, while the two
 * click events differ only by the section and target they set.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker

import javax.inject.Inject

class ContactYourAgentTracker @Inject constructor(factory: TrackingController.Factory) {

    companion object {
        private const val SCREEN_NAME = "redfin_native_rma_purchase_blocked"

        const val TARGET_CONTINUE = "continue_application"
        const val TARGET_CLOSE = "close_button"
    }

    /**
     * Only the controller is kept; the wrapping tracker object is not held by this class.
     */
    private val trackingController = MultipleChoiceTracker(factory, SCREEN_NAME).trackingController

    fun onScreenImpression() {
        trackingController.trackImpression { }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            section = "sticky_footer"
            target = TARGET_CONTINUE
        }
    }

    fun onCloseClicked() {
        trackingController.trackClick {
            section = "header"
            target = TARGET_CLOSE
        }
    }
}
