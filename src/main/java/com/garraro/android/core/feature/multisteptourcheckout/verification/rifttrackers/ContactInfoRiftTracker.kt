/*
 * Reports analytics events for the tour checkout contact info screen through a single
 * TrackingController. Each public method sends one impression or click, filling in section and
 * target from the private enums' string keys. The controller always reports the ContactInfo page
 * name, so callers never pass a page. No other state is kept, and the methods can be called in any
 * order.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

/**
 * Tracks user interactions for the MSTC contact information screen.
 */
class ContactInfoRiftTracker @Inject constructor() {
    /**
     * The page name is given as a lambda returning a fixed key, so every event from this tracker
     * carries the same page.
     */
    private val trackingController = TrackingController(
        pageNameProvider = { Page.ContactInfo.key },
    )

    fun onShown() {
        // The empty block sets no section or target, so this impression carries only the page
        // name.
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
            // These params are fixed values: every next click reports success and one home,
            // whatever the form state.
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

    /**
     * Unlike onShown, this impression sets a section, which tells the dialog's impression apart
     * from the screen's.
     */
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

    fun onSignInClick() {
        trackingController.trackClick {
            section = Section.ContentArea.key
            target = Target.SignIn.key
        }
    }

    /**
     * The key strings here and in the other enums are the values sent in events, so renaming a key
     * changes the reported data.
     */
    private enum class Page(val key: String) {
        ContactInfo(key = "tour_checkout_contact_info"),
    }

    private enum class Section(val key: String) {
        Header(key = "header"),
        StickyFooter(key = "sticky_footer"),
        ContentArea(key = "content_area"),
        HaveWeMetDialog(key = "have_we_met_dialog"),
    }

    private enum class Target(val key: String) {
        BackButton(key = "back_button"),
        NextButton(key = "next_button"),
        FirstName(key = "first_name_field"),
        LastName(key = "last_name_field"),
        Email(key = "email_field"),
        ChangeEmail(key = "change_email_link"),
        SignIn(key = "sign_in_link"),
    }
}
