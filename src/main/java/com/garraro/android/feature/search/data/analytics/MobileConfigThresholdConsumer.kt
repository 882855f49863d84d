/*
 * Rx consumer that logs an error when a measured duration exceeds a threshold taken from mobile
 * config, falling back to a fixed default threshold.
 */
package com.garraro.android.feature.search.data.analytics

import com.garraro.android.core.mobileConfig.BasicMobileConfig
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.functions.Consumer

internal class MobileConfigThresholdConsumer(
    private val defaultThreshold: Long,
    private val elapsedTime: Long,
    private val key: String,
    private val mobileConfigThreshold: (BasicMobileConfig) -> Double?
) : Consumer<MobileConfigV2> {
    override fun accept(mobileConfig: MobileConfigV2) {
        // A null basic config or a null extracted value uses defaultThreshold; otherwise the value
        // is scaled by 1000 and truncated, so 2.5004 becomes 2500.
        val threshold = mobileConfig.basicMobileConfig
            ?.let(mobileConfigThreshold)
            ?.let { it * 1000 }
            ?.toLong()
            ?: defaultThreshold
        // Strictly greater, so an elapsed time equal to the threshold is not logged.
        if (elapsedTime > threshold) {
            Logger.logErrorIfDurationExceedsThreshold(key, elapsedTime, threshold)
        }
    }
}
