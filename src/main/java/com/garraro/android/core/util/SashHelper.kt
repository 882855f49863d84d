package com.garraro.android.core.util

import com.garraro.android.domain.model.home.SashData
import com.garraro.android.domain.model.home.SashType

object SashHelper {

    /**
     * Sash types treated as virtual tours, which the helpers below skip or detect.
     */
    private val virtualTourSashes = listOf(SashType.THREE_D_TOUR, SashType.THREE_D_AND_VIDEO_TOUR, SashType.VIDEO_TOUR);

    /**
     * returns first element from sash list without a virtual tour type, if it is available.
     */
    fun firstNonVirtualTourOrNull(sashDataList: List<SashData>?): SashData? {
        sashDataList ?: return null

        // Returns null when the list is empty or holds only virtual tour sashes.
        return sashDataList.firstOrNull{ !virtualTourSashes.contains(it.sashType) }
    }

    /**
     * returns second element from sash list (skipping virtual tour types), if it is available.
     */
    fun secondNonVirtualTourOrNull(sashDataList: List<SashData>?): SashData? {
        sashDataList ?: return null

        // Index 1 of the filtered list; fewer than two non-virtual sashes gives null.
        return sashDataList.filter { !virtualTourSashes.contains(it.sashType) }.getOrNull(1)
    }

    /**
     * checks if the list of sashes contains a virtual tour
     */
    fun isVirtualTour(sashData: List<SashData>?): Boolean {
        sashData ?: return false
        if (sashData.isEmpty()) return false

        return sashData.any { virtualTourSashes.contains(it.sashType) }
    }
}
