/*
 * Reports a deep link launch to the analytics tracking service in the background.
 * Factory.buildRequest packs the URL into the work input under DEEP_LINK_URL_INPUT_DATA and
 * requires a connected network, and performWork reads the URL back and sends it.
 */
package com.garraro.android.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.garraro.android.domain.LoginManager
import com.garraro.android.logging.Logger
import com.garraro.android.net.retrofit.AnalyticsTrackingService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class TrackDeepLinkWorker @AssistedInject constructor(
    val analyticsTrackingService: AnalyticsTrackingService,
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    loginManager: LoginManager
) : RedfinTrackedWorker(loginManager, appContext, params) {

    override val trackingPageName: String = "track_deep_link_worker"

    /**
     * Blocks the worker thread until the tracking call completes. A missing URL skips the call,
     * and failures are only logged, so the result is always success and the work is never retried.
     */
    override fun performWork(): Result {
        inputData.getString(DEEP_LINK_URL_INPUT_DATA)?.let { uriString ->
            try {
                analyticsTrackingService.trackDeepLinkLaunch(uriString).blockingAwait()
            } catch (e: Exception) {
                Logger.exception(e)
            }
        }
        return Result.success()
    }

    object Factory {
        fun buildRequest(deepLinkUrl: String): OneTimeWorkRequest {
            val dataInputs = Data.Builder().putString(DEEP_LINK_URL_INPUT_DATA, deepLinkUrl).build()
            val networkConstraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            return OneTimeWorkRequest.Builder(TrackDeepLinkWorker::class.java)
                .setConstraints(networkConstraints)
                .setInputData(dataInputs)
                .build()
        }
    }

    companion object {
        /**
         * This key links buildRequest's input data to performWork's lookup. Changing it on only
         * one side would leave performWork with no URL.
         */
        const val DEEP_LINK_URL_INPUT_DATA = "DeepLinkUrlInputData"
    }
}
