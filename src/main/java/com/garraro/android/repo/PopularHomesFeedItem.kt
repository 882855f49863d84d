package com.garraro.android.repo

import com.garraro.android.model.feed.FeedHomeItem
import com.garraro.android.model.homes.IHome
import java.io.Serializable

/**
 * A home in the popular homes feed.
 * [riftMetadata] is the map of Rift metadata that comes with the home.
 */
data class PopularHomesFeedItem(
    override val home: IHome,
    override val riftMetadata: Map<String, String>
) : FeedHomeItem, Serializable
