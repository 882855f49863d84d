/*
 * Reports this screen's analytics through a TrackingController that is bound to one screen name,
 * so every event carries that name. The impression event adds no fields. Each click event sets a
 * section and a target taken from the companion constants, pairing the amount input with the
 * content area, the next button with the sticky footer, and the back button with the header.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class LeftInMortgageTracker @Inject constructor(
    factory: TrackingController.Factory,
) {

    /**
     * The factory receives a lambda that returns the screen name, not the string value itself.
     */
    private val trackingController: TrackingController = factory.create { SCREEN_NAME }

    fun onScreenImpression() {
        // The empty block sends the impression with only the screen name attached.
        trackingController.trackImpression { }
    }

    fun onInputFieldClicked() {
        trackingController.trackClick {
            section = SECTION_CONTENT_AREA
            target = TARGET_AMOUNT_INPUT
        }
    }

    fun onNextClicked() {
        trackingController.trackClick {
            section = SECTION_STICKY_FOOTER
            target = TARGET_NEXT_CTA
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            section = SECTION_HEADER
            target = TARGET_BACK_BUTTON
        }
    }

    /**
     * The section and target constants are public so other code can use the same values, while the
     * screen name stays private to this class.
     */
    companion object {
        private const val SCREEN_NAME: String = "redfin_native_refi_mortgage_balance"
        const val SECTION_CONTENT_AREA: String = "content_area"
        const val SECTION_STICKY_FOOTER: String = "sticky_footer"
        const val SECTION_HEADER: String = "header"
        const val TARGET_AMOUNT_INPUT: String = "mortgage_balance_field"
        const val TARGET_NEXT_CTA: String = "save_continue"
        const val TARGET_BACK_BUTTON: String = "back_button"
    }
}
