/*
 * Fetches popular-homes data for a location from the feed service and turns the response's first
 * section into a PopularHomesFeedItemSectionData. Each proto home is wrapped in
 * GISProtoHomeWrapper, and its metadata map is carried over unchanged. A response with no sections
 * gives an empty list and an empty title, which marks the section as empty.
 */
package com.garraro.feature.feed.ui.repo

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.net.retrofit.FeedService
import com.garraro.android.core.net.retrofit.PopularHomesLocationData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.ProtoPopularHomesFeedHome
import redfin.search.protos.ProtoPopularHomesFeedWrapper

@Singleton
class PopularHomesRepository @Inject constructor(
    private val feedService: FeedService
) {
    fun getPopularHomeData(locationData: PopularHomesLocationData): Single<PopularHomesFeedItemSectionData> {
        return feedService.getPopularHomesFeedData(locationData).map { it.toPopularHomesFeedItemSectionData() }
    }
}

private fun ProtoPopularHomesFeedWrapper.toPopularHomesFeedItemSectionData(): PopularHomesFeedItemSectionData {
    // The first section, or null when the response has none
    val first = try {
        // Indexed proto getters throw when the list is too short, so a response with no sections
        // lands in the catch below.
        getPopularFeedResult(0)
    } catch (e: Exception) {
        null
    }
    // A missing section gives an empty list rather than null, and the order of homes is kept.
    val popular = first?.popularHomeList?.toListOfPopularHomesFeedItems() ?: emptyList()
    val sectionTitle = first?.sectionName.orEmpty()

    return PopularHomesFeedItemSectionData(popular, sectionTitle)
}

private fun List<ProtoPopularHomesFeedHome>.toListOfPopularHomesFeedItems() : List<PopularHomesFeedItem> {
    return map {
        PopularHomesFeedItem(
            GISProtoHomeWrapper(it.home),
            it.riftMetadataMap
        )
    }
}
