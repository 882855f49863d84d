/*
 * Asks the Play in-app review API for a review flow and, if the request succeeds, records an
 * impression and launches the flow on the given activity. The caller's callback runs once the
 * launched flow completes. If the request fails, the exception is logged and the callback is never
 * invoked.
 */
package com.garraro.android.util

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.analytics.TrackingController
import com.garraro.android.logging.Logger
import com.garraro.android.util.extensions.legacyTrackImpression

private const val LOG_TAG = "GoogleCoreAppReviewHelper"

object GoogleCoreAppReviewHelper: TrackedPage {

    /**
     * Created lazily on first use, with this object as the tracked page, in legacy mode.
     */
    private val trackingController: TrackingController by lazy { TrackingController(this, legacy = true) }

    fun requestAppReviewPrompt(activity: Activity, onFlowCompleted: () -> Unit)  {

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // Runs asynchronously when the review-flow request finishes, whether it succeeded or
        // failed.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                trackingController.legacyTrackImpression("", "")
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // Runs when the launched flow's task completes; its success is not checked.
                    onFlowCompleted.invoke()
                }
            } else {
                Logger.exception(LOG_TAG, "Problem requesting Review Prompt from Google Core", request.exception)
            }
        }
    }

    override val trackingPageName: String = "system_review_prompt"

}
