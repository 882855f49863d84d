/*
 * Picks the map display threshold from the basic config. A null value makes callers fall back to
 * their default.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.core.mobileConfig.BasicMobileConfig

internal object MapDisplayThresholdSelector : (BasicMobileConfig) -> Double? {
    override fun invoke(basicMobileConfig: BasicMobileConfig): Double? =
        basicMobileConfig.mapDisplayThreshold
}
