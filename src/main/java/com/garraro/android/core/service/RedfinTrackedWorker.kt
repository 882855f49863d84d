/*
 * Wraps WorkManager work with start and finish impressions. doWork is final, and subclasses put
 * their logic in performWork. Each run tracks work_started, times performWork, and then tracks
 * success or failure with the elapsed milliseconds. Any Throwable is caught, tracked with its
 * class and message, and turned into Result.failure, so the worker does not throw.
 */
package com.garraro.android.core.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.util.extensions.legacyTrackImpression

private const val WORKER_SECTION = "android_worker"

/**
 * An abstract [Worker] that adds impression-tracking.
 */
abstract class RedfinTrackedWorker(
    private val loginManager: LoginManager,
    appContext: Context,
    params: WorkerParameters,
) : Worker(appContext, params), TrackedPage {

    protected val trackingController by lazy { TrackingController(this, false) }

    final override fun doWork(): Result {
        // Falls back to the literal string "null" when no one is logged in, so every impression
        // still carries a login_id.
        val loginId = loginManager.currentLogin?.run { loginId.toString() } ?: "null"
        trackWorkStarted(loginId)
        val startTime = System.currentTimeMillis()
        // Catching Throwable rather than Exception means errors are also reported as failures
        // instead of reaching WorkManager.
        return try {
            performWork().also { result ->
                trackWorkFinished(startTime, result, loginId)
            }
        } catch (t: Throwable) {
            trackWorkFailed(startTime, t, loginId)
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

    private fun trackWorkFinished(startTime: Long, result: Result, loginId: String) {
        trackingController.legacyTrackImpression {
            section(WORKER_SECTION)
            // Any result other than Success, such as a retry, is reported as work_failed.
            target(
                when (result) {
                    is Result.Success -> "work_succeeded"
                    else -> "work_failed"
                }
            )
            params(
                mapOf(
                    "duration" to (System.currentTimeMillis() - startTime).toString(),
                    "login_id" to loginId
                )
            )
        }
    }

    private fun trackWorkFailed(startTime: Long, throwable: Throwable, loginId: String) {
        trackingController.legacyTrackImpression {
            section(WORKER_SECTION)
            target("work_failed")
            params(
                mapOf(
                    "duration" to (System.currentTimeMillis() - startTime).toString(),
                    "error_message" to "${throwable::class.simpleName} - ${throwable.localizedMessage ?: "???"}",
                    "login_id" to loginId
                )
            )
        }
    }

    abstract fun performWork(): Result
}
