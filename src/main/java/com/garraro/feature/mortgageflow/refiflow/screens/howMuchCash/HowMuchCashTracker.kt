package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

/**
 * Tracks user interactions for the How Much Cash screen.
 */
class HowMuchCashTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    /**
     * Every event from this controller is reported under SCREEN_NAME, so no call sets a screen
     * name itself.
     */
    private val trackingController = factory.create {
        SCREEN_NAME
    }

    companion object {
        private const val SCREEN_NAME = "redfin_native_refi_cash_amount"

        const val SECTION_HEADER = "header"
        const val SECTION_CONTENT_AREA = "content_area"
        const val SECTION_STICKY_FOOTER = "sticky_footer"

        /**
         * These strings are the values reported to analytics. Renaming a constant is harmless, but
         * editing a string changes what is logged.
         */
        const val TARGET_BACK_BUTTON = "back_button"
        const val TARGET_AMOUNT_INPUT = "additional_cash_field"
        const val TARGET_NEXT_CTA = "save_continue"
    }

    /**
     * Called when the screen is displayed.
     */
    fun onScreenImpression() {
        // Impressions carry no section or target.
        trackingController.trackImpression {}
    }

    /**
     * Called when user taps in the additional cash input field.
     */
    fun onInputFieldClicked() {
        trackingController.trackClick {
            section = SECTION_CONTENT_AREA
            target = TARGET_AMOUNT_INPUT
        }
    }

    /**
     * Called when user taps the "Save & continue" button in the footer.
     */
    fun onNextClicked() {
        trackingController.trackClick {
            section = SECTION_STICKY_FOOTER
            target = TARGET_NEXT_CTA
        }
    }

    /**
     * Called when user taps the back button.
     */
    fun onBackClicked() {
        trackingController.trackClick {
            section = SECTION_HEADER
            target = TARGET_BACK_BUTTON
        }
    }
}
