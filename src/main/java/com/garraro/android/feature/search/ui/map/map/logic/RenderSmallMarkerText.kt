/*
 * Returns true only when the lowercased manufacturer is "samsung" and the API level is below
 * Android 14.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import android.os.Build
import javax.inject.Inject

class RenderSmallMarkerText @Inject constructor() {
    private val manufacturerSamsung = "samsung"

    operator fun invoke(): Boolean {
        return Build.MANUFACTURER.lowercase() == manufacturerSamsung
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }
}
