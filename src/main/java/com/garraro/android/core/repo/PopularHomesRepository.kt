/*
 * Fetches the popular-homes feed for a location from the feed service and converts the protobuf
 * wrapper into section data. The conversion runs on each emitted response, and service errors pass
 * down the Single without reaching the mapper.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.net.retrofit.FeedService
import com.garraro.android.core.net.retrofit.PopularHomesLocationData
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItemSectionData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.ProtoPopularHomesFeedWrapper

@Singleton
class PopularHomesRepository @Inject constructor(
    private val feedService: FeedService
) {

    fun getPopularHomeData(locationData: PopularHomesLocationData): Single<PopularHomesFeedItemSectionData> =
        feedService.getPopularHomesFeedData(locationData)
            .map(ProtoPopularHomesFeedWrapper::toPopularHomesFeedItemSectionData)
}
