/*
 * Groups media browser info, a mobile config and MLS data into one immutable value, visible only
 * inside this module.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.mobileConfig.MobileConfigV2
import redfin.search.protos.MlsData

internal data class RentalMediaData(
    val mediaBrowserInfo: MediaBrowserInfo,
    val mobileConfigV2: MobileConfigV2,
    val mlsData: MlsData,
)
