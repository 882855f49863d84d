/*
 * Pairs media browser info with a MobileConfigV2, visible only inside this module.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.mobileConfig.MobileConfigV2

internal data class MediaData(
    val mediaBrowserInfo: MediaBrowserInfo,
    val mobileConfigV2: MobileConfigV2,
)
