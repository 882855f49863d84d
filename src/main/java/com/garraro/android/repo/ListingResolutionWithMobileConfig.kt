package com.garraro.android.repo

import com.garraro.android.mobileConfig.MobileConfig
import com.garraro.android.model.homes.GISHome

/**
 * Pairs a possibly resolved home with its mobile config.
 */
data class ListingResolutionWithMobileConfig(
    val home: GISHome?,
    val mobileConfig: MobileConfig?
)
