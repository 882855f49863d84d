/*
 * Sends analytics for the key-listing ask-a-question "have we met" dialog. It records one
 * impression when the dialog is shown and a click for each of three targets. All events share one
 * section name and go through a single controller, which the factory creates with true and a
 * provider that returns "ldp".
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.haveWeMetDialog

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class AAQKeyListingsHaveWeMetTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    private val trackingController = factory.create(true) { "ldp" }

    private object Section {
        const val KEY_LISTING_AAQ_HAVE_WE_MET_DIALOG = "key_listing_aaq_have_we_met_dialog"
    }

    private object Target {
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN_LINK = "sign_in_link"
        const val CLOSE_BUTTON = "close_button"
    }

    fun trackDialogShown() {
        // Impressions carry only the section, while the click methods below also set a target.
        trackingController.trackImpression {
            section = Section.KEY_LISTING_AAQ_HAVE_WE_MET_DIALOG
        }
    }

    fun trackUseDifferentEmailClicked() {
        trackingController.trackClick {
            section = Section.KEY_LISTING_AAQ_HAVE_WE_MET_DIALOG
            target = Target.USE_DIFFERENT_EMAIL
        }
    }

    fun trackSignInLinkClicked() {
        trackingController.trackClick {
            section = Section.KEY_LISTING_AAQ_HAVE_WE_MET_DIALOG
            target = Target.SIGN_IN_LINK
        }
    }

    fun trackCloseButtonClicked() {
        trackingController.trackClick {
            section = Section.KEY_LISTING_AAQ_HAVE_WE_MET_DIALOG
            target = Target.CLOSE_BUTTON
        }
    }
}
