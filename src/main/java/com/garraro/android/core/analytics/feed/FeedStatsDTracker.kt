/*
 * Times feed requests and reports the durations to StatsD. Each duration runs from the last
 * startTimer call to a trackRequestTime call, so startTimer must come first. Only the first two
 * trackRequestTime calls report anything: first as FeedFirstRequestTime, then as
 * FeedSecondRequestTime. Each reported duration is also checked against a threshold for error
 * logging. The threshold starts at 1000 and is replaced from mobile config once the request
 * started in the constructor succeeds.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.core.analytics.StatsDTiming
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class FeedStatsDTracker @Inject constructor(
    private val statsDTiming: StatsDTiming,
    private val mobileConfigUseCase: MobileConfigUseCase
) {
    private var startTime = 0L
    private var isFirstRequestTracked = false
    private var isSecondRequestTracked = false

    /**
     * Applies until mobile config supplies a value, and stays if the config fails or lacks one. It
     * is compared with durations in milliseconds.
     */
    private var feedRequestThreshold: Long = 1000

    init {
        getThresholdDataFromMobileConfig()
    }

    fun trackRequestTime() {
        // Once both flags are set, later calls do nothing, so each instance reports at most two
        // requests.
        if (!isFirstRequestTracked || !isSecondRequestTracked) {
            val endTime = System.currentTimeMillis()
            val trackerEvent: StatsTracker = when {
                !isFirstRequestTracked -> {
                    isFirstRequestTracked = true
                    StatsTracker.FeedFirstRequestTime()
                }
                else -> {
                    isSecondRequestTracked = true
                    StatsTracker.FeedSecondRequestTime()
                }
            }
            // For example, startTimer at 5000 and end at 5750 gives 750, sent as 750.0f; that is
            // under the 1000 default threshold.
            val requestTime = endTime - startTime
            statsDTiming.sendTiming(trackerEvent, requestTime.toFloat())
            Logger.logErrorIfDurationExceedsThreshold(trackerEvent.eventName, requestTime, feedRequestThreshold)
        }
    }

    private fun getThresholdDataFromMobileConfig() {
        // Requests tracked before onSuccess runs are checked against the default threshold. A null
        // basicMobileConfig or a null threshold leaves the current value unchanged.
        mobileConfigUseCase.getCurrentMobileConfig().subscribeBy(
            onError = {
                Logger.exception(it)
            },
            onSuccess = {
                it.basicMobileConfig?.feedRequestThreshold?.let {
                    feedRequestThreshold = it.toLong()
                }
            }
        )
    }

    /**
     * Call before each request; the second request's time is measured from this call, not from the
     * first one.
     */
    fun startTimer() {
        startTime = System.currentTimeMillis()
    }
}
