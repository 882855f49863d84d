package com.garraro.feature.feed.ui.repo

import com.garraro.android.core.model.homes.IHome
import com.garraro.feature.feed.ui.model.FeedHomeItem
import java.io.Serializable

/**
 * Describes a popular home
 *
 * @property home IHome reference to the popular home
 * @property riftMetadata Map<String, String> rift metadata of the popular home listing
 */
data class PopularHomesFeedItem(
    override val home: IHome,
    override val riftMetadata: Map<String, String>
) : FeedHomeItem, Serializable
