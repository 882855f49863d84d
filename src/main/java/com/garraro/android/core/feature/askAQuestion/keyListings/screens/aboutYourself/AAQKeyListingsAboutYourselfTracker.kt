/*
 * Sends analytics events for the contact-info step: one impression when the screen is viewed, and
 * click events for the email field, phone field, agent answer, selling answer and next button.
 * Every event goes through one TrackingController, built once from the injected factory. Every
 * event carries the same section string, and each click also sets a target string.
 * onAgentOptionClicked and onSellingOptionClicked take the user's answer and route it to a private
 * method, so callers pass the answer rather than choosing the target themselves.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.askAQuestion.keyListings.model.LookingToSellOptions
import javax.inject.Inject

class AAQKeyListingsAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory
) {
    /**
     * Created once per tracker from the factory, passing true and a lambda that returns "ldp".
     * Every event below reuses this controller.
     */
    private val trackingController: TrackingController = factory
        .create(true) { "ldp" }

    fun trackScreenViewed() {
        // This is an impression rather than a click, and it sets only the section, so it has no
        // target.
        trackingController.trackImpression { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
        }
    }

    fun trackEmailFieldClicked() {
        // `this` is the event builder that the controller hands to the lambda. Naming it only
        // makes the section and target calls explicit.
        trackingController.trackClick { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
            trackingEventDataBuilder.target(Target.EMAIL_FIELD)
        }
    }

    fun trackPhoneFieldClicked() {
        trackingController.trackClick { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
            trackingEventDataBuilder.target(Target.PHONE_FIELD)
        }
    }

    /**
     * The Boolean selects one of two targets: true records yes_has_agent and false records
     * no_agent.
     */
    fun onAgentOptionClicked(hasAgent: Boolean) {
        if (hasAgent) {
            trackYesHasAgentClicked()
        } else {
            trackNoAgentClicked()
        }
    }

    private fun trackYesHasAgentClicked() {
        trackingController.trackClick { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
            trackingEventDataBuilder.target(Target.YES_HAS_AGENT)
        }
    }

    private fun trackNoAgentClicked() {
        trackingController.trackClick { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
            trackingEventDataBuilder.target(Target.NO_AGENT)
        }
    }

    fun onSellingOptionClicked(option: LookingToSellOptions) {
        // Each of the three options maps to its own target. For example, IM_NOT_SURE records
        // not_sure_selling_button.
        when (option) {
            LookingToSellOptions.YES -> {
                trackYesSellingButtonClicked()
            }
            LookingToSellOptions.NO -> {
                trackNoSellingButtonClicked()
            }
            LookingToSellOptions.IM_NOT_SURE -> {
                trackNotSureSellingButtonClicked()
            }
        }
    }

    private fun trackYesSellingButtonClicked() {
        trackingController.trackClick { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
            trackingEventDataBuilder.target(Target.YES_SELLING_BUTTON)
        }
    }

    private fun trackNoSellingButtonClicked() {
        trackingController.trackClick { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
            trackingEventDataBuilder.target(Target.NO_SELLING_BUTTON)
        }
    }

    private fun trackNotSureSellingButtonClicked() {
        trackingController.trackClick { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
            trackingEventDataBuilder.target(Target.NOT_SURE_SELLING_BUTTON)
        }
    }

    /**
     * Records only the tap itself and does not look at any field values.
     */
    fun trackNextButtonClicked() {
        trackingController.trackClick { val trackingEventDataBuilder = this
            trackingEventDataBuilder.section(Section.KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG)
            trackingEventDataBuilder.target(Target.NEXT_BUTTON)
        }
    }

    /**
     * Every event in this class uses this one section value, so changing it changes all of them at
     * once.
     */
    private object Section {
        const val KEY_LISTING_ASK_A_QUESTION_CONTACT_INFO_DIALOG =
            "key_listing_ask_a_question_contact_info_dialog"
    }

    /**
     * Each of these target values is set by exactly one tracking method.
     */
    private object Target {
        const val EMAIL_FIELD = "email_field"
        const val PHONE_FIELD = "phone_field"
        const val NEXT_BUTTON = "next_button"
        const val YES_SELLING_BUTTON = "yes_selling_button"
        const val NO_SELLING_BUTTON = "no_selling_button"
        const val NOT_SURE_SELLING_BUTTON = "not_sure_selling_button"
        const val YES_HAS_AGENT = "yes_has_agent"
        const val NO_AGENT = "no_agent"
    }
}
