/*
 * Turns a listing URL path into a region by cutting off its filter and page parts before asking
 * SearchRepository to resolve it. Region lookups by id and type are passed straight to the
 * repository.
 */
package com.garraro.android.domain

import com.garraro.android.model.Region
import com.garraro.android.model.RegionId
import com.garraro.android.model.RegionType
import com.garraro.android.repo.SearchRepository
import com.garraro.android.util.extensions.removeStartingAtPattern
import io.reactivex.rxjava3.core.Single
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegionLookUpUseCase @Inject constructor(private val searchRepository: SearchRepository) {

    private val filterUrlTokenPattern by lazy {
        Pattern.compile("/filter/", Pattern.CASE_INSENSITIVE)
    }

    /**
     * Matches "/page-" followed by one or more digits, in any letter case.
     */
    private val pageUrlTokenPattern by lazy {
        Pattern.compile("/page-[0-9]+", Pattern.CASE_INSENSITIVE)
    }

    fun resolveRegionFromGenericUrl(urlPath: String): Single<RegionId> {

        var resolvedPath = urlPath

        // The filter cut runs first, then the page cut, and only the remaining path reaches the
        // repository.
        resolvedPath = resolvedPath.removeStartingAtPattern(filterUrlTokenPattern)
        resolvedPath = resolvedPath.removeStartingAtPattern(pageUrlTokenPattern)

        return searchRepository.resolveRegionFromRegionTokens(resolvedPath)
    }

    fun queryRegionId(regionId: Long, regionType: RegionType): Single<Region> {
        return searchRepository.queryRegionId(regionId, regionType)
    }

}
