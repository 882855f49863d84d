/*
 * Sends analytics events for the tour checkout SMS verification page: one impression when the page
 * is shown and one click event per control. Every method goes through a single TrackingController
 * created with the SmsVerification page key, so each event is tied to that page. Click methods add
 * a section key and a target key taken from the private enums, and the Next click also adds fixed
 * parameters. The methods are independent and can be called in any order.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class VerifySmsRiftTracker @Inject constructor() {

    // region Properties

    private enum class Page(val key: String) {
        SmsVerification("tour_checkout_sms_verification")
    }

    /**
     * Section keys name the area a click came from; IssuesWithText holds the resend, different
     * number, can't-receive and cancel clicks.
     */
    private enum class Section(val key: String) {
        Header("header"),
        StickyFooter("sticky_footer"),
        ContentArea("content_area"),
        IssuesWithText("cant_receive_text_actions")
    }

    /**
     * Target.IssuesWithText shares its name with Section.IssuesWithText but is a separate enum
     * with its own key, "having_issues_link".
     */
    private enum class Target(val key: String) {
        BackButton("back_button"),
        NextButton("next_button"),
        SmsCode("code_field"),
        IssuesWithText("having_issues_link"),
        ResendCode("resend_code"),
        SendToDifferentNumber("send_to_different_number"),
        CantReceiveText("cant_receive_text"),
        Cancel("cancel")
    }

    // The flag keeps its default; the lambda supplies the page key.
    private val trackingController = TrackingController {
        Page.SmsVerification.key
    }

    // endregion Properties

    // region Methods

    fun onShown() {
        // The builder is empty, so the impression carries only the page key, with no section or
        // target.
        trackingController.trackImpression {}
    }

    fun onBackPress() {
        trackingController.trackClick {
            section(Section.Header.key)
            target(Target.BackButton.key)
        }
    }

    fun onNextClick() {
        trackingController.trackClick {
            section(Section.StickyFooter.key)
            target(Target.NextButton.key)
            // The click result is the literal "success", sent in both params and faParamsOverride.
            params(mapOf("click_result" to "success"))
            faParamsOverride(mapOf("click_result" to "success"))
        }
    }

    fun onSmsCodeClick() {
        trackingController.trackClick {
            section(Section.ContentArea.key)
            target(Target.SmsCode.key)
        }
    }

    fun onHavingIssuesClick() {
        trackingController.trackClick {
            section(Section.ContentArea.key)
            target(Target.IssuesWithText.key)
        }
    }

    /**
     * These four clicks share one section key and differ only by target.
     */
    fun onResendCodeClick() {
        trackingController.trackClick {
            section(Section.IssuesWithText.key)
            target(Target.ResendCode.key)
        }
    }

    fun onSendToDifferentNumberClick() {
        trackingController.trackClick {
            section(Section.IssuesWithText.key)
            target(Target.SendToDifferentNumber.key)
        }
    }

    fun onCantReceiveTextClick() {
        trackingController.trackClick {
            section(Section.IssuesWithText.key)
            target(Target.CantReceiveText.key)
        }
    }

    fun onCancelClick() {
        trackingController.trackClick {
            section(Section.IssuesWithText.key)
            target(Target.Cancel.key)
        }
    }

    // endregion Methods
}
