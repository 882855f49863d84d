/*
 * Sends legacy click events for an invite form through the wrapped TrackingController, both in
 * section "form". One is sent when the email text changes and one when the send-invite button is
 * submitted.
 */
package com.garraro.android.core.viewmodel.favorites

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.analytics.TrackingController

class InviteGroupMemberTrackingController(private val trackingController: TrackingController) {
    fun trackTextChanged() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("form")
                .target("type_email")
                .build()
        )
    }

    fun trackSubmission() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("form")
                .target("send_invite_button")
                .build()
        )
    }
}
