/*
 * Sends analytics events for the key-listing ask-a-question modal through one tracking controller.
 * Each method records an impression or a click tagged with the same section, and each click also
 * adds a target naming the field or button touched.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class AAQKeyListingsWriteMessageTracker @Inject constructor(factory: TrackingController.Factory) {

    /**
     * Every event in this tracker uses this one section, so all of them are grouped under the same
     * modal.
     */
    private object Section {
        const val KEY_LISTING_ASK_A_QUESTION_MODAL = "key_listing_ask_a_question_modal"
    }

    private object Target {
        const val QUESTION_FIELD = "question_field"
        const val BACK_BUTTON = "back_button"
        const val ASK_QUESTION_BUTTON = "ask_question_button"
    }

    /**
     * Created once, when the tracker is built; every tracking call below reuses it.
     */
    private val trackingController = factory.create(true) { "ldp" }

    fun trackScreenViewed() {
        trackingController.trackImpression {
            section(Section.KEY_LISTING_ASK_A_QUESTION_MODAL)
        }
    }

    fun trackQuestionFieldClicked() {
        trackingController.trackClick {
            section(Section.KEY_LISTING_ASK_A_QUESTION_MODAL)
            target(Target.QUESTION_FIELD)
        }
    }

    fun trackBackButtonClicked() {
        trackingController.trackClick {
            section(Section.KEY_LISTING_ASK_A_QUESTION_MODAL)
            target(Target.BACK_BUTTON)
        }
    }

    fun trackAskQuestionButtonClicked() {
        trackingController.trackClick {
            section(Section.KEY_LISTING_ASK_A_QUESTION_MODAL)
            target(Target.ASK_QUESTION_BUTTON)
        }
    }
}
