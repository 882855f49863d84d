/*
 * Reports analytics for a dialog in the tour checkout contact-info flow: one impression when it is
 * shown and one click for each of three buttons. Each call sets its own section and, for clicks, a
 * target.
 */
package com.garraro.android.feature.haveWeMet

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class HaveWeMetRiftController @Inject constructor() {
    /**
     * Every event from this class reports this one page key, supplied through the lambda.
     */
    private val trackingController = TrackingController { Page.TourCheckoutContactInfo.key }

    fun onDialogShown() {
        trackingController.trackImpression {
            // The impression uses a different section from the clicks, which all report the
            // email_exists section.
            setSection(Section.HaveWeMetPhoneNumDialog.key)
        }
    }

    fun onXClicked() {
        trackingController.trackClick {
            setSection(Section.EmailExists.key)
            setTarget(Target.OnXClick.key)
        }
    }

    fun onUseNewNumberClicked() {
        trackingController.trackClick {
            setSection(Section.EmailExists.key)
            setTarget(Target.OnUseNewNumber.key)
        }
    }

    fun onSignInClicked() {
        trackingController.trackClick {
            setSection(Section.EmailExists.key)
            setTarget(Target.OnSignIn.key)
        }
    }

    private enum class Page(val key: String) {
        TourCheckoutContactInfo("tour_checkout_contact_info")
    }

    private enum class Section(val key: String) {
        HaveWeMetPhoneNumDialog("have_we_met_phone_num_dialog"),
        EmailExists("email_exists"),
    }


    private enum class Target(val key: String) {
        /**
         * The X and new-number targets are both dismissals and differ only in their key suffix.
         */
        OnXClick("dismiss_x"),
        OnUseNewNumber("dismiss_new_number"),
        OnSignIn("sign_in")
    }
}
