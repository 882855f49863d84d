/*
 * Holds a feed home item with its metadata; it is Serializable so it can be passed between
 * components.
 */
package com.garraro.android.core.repo

import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.android.core.model.homes.IHome

import java.io.Serializable

data class PopularHomesFeedItem(
    override val home: IHome,
    override val riftMetadata: Map<String, String>
) : FeedHomeItem, Serializable
