/*
 * Records analytics events for the contact-information step of verification: clicks on the first
 * name, last name and email fields, plus the Have We Met dialog's impression and its change-email
 * and sign-in link clicks. Field clicks reuse the base class's content-area click builder, while
 * dialog events are built here under the have_we_met_dialog section. Every event carries the
 * base's flow-version parameter and is sent only when a controller was supplied.
 */
package com.garraro.android.core.analytics.verification

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer

/**
 * Keeps its own reference to the same nullable controller it hands to the base class, so shared
 * and step-specific events reach one controller.
 */
class ContactInfoTrackingUtil(
    private val trackingController: TrackingController?,
    bouncer: Bouncer
) : VerificationTrackingUtil(trackingController, bouncer) {
    fun trackFirstNameFieldClick() {
        // With a null controller the safe call skips the whole statement, so the event data is
        // never built.
        trackingController?.legacyTrackEvent(
            contentAreaSectionClickEventData(
                FIRST_NAME_FIELD_TARGET
            )
        )
    }

    fun trackLastNameFieldClick() {
        trackingController?.legacyTrackEvent(
            contentAreaSectionClickEventData(
                LAST_NAME_FIELD_TARGET
            )
        )
    }

    fun trackEmailFieldClick() {
        trackingController?.legacyTrackEvent(contentAreaSectionClickEventData(EMAIL_FIELD_TARGET))
    }

    /**
     * Have We Met dialog is displayed to the user.
     */
    fun trackHaveWeMetDialogImpression() {
        // Dialog impressions set a section but no target, unlike the dialog's link clicks.
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section(HAVE_WE_MET_DIALOG_SECTION)
                .params(defaultVerificationFlowParams)
                .build()
        )
    }

    /**
     * User is clicking the change email link on the Have We Met dialog.
     */
    fun trackHaveWeMetDialogChangeEmailLinkClick() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(HAVE_WE_MET_DIALOG_SECTION)
                .target(CHANGE_EMAIL_LINK_TARGET)
                .params(defaultVerificationFlowParams)
                .build()
        )
    }

    /**
     * User is clicking the sign in link on the Have We Met dialog.
     */
    fun trackHaveWeMetDialogSignInClick() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section(HAVE_WE_MET_DIALOG_SECTION)
                .target(SIGN_IN_LINK_TARGET)
                .params(defaultVerificationFlowParams)
                .build()
        )
    }

    companion object {
        private const val FIRST_NAME_FIELD_TARGET = "first_name_field"
        private const val LAST_NAME_FIELD_TARGET = "last_name_field"
        private const val EMAIL_FIELD_TARGET = "email_field"
        private const val HAVE_WE_MET_DIALOG_SECTION = "have_we_met_dialog"
        private const val CHANGE_EMAIL_LINK_TARGET = "change_email_link"
        private const val SIGN_IN_LINK_TARGET = "sign_in_link"
    }
}
