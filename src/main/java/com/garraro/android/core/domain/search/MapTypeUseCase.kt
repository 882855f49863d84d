/*
 * Exposes the last map type flag, reading and writing it straight through to GetMapType with no
 * local copy.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.modules.searchData.GetMapType
import javax.inject.Inject

class MapTypeUseCase @Inject constructor(private val getMapType: GetMapType) {

    var isLastMapTypeNormal: Boolean
        get() = getMapType.isLastMapTypeNormal
        set(newValue) { getMapType.isLastMapTypeNormal = newValue }
}
