/*
 * Records click analytics for the SMS phone-verification step of tour checkout. Each public method
 * sends one click event through the inherited trackingController. The event is tagged with a
 * section, a target and the map returned by defaultParams(), so every event starts from the same
 * base parameters. Only the Next button call adds keys of its own, telling where the flow goes
 * next and whether validation passed.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.getPageTrackerName
import javax.inject.Inject

class BtcVerifyPhoneNumberTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    override val pageName = "tour_checkout_sms_verification"

    fun onCodeFieldClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.CODE_FIELD
            params = defaultParams()
        }
    }

    fun onHavingIssuesLinkClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.HAVING_ISSUES_LINK
            params = defaultParams()
        }
    }

    fun onResendCodeClick() {
        trackingController.trackClick {
            section = Section.CANT_RECEIVE_TEXT_ACTIONS
            target = Target.RESEND_CODE
            params = defaultParams()
        }
    }

    fun onSendToDifferentNumberClick() {
        trackingController.trackClick {
            section = Section.CANT_RECEIVE_TEXT_ACTIONS
            target = Target.SEND_TO_DIFFERENT_NUMBER
            params = defaultParams()
        }
    }

    fun onCantReceiveTextClick() {
        trackingController.trackClick {
            section = Section.CANT_RECEIVE_TEXT_ACTIONS
            target = Target.CANT_RECEIVE_TEXT
            params = defaultParams()
        }
    }

    /**
     * Records the footer Next tap. For example, nextScreen = null with success = false sends
     * click_result "validation_error" and no next_stage key.
     */
    fun onNextButtonClick(nextScreen: BtcScreen? = null, success: Boolean) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            params = defaultParams().apply {
                // next_stage is added only when a next screen is given and getPageTrackerName()
                // returns non-null for it; otherwise the key is left out instead of being sent
                // empty.
                nextScreen?.getPageTrackerName()?.let { put("next_stage", it) }
                put("click_result", if (success) "success" else "validation_error")
            }
        }
    }

    /**
     * Section shared by the three "can't receive text" actions; the other sections are written as
     * literals where they are used.
     */
    private object Section {
        const val CANT_RECEIVE_TEXT_ACTIONS = "cant_receive_text_actions"
    }

    private object Target {
        const val CODE_FIELD = "code_field"
        const val HAVING_ISSUES_LINK = "having_issues_link"
        const val RESEND_CODE = "resend_code"
        const val SEND_TO_DIFFERENT_NUMBER = "send_to_different_number"
        const val CANT_RECEIVE_TEXT = "cant_receive_text"
    }
}
