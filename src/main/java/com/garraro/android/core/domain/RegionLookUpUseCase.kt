/*
 * Resolves regions through ResolveRegion in two ways. The first strips filter and then page tokens
 * from a URL path before resolving the remaining region tokens. The second looks up a region by id
 * and type and keeps the first region returned.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionId
import com.garraro.android.core.model.RegionType
import com.garraro.android.core.modules.searchData.ResolveRegion
import com.garraro.android.core.util.extensions.removeStartingAtPattern
import io.reactivex.rxjava3.core.Single
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegionLookUpUseCase @Inject constructor(
    private val resolveRegion: ResolveRegion
) {
    /**
     * Both patterns ignore case and are compiled on first use; since the class is a singleton,
     * that happens once.
     */
    private val filterUrlTokenPattern by lazy { Pattern.compile("/filter/", Pattern.CASE_INSENSITIVE) }
    private val pageUrlTokenPattern by lazy { Pattern.compile("/page-[0-9]+", Pattern.CASE_INSENSITIVE) }

    fun resolveRegionFromGenericUrl(urlPath: String): Single<RegionId> {
        // Remove filter tokens e.g. "filter/property-type=house+condo+townhouse+land"
        val pathWithoutAnyFilters = urlPath.removeStartingAtPattern(filterUrlTokenPattern)

        // Remove page tokens e.g. "/page-3"
        val alteredUrlPath = pathWithoutAnyFilters.removeStartingAtPattern(pageUrlTokenPattern)

        // Filter tokens are removed before page tokens, and only the result of both steps is
        // resolved.
        return resolveRegion.resolveRegionFromRegionTokens(alteredUrlPath)
    }

    /**
     * first() throws NoSuchElementException when the response holds no regions, which errors the
     * returned Single. The type id is converted to Int for the query.
     */
    fun queryRegionId(regionId: Long, regionType: RegionType): Single<Region> {
        return resolveRegion.queryRegionId(regionId, regionType.id.toInt())
            .map { it.regions.first() }
    }
}
