/*
 * Shows the Play in-app review prompt for an activity and calls back once the review flow ends so
 * the app can continue. It works in two asynchronous steps: requestReviewFlow must succeed and
 * supply a ReviewInfo before launchReviewFlow can start. An impression is tracked under the page
 * name below when the request succeeds. On failure the error is logged and the callback is never
 * invoked.
 */
package com.garraro.android.core.util

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.logging.Logger

private const val LOG_TAG = "GoogleCoreAppReviewHelper"

/**
 * Class for requesting the system In-App Review Prompt.
 */
object GoogleCoreAppReviewHelper : TrackedPage {
    /**
     * Created on first use, with this object passed in as the tracked page, so the impression is
     * tagged with this object's page name.
     */
    private val trackingController: TrackingController by lazy {
        TrackingController(this, shouldSendToFA = true)
    }

    fun requestAppReviewPrompt(activity: Activity, onFlowCompleted: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                trackingController.legacyTrackImpression("", "")
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // The listener fires whether or not the user left a review, because the Play
                // review API does not report the user's choice.
                flow.addOnCompleteListener {
                    // The flow has finished; no matter the result, we continue our app flow.
                    onFlowCompleted.invoke()
                }
            } else {
                Logger.exception(
                    LOG_TAG,
                    "Problem requesting Review Prompt from Google Core",
                    task.exception
                )
            }
        }
    }

    override val trackingPageName: String
        get() = "system_review_prompt"
}
