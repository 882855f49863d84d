/*
 * Bundles a listing's scans, optional sash data and videos. Every field defaults to empty or null.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.model.homes.ScanInfo

data class MediaBrowserInfo(
    val scans: List<ScanInfo> = emptyList(),
    val mediaSashData: MediaSashData? = null,
    val videos: List<VideoInfo> = emptyList()
)
