/*
 * Base for WorkManager workers that wraps a subclass's performWork in analytics impressions. It
 * sends a start event, then either a finished event or, when an exception is thrown, a failed
 * event with the exception's details. doWork is final, so every subclass goes through this
 * tracking; subclasses supply performWork and the TrackedPage members. The login id is read once
 * and reused in every event, as the string "null" when nobody is logged in.
 */
package com.garraro.android.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.LoginManager
import com.garraro.android.util.extensions.legacyTrackImpression

abstract class RedfinTrackedWorker(
    private val loginManager: LoginManager,
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params), TrackedPage {

    protected val trackingController: TrackingController by lazy {
        // Page loads are not tracked, so only the impressions sent explicitly below are recorded.
        TrackingController(this as TrackedPage, trackPageLoads = false)
    }

    abstract fun performWork(): Result

    final override fun doWork(): Result {
        // It is read once before the work starts, so start and end events report the same id even
        // if the login changes meanwhile.
        val loginId = loginManager.getCurrentLogin()?.loginId?.toString() ?: "null"
        trackWorkStarted(loginId)
        val workStartTime = System.currentTimeMillis()
        return try {
            // also returns the result unchanged; any result other than Success, such as retry, is
            // reported as work_failed.
            performWork().also { result ->
                trackWorkFinished(workStartTime, result, loginId)
            }
        } catch (t: Throwable) {
            // Any Throwable, Errors included, becomes a plain failure result, so WorkManager sees
            // no crash and does not retry.
            trackWorkFailed(workStartTime, t, loginId)
            Result.failure()
        }
    }

    private fun trackWorkStarted(loginId: String) {
        trackingController.legacyTrackImpression {
            section(WORKER_SECTION)
            target("work_started")
            params(mapOf("login_id" to loginId))
        }
    }

    private fun trackWorkFinished(workStartTime: Long, result: Result, loginId: String) {
        trackingController.legacyTrackImpression {
            section(WORKER_SECTION)
            target(if (result is Result.Success) "work_succeeded" else "work_failed")
            params(
                mapOf(
                    "duration" to (System.currentTimeMillis() - workStartTime).toString(),
                    "login_id" to loginId,
                )
            )
        }
    }

    private fun trackWorkFailed(workStartTime: Long, t: Throwable, loginId: String) {
        trackingController.legacyTrackImpression {
            section(WORKER_SECTION)
            target("work_failed")
            params(
                mapOf(
                    "duration" to (System.currentTimeMillis() - workStartTime).toString(),
                    "error_message" to "${t::class.simpleName} - ${t.localizedMessage ?: "???"}",
                    "login_id" to loginId,
                )
            )
        }
    }
}
