/*
 * Reports user actions on the brokerage tour checkout contact-info screen to analytics. Each
 * public method sends one click or impression event through the inherited trackingController,
 * tagged with a section and a target. Field, agent-question and next-button events go to
 * "content_area" or "sticky_footer", and the have-we-met bottom sheet events share one section.
 * Flow failures go through the inherited onFlowErrorImpression with an error target and an
 * optional message.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.getPageTrackerName
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import javax.inject.Inject

class BtcAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
): BtcBaseTracker(factory, tourUseCase) {

    /**
     * Page name reported with the events, overriding the base tracker's value.
     */
    override val pageName: String = "tour_checkout_contact_info"

    /**
     * Target names identify which control or error an event refers to; the last four name flow
     * errors rather than controls.
     */
    private object Target {
        const val FIRST_NAME_FIELD: String = "first_name_field"
        const val LAST_NAME_FIELD: String = "last_name_field"
        const val EMAIL_FIELD: String = "email_field"
        const val PHONE_NUMBER_FIELD: String = "phone_number_field"
        const val NOTES_FIELD: String = "notes_field"
        const val TERMS_OF_USE_LINK: String = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK: String = "privacy_policy_link"
        const val SIGN_IN_LINK: String = "sign_in_link"
        const val USE_DIFFERENT_EMAIL: String = "use_different_email"
        const val USE_DIFFERENT_PHONE: String = "use_different_phone"
        const val CLOSE_BUTTON: String = "close_button"
        const val YES_AGENT: String = "yes_has_agent"
        const val NO_AGENT: String = "no_agent"
        const val LISTING_ID_NULL: String = "listing_id_null"
        const val GET_USER_QUALIFICATIONS_ERROR: String = "get_user_qualifications_error"
        const val VERIFY_CONTACT_INFO_ERROR: String = "verify_contact_info_error"
        const val SUBMIT_BROKERAGE_CONTACT_INFO_ERROR: String = "submit_brokerage_contact_info_error"
    }

    /**
     * Section shared by the bottom sheet's impression, its three link clicks and its close action,
     * so all of them group under one dialog.
     */
    private object Section {
        const val HAVE_WE_MET_DIALOG: String = "have_we_met_dialog"
    }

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

    fun onNotesFieldClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.NOTES_FIELD
            params = defaultParams()
        }
    }

    fun onHaveWeMetDialogImpression() {
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET_DIALOG
            params = defaultParams()
        }
    }

    /**
     * The result is reported as "success" or "validation_error"; for example success = false with
     * no nextScreen sends only click_result = "validation_error". A next_stage entry is added only
     * when nextScreen is non-null, named by getPageTrackerName.
     */
    fun onNextButtonClick(nextScreen: BtcRouteScreen? = null, success: Boolean) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            params = defaultParams().apply {
                nextScreen?.run { put("next_stage", getPageTrackerName()) }
                put("click_result", if (success) "success" else "validation_error")
            }
        }
    }

    /**
     * Unlike the field clicks, this event and the privacy policy one set no params, so
     * defaultParams are not attached.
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
     * Dismissing the sheet is reported as a click on its close button, not as a separate dismiss
     * event.
     */
    fun onHaveWeMetBottomSheetDismiss() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.CLOSE_BUTTON
            params = defaultParams()
        }
    }

    fun onYesAgentButtonClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.YES_AGENT
            params = defaultParams()
        }
    }

    fun onNoAgentButtonClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.NO_AGENT
            params = defaultParams()
        }
    }

    /**
     * Reported with no error message, since the failure is a missing listing id rather than a
     * failed request.
     */
    fun onListingIdNull() {
        onFlowErrorImpression(Target.LISTING_ID_NULL)
    }

    /**
     * The three request-failure reporters differ only in target; errorMessage is passed through
     * and may be null.
     */
    fun onGetUserQualificationsError(errorMessage: String? = null) {
        onFlowErrorImpression(Target.GET_USER_QUALIFICATIONS_ERROR, errorMessage)
    }

    fun onVerifyContactInfoError(errorMessage: String? = null) {
        onFlowErrorImpression(Target.VERIFY_CONTACT_INFO_ERROR, errorMessage)
    }

    fun onSubmitBrokerageContactInfoError(errorMessage: String? = null) {
        onFlowErrorImpression(Target.SUBMIT_BROKERAGE_CONTACT_INFO_ERROR, errorMessage)
    }
}
