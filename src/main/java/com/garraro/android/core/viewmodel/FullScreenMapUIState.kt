/*
 * Immutable state for a full-screen map screen where the location tab is always at position 0 and
 * the flood and shadow-map tabs are optional. The two visibility flags decide each tab's position,
 * the starting tab and the tab count when the object is built.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.domain.model.GeoPoint
import java.io.Serializable

data class FullScreenMapUIState(
    val currentHome: IHome? = null,
    val isCentauriListing: Boolean = false,
    val addressForGoogleMaps: String? = null,
    val ldpBounds: Serializable? = null,
    val geoPoint: GeoPoint? = null,
    val floodInfo: FloodInfo? = null,
    val mobileConfig: MobileConfigV2? = null,
    val title: String? = null,
    private val _initialTab: Int = 0,
    val floodTabVisible: Boolean = false,
    val shadowmapTabVisible: Boolean = false,
    val sunExposurePercentile: Int? = null
) {
    val locationTabPosition = 0
    val floodTabPosition = if (floodTabVisible) 1 else -1

    /**
     * -1 marks a hidden tab, and shadow map moves up to 1 when flood is hidden.
     */
    val shadowmapTabPosition =  when {
        floodTabVisible && shadowmapTabVisible -> 2
        !floodTabVisible && shadowmapTabVisible -> 1
        else -> -1
    }

    // Maps the requested tab onto the tabs that are actually shown; falls back to the location tab
    val initialTab: Int = when {
        floodTabVisible && shadowmapTabVisible -> _initialTab
        // Example: with flood hidden, a request of 2 becomes 1, while a request of 1 for the
        // hidden flood tab becomes 0.
        !floodTabVisible && shadowmapTabVisible -> if (_initialTab == 2) 1 else 0
        floodTabVisible && !shadowmapTabVisible -> if (_initialTab == 1) 1 else 0
        else -> 0
    }

    val totalTabs: Int
        get() = 1 + listOf(floodTabVisible, shadowmapTabVisible).count { it }
}
