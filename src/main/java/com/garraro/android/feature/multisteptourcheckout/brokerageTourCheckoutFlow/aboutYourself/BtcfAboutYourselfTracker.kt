/*
 * Records analytics for the contact-info step of tour checkout. Each public method sends one click
 * or impression through the inherited trackingController, tagged with a section string, a target
 * string in most cases, and usually the params from defaultParams(). Events from the have-we-met
 * dialog share one section value, which keeps them apart from the form's content_area events and
 * the sticky_footer event. Callers invoke the matching method from UI listeners, and the tracker
 * keeps no state of its own beyond the page name.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.aboutYourself

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfScreen
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.BtcfBaseTracker
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.getPageTrackerName
import javax.inject.Inject

class BtcfAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcfBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the base tracker's page name with this step's fixed identifier.
     */
    override val pageName = "tour_checkout_contact_info"

    fun onFirstNameFieldClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.FIRST_NAME_FIELD
            params = defaultParams()
        }
    }

    fun onLastNameFieldClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.LAST_NAME_FIELD
            params = defaultParams()
        }
    }

    fun onEmailFieldClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.EMAIL_FIELD
            params = defaultParams()
        }
    }

    fun onPhoneNumberFieldClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.PHONE_NUMBER_FIELD
            params = defaultParams()
        }
    }

    /**
     * This is an impression rather than a click: it records that the dialog was shown, so it sets
     * a section but no target.
     */
    fun onHaveWeMetDialogImpression() {
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET_DIALOG
            params = defaultParams()
        }
    }

    /**
     * @param nextScreen - May be null when the next screen is not known yet;
     * the next stage param is then left out.
     */
    fun onNextButtonClick(
        nextScreen: BtcfScreen? = null,
        success: Boolean
    ) {
        // For example, nextScreen = null and success = false send the default params plus
        // click_result = validation_error, with no next_stage key. Passing a screen adds
        // next_stage, set to that screen's tracker name.
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            // apply adds entries to the map returned by defaultParams(), so that map must be
            // mutable.
            params = defaultParams().apply {
                nextScreen?.let { next -> put("next_stage", next.getPageTrackerName()) }
                put("click_result", if (success) "success" else "validation_error")
            }
        }
    }

    /**
     * Unlike the field clicks, the two legal-link events set no params, so they carry none of the
     * default params.
     */
    fun onTermsOfUseLinkClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.TERMS_OF_USE_LINK
        }
    }

    fun onPrivacyPolicyLinkClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.PRIVACY_POLICY_LINK
        }
    }

    fun onSignInLinkClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.SIGN_IN_LINK
            params = defaultParams()
        }
    }

    fun onUseDifferentEmailClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.USE_DIFFERENT_EMAIL
            params = defaultParams()
        }
    }

    fun onUseDifferentPhoneClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.USE_DIFFERENT_PHONE
            params = defaultParams()
        }
    }

    /**
     * Dismissing the sheet is logged as a click on close_button, so it reads the same as pressing
     * that button.
     */
    fun onHaveWeMetBottomSheetDismiss() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.CLOSE_BUTTON
            params = defaultParams()
        }
    }

    private object Section {
        const val HAVE_WE_MET_DIALOG = "have_we_met_dialog"
    }

    /**
     * These strings are the target values that reach analytics, so renaming one changes the events
     * that reports receive.
     */
    private object Target {
        const val FIRST_NAME_FIELD = "first_name_field"
        const val LAST_NAME_FIELD = "last_name_field"
        const val EMAIL_FIELD = "email_field"
        const val PHONE_NUMBER_FIELD = "phone_number_field"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val SIGN_IN_LINK = "sign_in_link"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val USE_DIFFERENT_PHONE = "use_different_phone"
        const val CLOSE_BUTTON = "close_button"
    }
}
