/*
 * Sends analytics events for the home-value screen through one TrackingController built for that
 * screen. Each click method tags its event with a section and a target from the constants below.
 * The impression event carries no extra fields.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class HomeValueTracker @Inject constructor(factory: TrackingController.Factory) {

    /**
     * The factory gets a lambda that returns the screen name, and every event below is sent under
     * that name.
     */
    private val trackingController = factory.create { SCREEN_NAME }

    fun onScreenImpression() {
        trackingController.trackImpression {}
    }

    fun onInputFieldClicked() {
        trackingController.trackClick {
            section(SECTION_CONTENT_AREA)
            target(TARGET_HOME_VALUE_FIELD)
        }
    }

    fun onNextClicked() {
        trackingController.trackClick {
            section(SECTION_STICKY_FOOTER)
            target(TARGET_NEXT_CTA)
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            section(SECTION_HEADER)
            target(TARGET_BACK_BUTTON)
        }
    }

    companion object {
        const val SECTION_CONTENT_AREA = "content_area"
        const val SECTION_STICKY_FOOTER = "sticky_footer"
        const val SECTION_HEADER = "header"

        const val TARGET_HOME_VALUE_FIELD = "home_value_field"
        /**
         * The next button is reported with the target "save_continue", not a value built from its
         * constant's name.
         */
        const val TARGET_NEXT_CTA = "save_continue"
        const val TARGET_BACK_BUTTON = "back_button"

        private const val SCREEN_NAME = "redfin_native_refi_home_value"
    }
}
