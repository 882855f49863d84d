/*
 * Tracks push prompt impressions and opt-in button clicks through the trackingController inherited
 * from SharedActivityTracker, which is built from the injected factory. Callers supply the section
 * and how many times the prompt has been viewed. Both events send that count under the prompt_view
 * key and differ only in target and event kind.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController

import javax.inject.Inject

class PhotoGalleryPushPromptRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(
    trackingControllerFactory
) {

    fun trackPushPromptImpression(section: String, numPromptViews: Int) {
        trackingController.trackImpression {
            setSection(section)
            setTarget(PUSH_PROMPT_TARGET)
            // The count is sent as text, so a third view goes out as "3". The params map holds
            // only this one entry.
            setParams(mapOf(NUM_PROMPT_VIEWS to numPromptViews.toString()))
        }
    }

    fun trackPushPromptCtaClick(section: String, numPromptViews: Int) {
        trackingController.trackClick {
            setSection(section)
            setTarget(PUSH_PROMPT_CTA_TARGET)
            setParams(mapOf(NUM_PROMPT_VIEWS to numPromptViews.toString()))
        }
    }

    companion object {
        const val NUM_PROMPT_VIEWS = "prompt_view"
        const val PUSH_PROMPT_TARGET = "push_prompt"
        const val PUSH_PROMPT_CTA_TARGET = "push_prompt_opt_in"
    }
}
