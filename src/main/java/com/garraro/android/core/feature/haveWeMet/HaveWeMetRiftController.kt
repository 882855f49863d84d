package com.garraro.android.core.feature.haveWeMet

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

/**
 * A controller managing tracking for the "have we met" dialogs
 */
class HaveWeMetRiftController @Inject constructor() {

    /**
     * A [TrackingController] to help assist with tracking
     */
    private val trackingController = TrackingController(
        pageNameProvider = {
            Page.TourCheckoutContactInfo.key
        }
    )

    /**
     * An enum class that represents the values for the pages.
     * [TourCheckoutContactInfo] is the current screen
     */
    private enum class Page(val key: String) {
        // Every event from this controller is reported under this page, because the tracking
        // controller's page lambda always returns this key.
        TourCheckoutContactInfo("tour_checkout_contact_info")
    }

    /**
     * An enum class that represents the values for the sections.
     * [HaveWeMetPhoneNumDialog] refers to the phone number dialog
     * [EmailExists] refers to the email exists dialog
     */
    private enum class Section(val key: String) {
        /**
         * The string keys, not the constant names, are what get reported, so constants can be
         * renamed but changing a key changes the recorded section.
         */
        HaveWeMetPhoneNumDialog("have_we_met_phone_num_dialog"),
        EmailExists("email_exists")
    }

    /**
     * An enum class that represents the values for the targets.
     * [OnXClick] indicates a user has dismissed the dialog through clicking the X
     * [OnUseNewNumber] indicates a user has selected the option to enter a new phone number
     * [OnSignIn] indicates a user has selected the option to sign in to an existing account
     */
    private enum class Target(val key: String) {
        /**
         * Like the section keys, these strings are the reported target values.
         */
        OnXClick("dismiss_x"),
        OnUseNewNumber("dismiss_new_number"),
        OnSignIn("sign_in")
    }

    fun onDialogShown() {
        // Impressions carry a section but no target.
        trackingController.trackImpression {
            section = Section.HaveWeMetPhoneNumDialog.key
        }
    }

    fun onXClicked() {
        trackingController.trackClick {
            section = Section.EmailExists.key
            target = Target.OnXClick.key
        }
    }

    fun onUseNewNumberClicked() {
        trackingController.trackClick {
            section = Section.EmailExists.key
            target = Target.OnUseNewNumber.key
        }
    }

    fun onSignInClicked() {
        trackingController.trackClick {
            section = Section.EmailExists.key
            target = Target.OnSignIn.key
        }
    }
}
