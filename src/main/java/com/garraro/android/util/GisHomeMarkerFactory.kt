/*
 * Builds map markers from homes, wrapping one home or a list of homes, and is injectable so it can
 * be swapped in the renderer.
 */
package com.garraro.android.util

import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.map.MultipleHomeMarker
import com.garraro.android.model.map.SingleHomeMarker

import javax.inject.Inject

class GisHomeMarkerFactory @Inject constructor(){

    fun createSingleHomeMarker(home: GISHome) = SingleHomeMarker(home)

    fun createMultiHomeMarker(homes: List<GISHome>) = MultipleHomeMarker(homes)

}
