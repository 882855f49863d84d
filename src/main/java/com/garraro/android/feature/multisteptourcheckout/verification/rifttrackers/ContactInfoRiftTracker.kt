/*
 * Reports analytics events for the tour checkout contact-info screen through one
 * TrackingController. Each public method maps one screen event to an impression or a click,
 * tagging it with keys from the private Section and Target enums, so callers pass no arguments and
 * no raw strings. The controller is built with a lambda that yields the page key, and that same
 * lambda backs every event.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class ContactInfoRiftTracker @Inject constructor() {

    /**
     * Built once per tracker instance; the lambda returns the same ContactInfo key on every call.
     */
    private val trackingController = TrackingController { Page.ContactInfo.key }

    private enum class Page(val key: String) {
        ContactInfo("tour_checkout_contact_info")
    }

    private enum class Section(val key: String) {
        Header("header"),
        StickyFooter("sticky_footer"),
        ContentArea("content_area"),
        HaveWeMetDialog("have_we_met_dialog"),
    }

    private enum class Target(val key: String) {
        BackButton("back_button"),
        NextButton("next_button"),
        FirstName("first_name_field"),
        LastName("last_name_field"),
        Email("email_field"),
        ChangeEmail("change_email_link"),
        SignIn("sign_in_link"),
    }

    /**
     * Impression with an empty builder, so no section is set, unlike onHaveWeMetShown.
     */
    fun onShown() {
        trackingController.trackImpression { }
    }

    fun onBackPress() {
        trackingController.trackClick {
            section = Section.Header.key
            target = Target.BackButton.key
        }
    }

    fun onNextClick() {
        trackingController.trackClick {
            section = Section.StickyFooter.key
            target = Target.NextButton.key
            // Both values are fixed strings, not derived from the form state, and are sent the
            // same way on every next click.
            params = mutableMapOf(
                "click_result" to "success",
                "num_homes" to "1",
            )
        }
    }

    fun onFirstNameClick() {
        trackingController.trackClick {
            section = Section.ContentArea.key
            target = Target.FirstName.key
        }
    }

    fun onLastNameClick() {
        trackingController.trackClick {
            section = Section.ContentArea.key
            target = Target.LastName.key
        }
    }

    fun onEmailClick() {
        trackingController.trackClick {
            section = Section.ContentArea.key
            target = Target.Email.key
        }
    }

    fun onHaveWeMetShown() {
        trackingController.trackImpression {
            section = Section.HaveWeMetDialog.key
        }
    }

    fun onChangeEmailClick() {
        trackingController.trackClick {
            section = Section.HaveWeMetDialog.key
            target = Target.ChangeEmail.key
        }
    }

    /**
     * Tagged with the content area section, while the change-email link uses the dialog section.
     */
    fun onSignInClick() {
        trackingController.trackClick {
            section = Section.ContentArea.key
            target = Target.SignIn.key
        }
    }
}
