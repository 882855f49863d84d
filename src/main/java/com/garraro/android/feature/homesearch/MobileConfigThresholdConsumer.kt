/*
 * Logs an error when an elapsed time exceeds a threshold taken from mobile config through the
 * selector, or from the default when none is configured.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.logging.Logger
import com.garraro.android.core.mobileConfig.BasicMobileConfig
import com.garraro.android.core.mobileConfig.MobileConfigV2
import io.reactivex.rxjava3.functions.Consumer

internal class MobileConfigThresholdConsumer(
    private val defaultThreshold: Long,
    private val elapsedTime: Long,
    private val key: String,
    private val mobileConfigThreshold: (BasicMobileConfig) -> Double?
) : Consumer<MobileConfigV2> {

    override fun accept(mobileConfig: MobileConfigV2) {
        // Configured thresholds are in seconds; compare in milliseconds
        val threshold = mobileConfig.basicMobileConfig
            ?.let(mobileConfigThreshold)
            ?.let { (it * 1000).toLong() }
            ?: defaultThreshold
        // For example, a configured 2.5 becomes 2500, so an elapsed time of 3000 is logged. A null
        // config or value falls back to defaultThreshold, and an elapsed time equal to the
        // threshold is not logged.
        if (elapsedTime > threshold) {
            Logger.logErrorIfDurationExceedsThreshold(key, elapsedTime, threshold)
        }
    }

}
