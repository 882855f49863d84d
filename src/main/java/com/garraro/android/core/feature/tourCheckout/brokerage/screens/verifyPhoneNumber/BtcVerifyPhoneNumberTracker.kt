/*
 * Reports taps and error impressions on the tour checkout SMS verification page
 * ("tour_checkout_sms_verification") to analytics. Each click method sends one trackClick event
 * whose section and target come from inline strings or the private constant objects, with
 * defaultParams() as the base parameters. The error methods send no events themselves; they pass a
 * Target constant, and sometimes a message, to onFlowErrorImpression. No state is kept here beyond
 * what the injected base tracker holds.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.getPageTrackerName
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

import javax.inject.Inject

class BtcVerifyPhoneNumberTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    /**
     * Resend code, send to a different number and can't receive text are grouped under this
     * section, while the code field and having-issues link use "content_area".
     */
    private object Section {
        const val CANT_RECEIVE_TEXT_ACTIONS = "cant_receive_text_actions"
    }

    private object Target {
        const val CODE_FIELD = "code_field"
        const val REQUEST_SMS_ERROR = "request_sms_error"
        const val BLANK_PHONE_NUMBER = "blank_phone_number"
        const val VALIDATION_ERROR = "validation_error"
        const val SUBMIT_SMS_ERROR = "submit_sms_error"
        const val HAVING_ISSUES_LINK = "having_issues_link"
        const val RESEND_CODE = "resend_code"
        const val SEND_TO_DIFFERENT_NUMBER = "send_to_different_number"
        const val CANT_RECEIVE_TEXT = "cant_receive_text"
    }

    override val pageName: String
        get() = "tour_checkout_sms_verification"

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
     * The "next_stage" key is added only when nextScreen and its page tracker name are both
     * non-null. For example, with nextScreen null and success false, the event carries the
     * defaults plus only click_result "validation_error".
     */
    fun onNextButtonClick(nextScreen: BtcRouteScreen? = null, success: Boolean) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            params = defaultParams().apply {
                nextScreen?.getPageTrackerName()?.let { put("next_stage", it) }
                put("click_result", if (success) "success" else "validation_error")
            }
        }
    }

    /**
     * Validation and blank phone number errors send only the target, with no message.
     */
    fun onValidationError() {
        onFlowErrorImpression(Target.VALIDATION_ERROR)
    }

    fun onBlankPhoneNumberError() {
        onFlowErrorImpression(Target.BLANK_PHONE_NUMBER)
    }

    /**
     * errorMessage defaults to null and is forwarded unchanged with the request SMS target.
     */
    fun onRequestSmsError(errorMessage: String? = null) {
        onFlowErrorImpression(Target.REQUEST_SMS_ERROR, errorMessage)
    }

    fun onSubmitSmsError(errorMessage: String? = null) {
        onFlowErrorImpression(Target.SUBMIT_SMS_ERROR, errorMessage)
    }
}
