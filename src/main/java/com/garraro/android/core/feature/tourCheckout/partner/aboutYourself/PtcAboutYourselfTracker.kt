/*
 * Sends click and impression analytics events for the partner tour checkout contact-info step
 * through the trackingController inherited from PtcBaseTracker. Each handler fills an event with a
 * section, an optional target and a params map. Every handler except trackImpression takes its
 * params from defaultParams, which reads the mutable inquirySource field at the moment the event
 * is built. The owner should therefore assign inquirySource before events fire; until then the
 * source id is reported as the text "null".
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.tourCheckout.base.arch.TcScreen
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.TcAboutYourselfTracker
import com.garraro.android.core.feature.tourCheckout.partner.PtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.core.model.InquirySource

import javax.inject.Inject

class PtcAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
) : PtcBaseTracker(factory), TcAboutYourselfTracker {

    /**
     * Fixed page identifier this tracker supplies to PtcBaseTracker through the override.
     */
    override val pageName: String = "partner_tour_checkout_contact_info"

    /**
     * Shared by every handler that uses defaultParams, and nothing in this class assigns it, so
     * its value is whatever the owner last set. Changing it changes the params of all later events
     * from those handlers.
     */
    var inquirySource: InquirySource? = null

    /**
     * Built fresh on each call, so it always reflects the current inquirySource. The safe call
     * makes the id null when the source is null, and toString on null yields "null". For example,
     * a source whose id is 7 gives inquiry_source_id = "7", and no source gives "null". is_variant
     * is always "true".
     */
    private fun defaultParams(): Map<String, String> = mapOf(
        Params.IS_VARIANT to Params.TRUE,
        Params.INQUIRY_SOURCE_ID to inquirySource?.id.toString(),
    )

    override fun onFirstNameFieldClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.FIRST_NAME_FIELD
            params = defaultParams()
        }
    }

    override fun onLastNameFieldClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.LAST_NAME_FIELD
            params = defaultParams()
        }
    }

    override fun onEmailFieldClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.EMAIL_FIELD
            params = defaultParams()
        }
    }

    override fun onPhoneNumberFieldClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.PHONE_NUMBER_FIELD
            params = defaultParams()
        }
    }

    /**
     * An impression carries a section but no target, so this event is identified only by the
     * dialog section.
     */
    override fun onHaveWeMetDialogImpression() {
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET_DIALOG
            params = defaultParams()
        }
    }

    override fun onNextButtonClick(nextScreen: TcScreen?, success: Boolean) {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.NEXT_BUTTON
            params = defaultParams()
        }
    }

    override fun onTermsOfUseLinkClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.TERMS_OF_USE_LINK
            params = defaultParams()
        }
    }

    override fun onPrivacyPolicyLinkClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.PRIVACY_POLICY_LINK
            params = defaultParams()
        }
    }

    override fun onHaveWeMetBottomSheetDismiss() {
        // No action required
    }

    /**
     * The sign-in link and both "use different" actions are attributed to the dialog section
     * rather than the content area, which keeps them apart from the field clicks.
     */
    override fun onSignInLinkClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.SIGN_IN_LINK
            params = defaultParams()
        }
    }

    override fun onUseDifferentEmailClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.USE_DIFFERENT_EMAIL
            params = defaultParams()
        }
    }

    override fun onUseDifferentPhoneClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.USE_DIFFERENT_PHONE
            params = defaultParams()
        }
    }

    /**
     * These checkbox handlers are not interface overrides, so callers must hold this concrete
     * class to reach them.
     */
    fun onCallCheckboxChecked(inquirySource: InquirySource?) {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.CALL_CHECKBOX
            params = defaultParams()
        }
    }

    fun onTextCheckboxChecked(inquirySource: InquirySource?) {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.TEXT_CHECKBOX
            params = defaultParams()
        }
    }

    fun onEmailCheckboxChecked(inquirySource: InquirySource?) {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.EMAIL_CHECKBOX
            params = defaultParams()
        }
    }

    /**
     * Sets neither section nor target, so the event stands for the stage as a whole.
     */
    fun onContactStageViewed(inquirySource: InquirySource?) {
        trackingController.trackImpression {
            params = defaultParams()
        }
    }

    /**
     * Builds its own map instead of calling defaultParams, so the id comes from the argument and
     * not from the field. It also adds the screen's route. For a source with id 3, the params are
     * is_variant "true", inquiry_source_id "3" and screen set to that route.
     */
    fun trackImpression(screen: PtcScreen, inquirySource: InquirySource?) {
        trackingController.trackImpression {
            params = mapOf(
                Params.IS_VARIANT to Params.TRUE,
                Params.INQUIRY_SOURCE_ID to inquirySource?.id.toString(),
                Params.SCREEN to screen.route,
            )
        }
    }

    /**
     * Pairs with onSorryContactYourAgentModalOkClick: both use the same section, so the modal's
     * views and its dismissals can be matched.
     */
    fun trackSorryContactYourAgentModalImpression() {
        trackingController.trackImpression {
            section = Section.SORRY_CONTACT_YOUR_AGENT_MODAL
            params = defaultParams()
        }
    }

    fun onSorryContactYourAgentModalOkClick() {
        trackingController.trackClick {
            section = Section.SORRY_CONTACT_YOUR_AGENT_MODAL
            target = Target.OK
            params = defaultParams()
        }
    }

    private object Section {
        const val HAVE_WE_MET_DIALOG = "have_we_met_dialog"
        const val SORRY_CONTACT_YOUR_AGENT_MODAL = "sorry_contact_your_agent_modal"
        const val CONTENT_AREA = "content_area"
    }

    /**
     * The checkbox targets are bare channel names, so the email checkbox reports "email" while the
     * email field reports "email_field".
     */
    private object Target {
        const val FIRST_NAME_FIELD = "first_name_field"
        const val LAST_NAME_FIELD = "last_name_field"
        const val EMAIL_FIELD = "email_field"
        const val PHONE_NUMBER_FIELD = "phone_number_field"
        const val USE_DIFFERENT_PHONE = "use_different_phone"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN_LINK = "sign_in_link"
        const val NEXT_BUTTON = "next_button"
        const val OK = "ok"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val CALL_CHECKBOX = "call"
        const val TEXT_CHECKBOX = "text"
        const val EMAIL_CHECKBOX = "email"
    }

    private object Params {
        const val TRUE = "true"
        const val IS_VARIANT = "is_variant"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
        const val SCREEN = "screen"
    }
}
