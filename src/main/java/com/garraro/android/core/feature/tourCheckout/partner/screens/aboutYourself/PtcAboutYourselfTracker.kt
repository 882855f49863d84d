/*
 * Reports user actions on the partner checkout's about-yourself screen as analytics clicks and
 * impressions through the trackingController inherited from PtcBaseTracker. Each handler sets a
 * section, and usually a target, and attaches one shared parameter map built at construction from
 * defaultParams() plus an is_variant entry. That map is a single mutable instance, so whatever
 * onNextButtonClick writes into it stays there and goes with every later event this tracker
 * instance sends. The private objects at the end hold the string keys and values the events use.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcScreen
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.TcAboutYourselfTracker
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.partner.tracker.getPageTrackerName
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import javax.inject.Inject

class PtcAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : PtcBaseTracker(factory, tourUseCase), TcAboutYourselfTracker {

    /**
     * The page name comes from the AboutYourself route through getPageTrackerName rather than from
     * a literal.
     */
    override val pageName: String = PtcRouteScreen.AboutYourself.getPageTrackerName()

    /**
     * Built once per tracker instance. Every handler below passes this same map, so entries added
     * later (next_stage, click_result) remain in it for all events that follow.
     */
    private val aboutYourselfDefaultParams: MutableMap<String, String> = defaultParams().apply {
        put(Params.IS_VARIANT, "true")
    }

    /**
     * The screen impression builds its params from defaultParams() instead of the shared map, so
     * this method does not add the is_variant entry.
     */
    override fun screenImpressionParams(): MutableMap<String, String> = defaultParams()

    override fun onFirstNameFieldClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.FIRST_NAME_FIELD
            params = aboutYourselfDefaultParams
        }
    }

    override fun onLastNameFieldClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.LAST_NAME_FIELD
            params = aboutYourselfDefaultParams
        }
    }

    override fun onEmailFieldClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.EMAIL_FIELD
            params = aboutYourselfDefaultParams
        }
    }

    override fun onPhoneNumberFieldClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.PHONE_NUMBER_FIELD
            params = aboutYourselfDefaultParams
        }
    }

    /**
     * The dialog impression carries only a section and the shared params, with no target.
     */
    override fun onHaveWeMetDialogImpression() {
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET_DIALOG
            params = aboutYourselfDefaultParams
        }
    }

    /**
     * Example: if nextScreen is a PtcRouteScreen with route R and success is true, the map gets
     * next_stage=R and click_result=success before the click is sent. If nextScreen is null or a
     * TcScreen of another type, next_stage is left untouched, so any value from an earlier call
     * stays.
     */
    override fun onNextButtonClick(nextScreen: TcScreen?, success: Boolean) {
        (nextScreen as? PtcRouteScreen)?.let { aboutYourselfDefaultParams[Params.NEXT_STAGE] = it.route }
        aboutYourselfDefaultParams[Params.CLICK_RESULT] = if (success) Values.SUCCESS else Values.FAIL

        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.NEXT_BUTTON
            params = aboutYourselfDefaultParams
            // The result is sent twice: as the clickResult field and inside params under
            // click_result.
            clickResult = if (success) Values.SUCCESS else Values.FAIL
        }
    }

    override fun onTermsOfUseLinkClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.TERMS_OF_USE_LINK
            params = aboutYourselfDefaultParams
        }
    }

    override fun onPrivacyPolicyLinkClick() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.PRIVACY_POLICY_LINK
            params = aboutYourselfDefaultParams
        }
    }

    override fun onSignInLinkClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.SIGN_IN_LINK
            params = aboutYourselfDefaultParams
        }
    }

    override fun onUseDifferentEmailClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.USE_DIFFERENT_EMAIL
            params = aboutYourselfDefaultParams
        }
    }

    override fun onUseDifferentPhoneClick() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.USE_DIFFERENT_PHONE
            params = aboutYourselfDefaultParams
        }
    }

    /**
     * Dismissing the bottom sheet is reported as a click on the dialog's close button rather than
     * as a separate dismiss event.
     */
    override fun onHaveWeMetBottomSheetDismiss() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.CLOSE_BUTTON
            params = aboutYourselfDefaultParams
        }
    }

    /**
     * This handler and the ones below have no override modifier, so they are not
     * TcAboutYourselfTracker members. Callers must hold this concrete class to reach them.
     */
    fun onCallCheckboxChecked() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.CALL_CHECKBOX
            params = aboutYourselfDefaultParams
        }
    }

    fun onTextCheckboxChecked() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.TEXT_CHECKBOX
            params = aboutYourselfDefaultParams
        }
    }

    fun onEmailCheckboxChecked() {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = Target.EMAIL_CHECKBOX
            params = aboutYourselfDefaultParams
        }
    }

    /**
     * The modal impression sends only the modal section and the shared params, with no target.
     */
    fun trackSorryContactYourAgentModalImpression() {
        trackingController.trackImpression {
            section = Section.SORRY_CONTACT_YOUR_AGENT_MODAL
            params = aboutYourselfDefaultParams
        }
    }

    fun onSorryContactYourAgentModalOkClick() {
        trackingController.trackClick {
            section = Section.SORRY_CONTACT_YOUR_AGENT_MODAL
            target = Target.OK
            params = aboutYourselfDefaultParams
        }
    }

    /**
     * These are the keys for entries written into the shared parameter map.
     */
    private object Params {
        const val IS_VARIANT = "is_variant"
        const val NEXT_STAGE = "next_stage"
        const val CLICK_RESULT = "click_result"
    }

    private object Values {
        const val SUCCESS = "success"
        const val FAIL = "fail"
    }

    private object Section {
        const val CONTENT_AREA = "content_area"
        const val HAVE_WE_MET_DIALOG = "have_we_met_dialog"
        const val SORRY_CONTACT_YOUR_AGENT_MODAL = "sorry_contact_your_agent_modal"
    }

    private object Target {
        const val FIRST_NAME_FIELD = "first_name_field"
        const val LAST_NAME_FIELD = "last_name_field"
        const val EMAIL_FIELD = "email_field"
        const val PHONE_NUMBER_FIELD = "phone_number_field"
        const val NEXT_BUTTON = "next_button"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val SIGN_IN_LINK = "sign_in_link"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val USE_DIFFERENT_PHONE = "use_different_phone"
        /**
         * The checkbox targets are bare channel words without a _checkbox suffix, unlike the field
         * targets above.
         */
        const val CALL_CHECKBOX = "call"
        const val TEXT_CHECKBOX = "text"
        const val EMAIL_CHECKBOX = "email"
        const val OK = "ok"
        const val CLOSE_BUTTON = "close_button"
    }
}
