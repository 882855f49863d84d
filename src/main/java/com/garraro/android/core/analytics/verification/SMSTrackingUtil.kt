/*
 * Tracks the SMS code step of verification: clicks on the code field and the having-issues link,
 * the having-issues action menu's impression and its three option clicks, and the verification
 * result. Menu option clicks all go through one private helper that fixes the menu section, so the
 * public methods only choose a target. Field and link clicks use the base class's content-area
 * builder instead.
 */
package com.garraro.android.core.analytics.verification

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer

class SMSTrackingUtil(
    private val trackingController: TrackingController?,
    bouncer: Bouncer
) : VerificationTrackingUtil(trackingController, bouncer) {
    /**
     * User is clicking into the code field
     */
    fun trackCodeFieldClick() {
        trackingController?.legacyTrackEvent(contentAreaSectionClickEventData(CODE_FIELD_TARGET))
    }

    /**
     * User is clicking the having issues link
     */
    fun trackHavingIssuesLinkClick() {
        trackingController?.legacyTrackEvent(
            contentAreaSectionClickEventData(
                HAVING_ISSUES_LINK_TARGET
            )
        )
    }

    /**
     * Having issues action menu is displayed to the user
     */
    fun trackHavingIssuesActionMenuImpression() {
        // The menu impression shares its section with the option clicks but carries no target,
        // which tells the two kinds of event apart.
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section(HAVING_ISSUES_ACTION_MENU_SECTION)
                .params(defaultVerificationFlowParams)
                .build()
        )
    }

    /**
     * User is clicking resend code from the having issues action menu
     */
    fun trackHavingIssuesResendCodeClick() {
        trackHavingIssuesActionClick(RESEND_CODE_TARGET)
    }

    /**
     * User is clicking send to a different number from the
     * having issues action menu
     */
    fun trackHavingIssuesSendToDifferentNumberClick() {
        trackHavingIssuesActionClick(SEND_TO_DIFFERENT_NUMBER_TARGET)
    }

    /**
     * User is clicking can't receive text from the
     * having issues action menu
     */
    fun trackHavingIssuesCantReceiveTextClick() {
        trackHavingIssuesActionClick(CANT_RECEIVE_TEXT_TARGET)
    }

    /**
     * Reports the outcome under the verification_result target with no section; for true the
     * params are result=success and id_verify_flow_version=1, for false result=fail.
     */
    fun trackVerificationResultImpression(isVerified: Boolean) {
        val results = if (isVerified) {
            "success"
        } else {
            "fail"
        }
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .params(
                    mutableMapOf("result" to results).apply {
                        // Defaults are added after result, so if they ever held a result key,
                        // theirs would win.
                        this.putAll(defaultVerificationFlowParams)
                    }
                )
                .target(VERIFICATION_RESULT_TARGET)
                .build()
        )
    }

    /**
     * Shared by the three having-issues option clicks; only the target varies, e.g. resend_code
     * from the resend method.
     */
    private fun trackHavingIssuesActionClick(target: String) {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(HAVING_ISSUES_ACTION_MENU_SECTION)
                .target(target)
                .params(defaultVerificationFlowParams)
                .build()
        )
    }

    companion object {
        private const val CODE_FIELD_TARGET = "code_field"
        private const val HAVING_ISSUES_LINK_TARGET = "having_issues_link"
        private const val HAVING_ISSUES_ACTION_MENU_SECTION = "having_issues_action_menu"
        private const val RESEND_CODE_TARGET = "resend_code"
        private const val CANT_RECEIVE_TEXT_TARGET = "cant_receive_text"
        private const val SEND_TO_DIFFERENT_NUMBER_TARGET = "send_to_different_number"
        private const val VERIFICATION_RESULT_TARGET = "verification_result"
    }
}
