/*
 * Sends analytics events for the screen: one impression, plus click events for the close button
 * and the phone, email and message actions. Every event goes through a single TrackingController
 * that MultipleChoiceTracker builds for the fixed screen name, so all events are reported under
 * that screen. Each click sets a section and a target: close uses the header section, and the
 * other three use the shared content area section.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker
import javax.inject.Inject

class PurchaseAssignedMortgageLeadTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    private companion object {
        const val SCREEN_NAME = "redfin_native_rma_purchase_blocked"

        object Targets {
            const val CLOSE = "close_button"
            const val PHONE = "rocket_lo_phone_number"
            const val EMAIL = "rocket_lo_email"
            const val CTA = "message_rocket_lo_cta"
        }

        const val CONTENT_AREA_SECTION = "content_area"
    }

    /**
     * The MultipleChoiceTracker is built once, at construction, and only its controller is kept.
     */
    private val trackingController: TrackingController =
        MultipleChoiceTracker(
            factory,
            SCREEN_NAME,
        ).trackingController

    fun onImpression() {
        // The empty block sets no section or target on the impression.
        trackingController.trackImpression { }
    }

    fun onCloseClick() {
        trackingController.trackClick {
            section = "header"
            target = Targets.CLOSE
        }
    }

    fun onPhoneClick() {
        trackingController.trackClick {
            section = CONTENT_AREA_SECTION
            target = Targets.PHONE
        }
    }

    fun onEmailClick() {
        trackingController.trackClick {
            section = CONTENT_AREA_SECTION
            target = Targets.EMAIL
        }
    }

    fun onMessageClick() {
        trackingController.trackClick {
            section = CONTENT_AREA_SECTION
            target = Targets.CTA
        }
    }
}
