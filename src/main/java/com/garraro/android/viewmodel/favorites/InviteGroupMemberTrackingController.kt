/*
 * Reports two clicks on an invite form through the legacy tracking call: typing in the email field
 * and pressing the send invite button. Each call builds a fresh click event in the form section.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder

class InviteGroupMemberTrackingController(
    private val trackingController: TrackingController
) {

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
