/*
 * Reads and writes whether the map was last in normal view straight through LastSearchSPAO, so
 * this object keeps no copy of the value.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.GetMapType
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import javax.inject.Inject

class GetMapTypeImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
) : GetMapType {

    override var isLastMapTypeNormal: Boolean
        get() = lastSearchSPAO.isLastMapTypeViewNormal
        set(viewNormal) {
            lastSearchSPAO.isLastMapTypeViewNormal = viewNormal
        }
}
