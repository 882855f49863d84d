/*
 * Converts the protobuf popular-homes feed into the app's section data. The first feed result
 * supplies the title and the homes, and each proto home is wrapped together with its metadata map.
 * A missing section produces an empty list and an empty title.
 */
@file:JvmName("PopularHomesRepositoryKt")

package com.garraro.android.core.repo

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItem
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItemSectionData
import redfin.search.protos.ProtoPopularHomesFeedHome
import redfin.search.protos.ProtoPopularHomesFeedWrapper

internal fun ProtoPopularHomesFeedWrapper.toPopularHomesFeedItemSectionData(): PopularHomesFeedItemSectionData {
    // Only the first section is used; a feed without sections yields an empty result
    val section = try { getPopularFeedResult(0) } catch (e: Exception) { null }
    val popularHomes: List<ProtoPopularHomesFeedHome>? = section?.popularHomeList

    return PopularHomesFeedItemSectionData(
        popularHomes = if (section == null || popularHomes == null) emptyList() else popularHomes.toListOfPopularHomesFeedItems(),
        sectionTitle = section?.sectionName ?: ""
    )
}

private fun List<ProtoPopularHomesFeedHome>.toListOfPopularHomesFeedItems(): List<PopularHomesFeedItem> =
    this.map {
        // Homes keep their feed order, and none are filtered out.
        PopularHomesFeedItem(
            home = GISProtoHomeWrapper(it.home),
            riftMetadata = it.riftMetadataMap
        )
    }
