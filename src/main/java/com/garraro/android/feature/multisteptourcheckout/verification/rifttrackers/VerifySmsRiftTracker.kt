/*
 * Reports analytics events for the SMS verification step of tour checkout: one impression when the
 * screen is shown and one click event for each control on it. Every event goes through a single
 * TrackingController and is tagged with section and target keys taken from private enums. The
 * calls share no mutable state and can run in any order.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class VerifySmsRiftTracker @Inject constructor() {

    /**
     * The page id is passed as a lambda returning the SmsVerification key, so every event from
     * this instance carries that page key.
     */
    private val trackingController = TrackingController(
        pageId = { Page.SmsVerification.key }
    )

    fun onShown() {
        // Empty block, so the impression sets no section, target or params of its own.
        trackingController.trackImpression {
        }
    }

    fun onBackPress() {
        trackingController.trackClick {
            section = Section.Header.key
            target = Target.BackButton.key
        }
    }

    fun onNextClick() {
        trackingController.trackClick {
            section = Section.StickyFooter.key
            target = Target.NextButton.key
            // Only this click sets params. It sends the same fixed click_result map to both params
            // and faParamsOverride on each call.
            params = mapOf("click_result" to "success")
            faParamsOverride = mapOf("click_result" to "success")
        }
    }

    fun onSmsCodeClick() {
        trackingController.trackClick {
            section = Section.ContentArea.key
            target = Target.SmsCode.key
        }
    }

    /**
     * The link itself is logged under the content area. The actions it reveals, below, are logged
     * under the IssuesWithText section.
     */
    fun onHavingIssuesClick() {
        trackingController.trackClick {
            section = Section.ContentArea.key
            target = Target.IssuesWithText.key
        }
    }

    fun onResendCodeClick() {
        trackingController.trackClick {
            section = Section.IssuesWithText.key
            target = Target.ResendCode.key
        }
    }

    fun onSendToDifferentNumberClick() {
        trackingController.trackClick {
            section = Section.IssuesWithText.key
            target = Target.SendToDifferentNumber.key
        }
    }

    fun onCantReceiveTextClick() {
        trackingController.trackClick {
            section = Section.IssuesWithText.key
            target = Target.CantReceiveText.key
        }
    }

    fun onCancelClick() {
        trackingController.trackClick {
            section = Section.IssuesWithText.key
            target = Target.Cancel.key
        }
    }

    private enum class Page(val key: String) {
        SmsVerification("tour_checkout_sms_verification")
    }

    private enum class Section(val key: String) {
        Header("header"),
        StickyFooter("sticky_footer"),
        ContentArea("content_area"),
        /**
         * Section.IssuesWithText and Target.IssuesWithText share a name but map to different
         * strings.
         */
        IssuesWithText("cant_receive_text_actions")
    }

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
}
