/*
 * Records refinance analytics for the about-yourself step by reusing the shared tracker under its
 * own page name, and adds events for the submission-failure error page.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfTracker
import javax.inject.Inject

class RefiFlowAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
) : AboutYourselfTracker(factory, SCREEN_NAME) {

    fun onSubmissionFailedImpression() {
        trackingController.trackImpression { page = ERROR_SCREEN_NAME }
    }

    fun onErrorCloseButtonClicked() {
        // Tags the click with the content-area section and the close-button target on the error
        // page.
        trackingController.trackClick {
            page = ERROR_SCREEN_NAME
            section = SECTION_CONTENT_AREA
            target = TARGET_CLOSE_BUTTON
        }
    }

    companion object {
        /**
         * Error events report this page name, not the SCREEN_NAME given to the base class.
         */
        private const val ERROR_SCREEN_NAME = "redfin_native_refi_submission_failed"
        private const val SCREEN_NAME = "redfin_native_refi_about_yourself"
        const val SECTION_CONTENT_AREA = "content_area"
        const val TARGET_CLOSE_BUTTON = "close_button"
    }
}
