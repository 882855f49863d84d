/*
 * Records clicks on answer options and the skip link. Each builds click data from the inherited
 * helper with a fixed target and sends it only when a tracking controller is present.
 */
package com.garraro.android.core.analytics.verification

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer

class IDologyQuestionTrackingUtil(
    val trackingController: TrackingController?,
    bouncer: Bouncer
) : VerificationTrackingUtil (trackingController, bouncer){
    companion object {
        private const val ANSWER_OPTION_TARGET = "answer_option"
        private const val SKIP_LINK_TARGET = "skip_link"
    }

    fun trackAnswerOptionClick() {
        val eventData = contentAreaSectionClickEventData(ANSWER_OPTION_TARGET)
        trackingController?.legacyTrackEvent(eventData)
    }

    fun trackSkipLinkClick() {
        val eventData = contentAreaSectionClickEventData(SKIP_LINK_TARGET)
        trackingController?.legacyTrackEvent(eventData)
    }
}
