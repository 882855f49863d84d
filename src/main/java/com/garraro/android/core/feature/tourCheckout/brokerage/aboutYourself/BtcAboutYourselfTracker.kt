/*
 * Records analytics events for the tour checkout contact-info step, with one public method per
 * user action on the screen. Each method passes a builder block to the inherited
 * trackingController, naming a section and, for clicks, a target; most also attach the inherited
 * defaultParams(). Section and target strings come from inline literals or from the private
 * Section and Target objects below. The class keeps no state of its own and needs no call order.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.getPageTrackerName
import javax.inject.Inject

class BtcAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {
    /**
     * Overrides the base tracker's page name; none of the events built here set it themselves.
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
     * This is the only impression event in the class, so it carries a section but no target.
     */
    fun onHaveWeMetDialogImpression() {
        trackingController.trackImpression {
            section = Section.HAVE_WE_MET_DIALOG
            params = defaultParams()
        }
    }

    /**
     * Records the footer Next tap with its outcome. A true success gives click_result "success"
     * and false gives "validation_error". next_stage is added only when nextScreen is non-null,
     * using its tracker name. For example, onNextButtonClick(success = false) sends
     * click_result=validation_error and no next_stage key.
     */
    fun onNextButtonClick(nextScreen: BtcScreen? = null, success: Boolean) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            // The map from defaultParams() takes the extra keys through put before it becomes
            // params.
            params = defaultParams().apply {
                nextScreen?.let {
                    put("next_stage", it.getPageTrackerName())
                }
                put(
                    "click_result",
                    when (success) {
                        true -> "success"
                        else -> "validation_error"
                    },
                )
            }
        }
    }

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

    /**
     * This and the next three methods all report under have_we_met_dialog, grouping them with that
     * dialog's impression.
     */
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
     * Dismissing the bottom sheet is reported as a click on the close button rather than as its
     * own event type.
     */
    fun onHaveWeMetBottomSheetDismiss() {
        trackingController.trackClick {
            section = Section.HAVE_WE_MET_DIALOG
            target = Target.CLOSE_BUTTON
            params = defaultParams()
        }
    }

    /**
     * The yes and no agent answers share the content_area section and differ only by target.
     * YES_AGENT sends "yes_has_agent".
     */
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
     * Holds the one section string that several dialog events reuse; the other sections are inline
     * literals.
     */
    @Suppress("ConstPropertyName")
    private object Section {
        const val HAVE_WE_MET_DIALOG = "have_we_met_dialog"
    }

    /**
     * These are the target strings sent with click events, so changing a value changes the target
     * reported.
     */
    @Suppress("ConstPropertyName")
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
        const val YES_AGENT = "yes_has_agent"
        const val NO_AGENT = "no_agent"
    }
}
