/*
 * Groups rental media browser info, mobile config and MLS data into one value visible only within
 * this file.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.mobileConfig.MobileConfigV2
import redfin.search.protos.MlsData
import redfin.search.protos.RentalMediaBrowserInfo

private data class MediaData(
    val rentalMediaBrowserInfo: RentalMediaBrowserInfo,
    val mobileConfigV2: MobileConfigV2,
    val mlsData: MlsData
)
