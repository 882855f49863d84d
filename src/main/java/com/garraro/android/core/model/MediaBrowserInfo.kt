/*
 * Bundles photo, scan, sash and video lists, each empty by default, into a Serializable value.
 */
package com.garraro.android.core.model

import com.garraro.android.core.model.homes.ScanInfo
import java.io.Serializable
import redfin.search.protos.Sash

data class MediaBrowserInfo(
        val photos: List<PhotoInfo> = emptyList(),
        val scans: List<ScanInfo> = emptyList(),
        val sashes: List<Sash> = emptyList(),
        val videos: List<VideoInfo> = emptyList()
) : Serializable {

    /**
     * Picks the first scan with a non-blank URL, so scans with null, blank and then "u" URLs yield
     * "u"; returns null if no scan qualifies.
     */
    fun getScanUrlIfExists(): String? {
        return scans.firstOrNull { !it.scanUrl.isNullOrBlank() }?.scanUrl
    }
}
