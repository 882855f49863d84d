/*
 * Sends analytics for the key listing ask-a-question name dialog. It records one impression when
 * the screen is viewed, plus click events for the first name field, the last name field and the
 * next button, all under one shared section value.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class AAQKeyListingsYourNameTracker @Inject constructor(
    factory: TrackingController.Factory
) {
    private object Section {
        const val KEY_LISTING_ASK_A_QUESTION_NAME_DIALOG = "key_listing_ask_a_question_name_dialog"
    }

    private object Target {
        const val FIRST_NAME_FIELD = "first_name_field"
        const val LAST_NAME_FIELD = "last_name_field"
        const val NEXT_BUTTON = "next_button"
    }

    /**
     * This controller is built once per tracker from the injected factory, with a lambda that
     * returns "ldp". Every event below goes through it.
     */
    private val trackingController = factory.create(true) {
        "ldp"
    }

    fun trackScreenViewed() {
        trackingController.trackImpression {
            section(Section.KEY_LISTING_ASK_A_QUESTION_NAME_DIALOG)
        }
    }

    fun trackFirstNameFieldClicked() {
        // Click events carry the shared section plus a target that names the control. The
        // impression above sets only the section.
        trackingController.trackClick {
            section(Section.KEY_LISTING_ASK_A_QUESTION_NAME_DIALOG)
            target(Target.FIRST_NAME_FIELD)
        }
    }

    fun trackLastNameFieldClicked() {
        trackingController.trackClick {
            section(Section.KEY_LISTING_ASK_A_QUESTION_NAME_DIALOG)
            target(Target.LAST_NAME_FIELD)
        }
    }

    fun trackNextButtonClicked() {
        trackingController.trackClick {
            section(Section.KEY_LISTING_ASK_A_QUESTION_NAME_DIALOG)
            target(Target.NEXT_BUTTON)
        }
    }
}
