/*
 * Builds a TrackingController from the injected factory and uses it to log one impression for an
 * error dialog, tagged with fixed section and target strings.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class AAQKeyListingsTracker @Inject constructor(
    factory: TrackingController.Factory,
) {

    /**
     * The page name defaults to "ldp" and is handed to the controller when it is created.
     */
    var pageNameProvider: () -> String = { "ldp" }

    private val trackingController: TrackingController = factory.create(
        true,
        pageNameProvider
    )

    /**
     * Logs a single impression using the private Section and Target constants below.
     */
    fun trackErrorDialogViewed() {
        trackingController.trackImpression {
            section(Section.KEY_LISTING_ASK_A_QUESTION_AGENCY_AGREEMENT)
            target(Target.KEY_LISTING_AAQ_SORRY_MODEL)
        }
    }

    private object Section {
        const val KEY_LISTING_ASK_A_QUESTION_AGENCY_AGREEMENT: String = "key_listing_ask_a_question_agency_agreement"
    }

    private object Target {
        const val KEY_LISTING_AAQ_SORRY_MODEL: String = "key_listing_aaq_sorry_modal"
    }

}
