/*
 * Turns the protobuf AVM endpoint response into the app's search result, passing the polygon, an
 * optional user polygon and an optional region to the service.
 */
package com.garraro.android.domain.search.gisavm

import com.garraro.android.model.RegionId
import com.garraro.android.model.homes.GISHomeSearchResult
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for interacting with retrofit.
 */
@Singleton
class GisAvmRepository @Inject constructor(private val service: GisAvmService) {
    /**
     * A null regionId sends both region query values as null. Otherwise its id and type go out as
     * strings.
     */
    fun fetchProperties(
        poly: String,
        userPoly: String?,
        regionId: RegionId?
    ): Single<GISHomeSearchResult> = service.getProperties(
        poly = poly,
        userPoly = userPoly,
        regionId = regionId?.id?.toString(),
        regionType = regionId?.type?.toString()
    ).map(GISHomeSearchResult::fromProtoResult)
}
