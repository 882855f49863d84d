/*
 * Declares two Single-based region lookups: one by numeric region id and type id, one from a
 * region tokens string.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.RegionId
import com.garraro.android.core.model.RegionInfos
import io.reactivex.rxjava3.core.Single

interface ResolveRegion {

    fun queryRegionId(
        regionId: Long,
        regionTypeId: Int,
    ): Single<RegionInfos>

    fun resolveRegionFromRegionTokens(regionTokens: String): Single<RegionId>
}
