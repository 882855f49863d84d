/*
 * Declares the callbacks that report home card taps and map interactions, such as marker clicks,
 * cluster clicks and zoom direction, to whatever implements them.
 */
package com.garraro.android.core.feature.homesearch

import com.garraro.android.core.model.homes.IHome

interface HomeCardTracker {
    fun trackHomeClicked(home: IHome)
    fun trackMapHomeMarkerClick(home: IHome, unitCount: Int, isLowLevelSold: Boolean, isComingSoon: Boolean)
    fun trackMapHomeAvmMarkerClick(home: IHome)
    fun trackMapHomeAvmMarkerImpression(avmCount: Int)
    fun trackRentalMapHomeCardCtaClicked(home: IHome)
    fun trackMapClusterClick()
    fun trackMapZoomChange(zoomIn: Boolean)
}
