/*
 * Turns a proto popular homes feed response into section data, reading only its first section and
 * wrapping each proto home so it can serve as an app home alongside its Rift metadata.
 */
@file:JvmName("PopularHomesRepositoryKt")

package com.garraro.android.repo

import com.garraro.android.model.homes.GISProtoHomeWrapper
import redfin.search.protos.ProtoPopularHomesFeedHome
import redfin.search.protos.ProtoPopularHomesFeedWrapper

/**
 * Converts [ProtoPopularHomesFeedWrapper] into a [PopularHomesFeedItemSectionData] object.
 * These data carries popularHomes & sectionTitle, taken from the first section of the wrapper.
 */
internal fun ProtoPopularHomesFeedWrapper.toPopularHomesFeedItemSectionData(): PopularHomesFeedItemSectionData {
    // With no first section, index 0 throws and the section becomes null, giving an empty list and
    // title, so the result reports itself as an empty section.
    val section = try {
        this.getPopularFeedResult(0)
    } catch (e: Exception) {
        null
    }
    return PopularHomesFeedItemSectionData(
        popularHomes = section?.popularHomeList?.toListOfPopularHomesFeedItems() ?: emptyList(),
        sectionTitle = section?.sectionName.orEmpty(),
    )
}

private fun List<ProtoPopularHomesFeedHome>.toListOfPopularHomesFeedItems(): List<PopularHomesFeedItem> {
    return this.map {
        val home = GISProtoHomeWrapper(it.home)
        PopularHomesFeedItem(home, it.riftMetadataMap)
    }
}
