/*
 * Forwards region lookups to the search service and returns them as RxJava Singles. Token
 * resolution is reduced to just the region id and type.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.RegionId
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.modules.searchData.ResolveRegion
import com.garraro.android.core.net.retrofit.SearchService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Resolves regions through the search service.
 */
class ResolveRegionImpl @Inject constructor(
    private val searchService: SearchService,
) : ResolveRegion {

    override fun queryRegionId(regionId: Long, regionTypeId: Int): Single<RegionInfos> =
        searchService.queryRegionId(regionId, regionTypeId)

    /**
     * The type is converted with toInt for RegionId. A service error skips the map step and
     * reaches the subscriber unchanged.
     */
    override fun resolveRegionFromRegionTokens(regionTokens: String): Single<RegionId> =
        searchService.resolveRegionFromRegionTokens(regionTokens)
            .map { RegionId(it.region.id, it.region.type.toInt()) }
}
