/*
 * Fetches the popular homes feed for a location from the feed service and maps each emitted
 * response into section data, using the first-section conversion; errors from the service pass
 * through the Single without being mapped.
 */
package com.garraro.android.repo

import com.garraro.android.net.retrofit.FeedService
import com.garraro.android.net.retrofit.PopularHomesLocationData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopularHomesRepository @Inject constructor(
    private val feedService: FeedService,
) {
    /**
     * Fetch popular homes section data for given locationData
     */
    fun getPopularHomeData(
        locationData: PopularHomesLocationData
    ): Single<PopularHomesFeedItemSectionData> =
        feedService.getPopularHomesFeedData(locationData)
            .map { it.toPopularHomesFeedItemSectionData() }
}
