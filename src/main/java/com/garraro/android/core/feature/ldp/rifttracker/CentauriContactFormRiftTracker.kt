/*
 * Sends analytics impressions and clicks for the centauri contact form and for the listing agent
 * section, through the trackingController inherited from SharedActivityTracker. Each method fills
 * a builder block with a section key and, in most cases, a target key. The submit click also adds
 * a form-validity param. All keys are string constants in the companion objects, so the reported
 * event names change only when those constants change.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState

import javax.inject.Inject

/**
 * Rift tracker for the centauri contact form analytics events.
 */
class CentauriContactFormRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) : SharedActivityTracker(trackingControllerFactory, true) {

    fun trackContactFormImpression() {
        trackingController.trackImpression {
            section(Section.CENTAURI_CONTACT_FORM)
        }
    }

    fun trackContactFormDialogImpression() {
        trackingController.trackImpression {
            section(Section.CENTAURI_CONTACT_FORM)
            // Uses the same section as the plain form impression, so the dialog target is the only
            // thing that tells the two impressions apart.
            target(Target.DIALOG)
        }
    }

    fun trackAboutListingAgentImpression() {
        trackingController.trackImpression {
            section(Section.ABOUT_CENTAURI_LISTING_AGENT)
        }
    }

    /**
     * Tracks clicks on any of the contact form text fields
     */
    fun trackFieldClick(field: CentauriAskAQuestionFormState.TextFields) {
        // This is an exhaustive when over the text field enum that assigns a value. Adding a field
        // without a branch stops compilation, so every new field needs a Target key here.
        val target = when (field) {
            CentauriAskAQuestionFormState.TextFields.FIRST_NAME -> Target.FIRST_NAME_FIELD
            CentauriAskAQuestionFormState.TextFields.LAST_NAME -> Target.LAST_NAME_FIELD
            CentauriAskAQuestionFormState.TextFields.EMAIL -> Target.EMAIL_FIELD
            CentauriAskAQuestionFormState.TextFields.PHONE -> Target.PHONE_FIELD
            CentauriAskAQuestionFormState.TextFields.MESSAGE -> Target.MESSAGE_FIELD
        }
        trackingController.trackClick {
            section(Section.CENTAURI_CONTACT_FORM)
            target(target)
        }
    }

    /**
     * Tracks clicks on the submit button in the contact form
     */
    fun trackSubmitButtonClick(isFormValid: Boolean) {
        trackingController.trackClick {
            section(Section.CENTAURI_CONTACT_FORM)
            target(Target.SUBMIT_BUTTON)
            // The boolean is sent as a string; for example, an invalid form sends is_form_valid =
            // "false".
            params(mapOf(Param.IS_FORM_VALID to isFormValid.toString()))
        }
    }

    /**
     * Uses the agent section rather than the form section, matching
     * trackAboutListingAgentImpression.
     */
    fun trackInlineContactButtonClick() {
        trackingController.trackClick {
            section(Section.ABOUT_CENTAURI_LISTING_AGENT)
            target(Target.CENTAURI_INLINE_CONTACT_BUTTON)
        }
    }

    /**
     * Tracks conversion events for the contact form submission
     */
    fun trackConversionEvent() {
        // Sent through trackClick like the other clicks, but under its own conversion_event
        // section so it stays separate from the submit button click.
        trackingController.trackClick {
            section(Section.CONVERSION_EVENT)
            target(Target.CENTAURI_CONTACT_FORM_SUBMIT)
        }
    }

    companion object {
        object Section {
            const val CENTAURI_CONTACT_FORM = "centauri_contact_form"
            const val ABOUT_CENTAURI_LISTING_AGENT = "about_centauri_listing_agent"
            const val CONVERSION_EVENT = "conversion_event"
        }

        object Target {
            // Form field targets
            const val FIRST_NAME_FIELD = "first_name_field"
            const val LAST_NAME_FIELD = "last_name_field"
            const val EMAIL_FIELD = "email_field"
            const val PHONE_FIELD = "phone_field"
            const val MESSAGE_FIELD = "message_field"

            // Button targets
            const val SUBMIT_BUTTON = "submit_button"
            const val CENTAURI_INLINE_CONTACT_BUTTON = "centauri_inline_contact_button"

            // Modal/dialog targets
            const val DIALOG = "dialog"

            // Conversion targets
            const val CENTAURI_CONTACT_FORM_SUBMIT = "centauri_contact_form_submit"
        }

        object Param {
            const val IS_FORM_VALID = "is_form_valid"
        }
    }
}
