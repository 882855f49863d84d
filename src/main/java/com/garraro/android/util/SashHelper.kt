package com.garraro.android.util

import com.garraro.android.domain.model.home.SashData
import com.garraro.android.domain.model.home.SashType

object SashHelper {

    private val virtualTourSashes = listOf(
        SashType.THREE_D_TOUR,
        SashType.THREE_D_AND_VIDEO_TOUR,
        SashType.VIDEO_TOUR
    )

    /**
     * Given a list of sash data objects returns the first that isn't a virtual tour type sash
     */
    fun firstNonVirtualTourOrNull(sashDataList: List<SashData>?): SashData? {
        // A null list, an empty list, or a list of only virtual tour sashes all give null.
        return sashDataList?.firstOrNull { sashData ->
            !virtualTourSashes.contains(sashData.sashType)
        }
    }

    fun isVirtualTour(sashData: List<SashData>?): Boolean {
        // True if any sash in the list is a virtual tour type, not just the first one. Null gives
        // false.
        return sashData != null && sashData.any { virtualTourSashes.contains(it.sashType) }
    }
}
