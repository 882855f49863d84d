/*
 * Schedules and runs a one-off background job that reports a deep link URL. buildRequest packs the
 * URL into the work input under DEEP_LINK_URL_INPUT_DATA and requires a connected network.
 * performWork later reads the URL back under the same key and blocks until the tracking call
 * completes.
 */
package com.garraro.android.core.service

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.net.retrofit.AnalyticsTrackingService
import com.garraro.android.logging.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Worker that reports a deep link launch to the analytics tracking service.
 */
class TrackDeepLinkWorker
@AssistedInject
constructor(
    val analyticsTrackingService: AnalyticsTrackingService,
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    loginManager: LoginManager,
) : RedfinTrackedWorker(loginManager, appContext, params) {

    companion object {
        /**
         * buildRequest and performWork share this key, so both must use the same string or the URL
         * is never found.
         */
        const val DEEP_LINK_URL_INPUT_DATA = "DeepLinkUrlInputData"
    }
    override val trackingPageName = "track_deep_link_worker"

    object Factory {
        fun buildRequest(deepLinkUrl: String): OneTimeWorkRequest {
            val data: Data =
                Data
                    .Builder()
                    .putString(DEEP_LINK_URL_INPUT_DATA, deepLinkUrl)
                    .build()

            val constraints: Constraints =
                Constraints
                    .Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            // WorkManager holds the request until a network connection is available, then runs it
            // once.
            return OneTimeWorkRequestBuilder<TrackDeepLinkWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .build()
        }
    }

    // Always returns success, so WorkManager never retries this work. A missing URL skips the
    // call, and a failed call is only logged.
    override fun performWork(): Result {
        inputData.getString(DEEP_LINK_URL_INPUT_DATA)?.let { deepLinkUrl ->
            try {
                analyticsTrackingService.trackDeepLinkLaunch(deepLinkUrl).blockingAwait()
            } catch (e: Exception) {
                Logger.exception(e)
            }
        }
        return Result.success()
    }
}
