/*
 * Records analytics events for the key-listing ask-a-question "are you committed" screen, its BAA
 * dialog and its sticky footer. One tracking controller, created once from the injected factory,
 * is shared by every method. Impressions carry only a section string, while clicks carry a section
 * plus a target string. Option clicks are routed by option id to the yes or no click event.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQAreYouCommittedOption
import javax.inject.Inject

class AAQKeyListingsAreYouCommittedTracker @Inject constructor(
    factory: TrackingController.Factory
) {

    /**
     * Built once per tracker instance and reused for every event below.
     */
    private val trackingController = factory.create(true) { "ldp" }

    fun trackScreenViewed() {
        trackingController.trackImpression {
            this.section = Section.KEY_LISTING_ASK_A_QUESTION_AGENCY_AGREEMENT
        }
    }

    fun trackOptionClicked(option: AAQAreYouCommittedOption) {
        // Option id 1 is "yes", 2 is "no"
        when (option.id) {
            1 -> trackYesButtonClicked()
            2 -> trackNoButtonClicked()
        }
    }

    private fun trackYesButtonClicked() {
        trackingController.trackClick {
            section = Section.KEY_LISTING_ASK_A_QUESTION_AGENCY_AGREEMENT
            target = Target.YES_BUTTON
        }
    }

    private fun trackNoButtonClicked() {
        trackingController.trackClick {
            section = Section.KEY_LISTING_ASK_A_QUESTION_AGENCY_AGREEMENT
            target = Target.NO_BUTTON
        }
    }

    fun trackBaaLinkClicked() {
        trackingController.trackClick {
            section = Section.KEY_LISTING_ASK_A_QUESTION_AGENCY_AGREEMENT
            target = Target.BAA_LINK
        }
    }

    fun trackBaaDialogViewed() {
        trackingController.trackImpression {
            section = Section.KEY_LISTING_ASK_A_QUESTION_BAA_DIALOG
        }
    }

    fun trackBaaDialogOkClicked() {
        trackingController.trackClick {
            section = Section.KEY_LISTING_ASK_A_QUESTION_BAA_DIALOG
            target = Target.OK
        }
    }

    /**
     * The Next click is reported under the sticky footer section, not the agreement section.
     */
    fun trackNextButtonClicked() {
        trackingController.trackClick {
            section = Section.STICKY_FOOTER
            target = Target.NEXT_BUTTON
        }
    }

    /**
     * These strings are the values sent with each event, so editing one renames that reported
     * section.
     */
    private object Section {
        const val KEY_LISTING_ASK_A_QUESTION_AGENCY_AGREEMENT = "key_listing_ask_a_question_agency_agreement"
        const val KEY_LISTING_ASK_A_QUESTION_BAA_DIALOG = "key_listing_ask_a_question_baa_dialog"
        const val STICKY_FOOTER = "sticky_footer"
    }

    private object Target {
        const val YES_BUTTON = "yes_button"
        const val NO_BUTTON = "no_button"
        const val BAA_LINK = "baa_link"
        const val OK = "ok"
        const val NEXT_BUTTON = "next_button"
    }
}
