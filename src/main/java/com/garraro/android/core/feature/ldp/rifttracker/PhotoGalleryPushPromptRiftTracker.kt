/*
 * Records click and impression events for a push prompt using the trackingController inherited
 * from SharedActivityTracker. Both methods send the caller's section, a fixed target and the view
 * count under one param key.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class PhotoGalleryPushPromptRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    fun trackPushPromptCtaClick(section: String, numPromptViews: Int) {
        trackingController.trackClick {
            this.section = section
            target = PUSH_PROMPT_CTA_TARGET
            // The count is turned into a string because params maps String to String; for example,
            // 3 views is sent as prompt_view="3".
            params = mapOf(
                Pair(NUM_PROMPT_VIEWS, numPromptViews.toString())
            )
        }
    }

    fun trackPushPromptImpression(section: String, numPromptViews: Int) {
        trackingController.trackImpression {
            this.section = section
            target = PUSH_PROMPT_TARGET
            params = mapOf(
                Pair(NUM_PROMPT_VIEWS, numPromptViews.toString())
            )
        }
    }

    companion object {
        /**
         * The same key is used by both the click and the impression, so the two events can be
         * matched on it.
         */
        const val NUM_PROMPT_VIEWS = "prompt_view"

        const val PUSH_PROMPT_CTA_TARGET = "push_prompt_opt_in"
        const val PUSH_PROMPT_TARGET = "push_prompt"
    }
}
