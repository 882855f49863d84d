/*
 * Pairs a possibly null GISHome with a possibly null MobileConfig in one value.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.mobileConfig.MobileConfig
import com.garraro.android.core.model.homes.GISHome

data class ListingResolutionWithMobileConfig(
    val home: GISHome?,
    val mobileConfig: MobileConfig?,
)
